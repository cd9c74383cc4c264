/*
 * Connects each view field of ClassForDriverDetails to the view with the matching id in its
 * layout, and unbind clears those fields again. No click listeners are set here, because the
 * screen wires its back action itself in getData.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.CircularProgressView;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ClassForDriverDetails_ViewBinding implements Unbinder {
  private ClassForDriverDetails target;

  /**
   * Uses the window's decor view as the root, so setContentView must have run first.
   */
  public ClassForDriverDetails_ViewBinding(ClassForDriverDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassForDriverDetails_ViewBinding(ClassForDriverDetails target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, and the message
    // names the field.
    target.homename = Utils.findRequiredViewAsType(source, R.id.homename, "field 'homename'", NewTitleView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleDesc = Utils.findRequiredViewAsType(source, R.id.title_desc, "field 'titleDesc'", TextView.class);
    // The view with id progress goes into the TextView field progress1, not into the ring.
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress1'", TextView.class);
    target.circieProgress = Utils.findRequiredViewAsType(source, R.id.circieProgress, "field 'circieProgress'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    ClassForDriverDetails target = this.target;
    // Rejects a second unbind, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homename = null;
    target.recyclerview = null;
    target.title = null;
    target.titleDesc = null;
    target.progress1 = null;
    target.circieProgress = null;
  }
}
