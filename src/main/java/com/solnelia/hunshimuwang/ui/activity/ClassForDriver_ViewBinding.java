/*
 * Binds a ClassForDriver activity's list, pull-to-refresh layout and title bar to its fields by
 * resource id, and clears them on unbind.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ClassForDriver_ViewBinding implements Unbinder {
  private ClassForDriver target;

  public ClassForDriver_ViewBinding(ClassForDriver target) {
    // Looks the views up under the window's decor view, so the activity must already have its
    // content view set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClassForDriver_ViewBinding(ClassForDriver target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
  }

  @Override
  public void unbind() {
    ClassForDriver target = this.target;
    // The first unbind nulls the target, so any second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refresh = null;
    target.titleview = null;
  }
}
