/*
 * Binds the eight annotated view fields of EditOrderVolumeActivity to their views by id and clears
 * them again on unbind. The constructor does all the lookups up front, and unbind may run only
 * once per instance.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class EditOrderVolumeActivity_ViewBinding implements Unbinder {
  private EditOrderVolumeActivity target;

  public EditOrderVolumeActivity_ViewBinding(EditOrderVolumeActivity target) {
    // For an activity, the lookups start from the window's decor view, so ids anywhere in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EditOrderVolumeActivity_ViewBinding(EditOrderVolumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or its view is of another type, so
    // a layout mismatch shows up when the binding is created.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitle_2_1.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'mImageList'", RecyclerView.class);
    target.inputVolume = Utils.findRequiredViewAsType(source, R.id.et_volume, "field 'inputVolume'", EditText.class);
    target.inputChassisKilometers = Utils.findRequiredViewAsType(source, R.id.et_meters, "field 'inputChassisKilometers'", EditText.class);
    target.inputMovePumpCount = Utils.findRequiredViewAsType(source, R.id.et_move_pump, "field 'inputMovePumpCount'", EditText.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    EditOrderVolumeActivity target = this.target;
    // target doubles as a flag: it is nulled on the first unbind, so a second call throws instead
    // of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.title = null;
    target.mImageList = null;
    target.inputVolume = null;
    target.inputChassisKilometers = null;
    target.inputMovePumpCount = null;
    target.tvEnter = null;
    target.tvStart = null;
    target.tvEnd = null;
  }
}
