/*
 * Connects LeaderBoardActivity's bound fields and its onClick handler to views in a source view,
 * which defaults to the window's decor view. The constructor looks up each required view by id,
 * writes three view fields into the activity, and gives the back, info and share views debounced
 * click listeners that all forward to target.onClick. The three clickable views are kept in their
 * own fields so that unbind can detach their listeners. unbind works only once: it clears the
 * target, nulls the activity's fields and removes the listeners.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.leaderboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  private LeaderBoardActivity target;

  private View viewLeftBack;

  private View viewIntentNotify;

  private View viewShare;

  @UiThread
  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target) {
    // Searches the whole window by passing its decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaderBoardActivity_ViewBinding(final LeaderBoardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found; the quoted text names the field in that
    // error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.vpMyOrdersList = Utils.findRequiredViewAsType(source, R.id.vp_my_orders_list, "field 'vpMyOrdersList'", ViewPager.class);
    target.tabMyOrdersList = Utils.findRequiredViewAsType(source, R.id.tab_my_orders_list, "field 'tabMyOrdersList'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    viewLeftBack = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself after the
    // previous one, then hands the view to the activity's shared onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intent_notify, "method 'onClick'");
    viewIntentNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderBoardActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.vpMyOrdersList = null;
    target.tabMyOrdersList = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewIntentNotify.setOnClickListener(null);
    viewIntentNotify = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
