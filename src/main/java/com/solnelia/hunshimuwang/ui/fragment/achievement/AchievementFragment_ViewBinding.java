/*
 * Binds the status bar spacer, the view pager and the tab layout in AchievementFragment's layout
 * to its fields, and routes clicks on squareVolume to onCLick. Each lookup is required, so a
 * missing view id fails at bind time with the quoted field or method name. unbind clears the three
 * fields and removes the click listener.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solnelia.hunshimuwang.R;

public class AchievementFragment_ViewBinding implements Unbinder {
  private AchievementFragment target;

  private View squareVolumeView;

  public AchievementFragment_ViewBinding(final AchievementFragment target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.vpMyOrdersList = Utils.findRequiredViewAsType(source, R.id.vp_my_orders_list, "field 'vpMyOrdersList'", ViewPager.class);
    target.tabMyOrdersList = Utils.findRequiredViewAsType(source, R.id.tab_my_orders_list, "field 'tabMyOrdersList'", SlidingTabLayout.class);
    // squareVolume has no field; it is kept only in squareVolumeView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.squareVolume, "method 'onCLick'");
    squareVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onCLick can switch on its id.
        target.onCLick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AchievementFragment target = this.target;
    // Throws on a second unbind, as target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.vpMyOrdersList = null;
    target.tabMyOrdersList = null;

    squareVolumeView.setOnClickListener(null);
    squareVolumeView = null;
  }
}
