/*
 * Assigns SystemMsgActivity's title view and RecyclerView from their ids under a root view, and
 * clears both on unbind. The one-argument constructor looks them up under the window's decor view.
 * A missing view or a view of the wrong type fails with a message naming the field.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class SystemMsgActivity_ViewBinding implements Unbinder {
  private SystemMsgActivity target;

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    target.rvSystemMsg = Utils.findRequiredViewAsType(source, R.id.rv_system_msg, "field 'rvSystemMsg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemMsgActivity target = this.target;
    // The target is nulled below, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.rvSystemMsg = null;
  }
}
