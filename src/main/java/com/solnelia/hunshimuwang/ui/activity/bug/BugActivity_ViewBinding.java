/*
 * ButterKnife binder that fills and clears the activity's one text view field. The one-argument
 * constructor searches the activity window's decor view. unbind nulls the field and may run only
 * once.
 */
package com.solnelia.hunshimuwang.ui.activity.bug;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class BugActivity_ViewBinding implements Unbinder {
  private BugActivity target;

  public BugActivity_ViewBinding(BugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BugActivity_ViewBinding(BugActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails at bind time if the layout has no view with this id or
    // it is not a TextView.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextView.class);
  }

  @Override
  public void unbind() {
    BugActivity target = this.target;
    // Clearing target first makes any later unbind call reach this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
  }
}
