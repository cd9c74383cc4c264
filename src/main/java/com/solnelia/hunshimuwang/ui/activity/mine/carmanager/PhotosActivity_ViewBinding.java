/*
 * Binds PhotosActivity's eight view fields to views found by id under a source view, and clears
 * them again on unbind. No view gets a listener, so unbind only nulls the fields. A second unbind
 * throws IllegalStateException.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.carmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class PhotosActivity_ViewBinding implements Unbinder {
  private PhotosActivity target;

  /**
   * Uses the activity's decor view as the root, so any id in its content view is reachable.
   */
  public PhotosActivity_ViewBinding(PhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotosActivity_ViewBinding(PhotosActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so the layout
    // and the field types must agree.
    target.newTitleView = Utils.findRequiredViewAsType(source, R.id.newTitleView, "field 'newTitleView'", NewTitleView.class);
    target.imageTwo1 = Utils.findRequiredViewAsType(source, R.id.image_two_1, "field 'imageTwo1'", ImageView.class);
    target.imageTwo2 = Utils.findRequiredViewAsType(source, R.id.image_two_2, "field 'imageTwo2'", ImageView.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", LinearLayout.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timestatus = Utils.findRequiredViewAsType(source, R.id.timestatus, "field 'timestatus'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotosActivity target = this.target;
    // A null target means this binding was already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views found above.
    target.newTitleView = null;
    target.imageTwo1 = null;
    target.imageTwo2 = null;
    target.imageTwo = null;
    target.imageOne = null;
    target.time = null;
    target.timestatus = null;
    target.timeLayout = null;
  }
}
