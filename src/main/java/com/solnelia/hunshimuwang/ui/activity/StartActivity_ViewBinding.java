/*
 * Fills StartActivity's four view fields by looking up their ids under a root view, and sets them
 * back to null on unbind. The one-argument constructor uses the window's decor view as the root.
 * If a view is missing or has the wrong type, the lookup fails and names the field in its message.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.ivWz = Utils.findRequiredViewAsType(source, R.id.iv_wz, "field 'ivWz'", ImageView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // Because target is nulled below, unbind can succeed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCar = null;
    target.ivWz = null;
    target.tvWz = null;
    target.ivLogo = null;
  }
}
