/*
 * Connects the two view fields of ChooseReportTypeActivity to views in its layout and clears them
 * again on unbind. The one-argument constructor searches under the window's decor view.
 * findRequiredViewAsType fails with the given field description if an id is missing or its view
 * has the wrong type.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ChooseReportTypeActivity_ViewBinding implements Unbinder {
  private ChooseReportTypeActivity target;

  public ChooseReportTypeActivity_ViewBinding(ChooseReportTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseReportTypeActivity_ViewBinding(ChooseReportTypeActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
  }

  @Override
  public void unbind() {
    ChooseReportTypeActivity target = this.target;
    // target is nulled before the fields, so a second unbind is rejected here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.titleview = null;
  }
}
