/*
 * Finds MyInfoActivity's views by id under a root view, stores them in the activity's fields, and
 * routes clicks on the four action texts to MyInfoActivity.onClick; unbind reverses all of it. The
 * one-argument constructor uses the window's decor view as the root, so it is used after the
 * content view is set. Every lookup is required, so a missing id or wrong view type fails at bind
 * time instead of leaving a null field.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * This and the next three fields are clickable views held only so unbind can remove their
   * listeners.
   */
  private View viewTvMyInfoUpdateIdcard;

  private View viewTvMyInfoUpdateDrivercard;

  private View viewTvMyInfoUpdateMyPicture;

  private View viewTvMyinfoConfirm;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and appears in the error if the lookup
    // or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_my_info_update_idcard, "field 'tvMyInfoUpdateIdcard' and method 'onClick'");
    target.tvMyInfoUpdateIdcard = Utils.castView(view, R.id.tv_my_info_update_idcard, "field 'tvMyInfoUpdateIdcard'", TextView.class);
    viewTvMyInfoUpdateIdcard = view;
    // Each listener drops rapid repeat clicks and then passes the view to onClick, which switches
    // on its id; this and the next three listeners do the same thing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_info_update_drivercard, "field 'tvMyInfoUpdateDrivercard' and method 'onClick'");
    target.tvMyInfoUpdateDrivercard = Utils.castView(view, R.id.tv_my_info_update_drivercard, "field 'tvMyInfoUpdateDrivercard'", TextView.class);
    viewTvMyInfoUpdateDrivercard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_info_update_my_picture, "field 'tvMyInfoUpdateMyPicture' and method 'onClick'");
    target.tvMyInfoUpdateMyPicture = Utils.castView(view, R.id.tv_my_info_update_my_picture, "field 'tvMyInfoUpdateMyPicture'", TextView.class);
    viewTvMyInfoUpdateMyPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myinfo_confirm, "field 'tvMyinfoConfirm' and method 'onClick'");
    target.tvMyinfoConfirm = Utils.castView(view, R.id.tv_myinfo_confirm, "field 'tvMyinfoConfirm'", TextView.class);
    viewTvMyinfoConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // isReview is bound without a listener, so it has no view field of its own here.
    target.isReview = Utils.findRequiredViewAsType(source, R.id.is_review, "field 'isReview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyInfoUpdateIdcard = null;
    target.titleView = null;
    target.tvMyInfoUpdateDrivercard = null;
    target.tvMyInfoUpdateMyPicture = null;
    target.tvMyinfoConfirm = null;
    target.isReview = null;

    // Removing the listeners stops later clicks from reaching onClick on an activity whose fields
    // are now null.
    viewTvMyInfoUpdateIdcard.setOnClickListener(null);
    viewTvMyInfoUpdateIdcard = null;
    viewTvMyInfoUpdateDrivercard.setOnClickListener(null);
    viewTvMyInfoUpdateDrivercard = null;
    viewTvMyInfoUpdateMyPicture.setOnClickListener(null);
    viewTvMyInfoUpdateMyPicture = null;
    viewTvMyinfoConfirm.setOnClickListener(null);
    viewTvMyinfoConfirm = null;
  }
}
