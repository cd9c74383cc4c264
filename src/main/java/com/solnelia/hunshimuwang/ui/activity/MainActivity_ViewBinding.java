/*
 * Wires MainActivity's views to its fields and its click handler, finding each view by id under a
 * root view, and undoes that wiring on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Unbind clears the fields and the listener and can run only
 * once, because a second call finds the target already null and throws.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnelia.hunshimuwang.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewDriverStatus;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time with the quoted description when the id is absent or the
    // view has the wrong type, so the fields are never left null here.
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.ll_frameLayout, "field 'mainFrame'", FrameLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'bottomNavigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.driver_status, "field 'driverStatus' and method 'onClick'");
    target.driverStatus = Utils.castView(view, R.id.driver_status, "field 'driverStatus'", ImageView.class);
    // Kept only so unbind can later detach the click listener from this view.
    viewDriverStatus = view;
    // Clicks on the status image go to MainActivity.onClick through a listener that drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFrame = null;
    target.bottomNavigation = null;
    target.driverStatus = null;

    viewDriverStatus.setOnClickListener(null);
    viewDriverStatus = null;
  }
}
