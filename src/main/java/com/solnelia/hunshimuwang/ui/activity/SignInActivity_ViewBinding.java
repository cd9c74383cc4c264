/*
 * Connects SignInActivity's fields and click handler to its layout and later disconnects them. The
 * constructor looks up each id in the source view, assigns the sixteen fields and routes clicks on
 * four ids to target.onClick. unbind reverses all of this, and only once.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SignInActivity target;

  /**
   * The click-wired views are kept so that unbind can remove their listeners, including for ids
   * that have no field in the activity.
   */
  private View viewGetQuestion;

  private View viewShare;

  private View viewLeftBack;

  private View viewIntentNotify;

  /**
   * Uses the window's decor view as the root, so lookups search the whole content set by
   * setContentView.
   */
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks the id, so a
    // renamed id shows up at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.signInTimes = Utils.findRequiredViewAsType(source, R.id.sign_in_times, "field 'signInTimes'", TextView.class);
    target.integralNumber = Utils.findRequiredViewAsType(source, R.id.integralNumber, "field 'integralNumber'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    // getQuestion and share are both fields and click targets. One lookup feeds the cast, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.getQuestion, "field 'getQuestion' and method 'onClick'");
    target.getQuestion = Utils.castView(view, R.id.getQuestion, "field 'getQuestion'", LinearLayout.class);
    viewGetQuestion = view;
    // DebouncingOnClickListener drops a click that follows another too quickly. Other clicks go to
    // onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // left_back has no field in the activity, only this click listener.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_notify, "method 'onClick'");
    viewIntentNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.signInTimes = null;
    target.integralNumber = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.view6 = null;
    target.view7 = null;
    target.view8 = null;
    target.view9 = null;
    target.view10 = null;
    target.view11 = null;
    target.getQuestion = null;
    target.share = null;

    // Removing the listeners means these views no longer reference the activity through their
    // click handlers.
    viewGetQuestion.setOnClickListener(null);
    viewGetQuestion = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewIntentNotify.setOnClickListener(null);
    viewIntentNotify = null;
  }
}
