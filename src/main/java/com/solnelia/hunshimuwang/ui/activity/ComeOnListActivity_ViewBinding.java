/*
 * Binds ComeOnListActivity's title view and record list by resource id, either from the activity's
 * decor view or from a given source view, and nulls both fields on unbind.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ComeOnListActivity_ViewBinding implements Unbinder {
  private ComeOnListActivity target;

  public ComeOnListActivity_ViewBinding(ComeOnListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComeOnListActivity_ViewBinding(ComeOnListActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComeOnListActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.recyclerview = null;
  }
}
