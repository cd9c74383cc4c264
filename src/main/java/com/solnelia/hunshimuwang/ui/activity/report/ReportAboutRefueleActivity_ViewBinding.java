/*
 * Connects the refuelling report layout to its activity by finding twenty views by id, casting
 * each to its field's widget type and assigning it to the activity. The confirm, play-sound and
 * cancel-sound views are also routed through a debouncing listener to the activity's onClick.
 * unbind reverses this exactly once: it clears the activity reference, nulls all twenty fields,
 * then removes the three listeners through the views kept here.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ReportAboutRefueleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject a repeated call.
   */
  private ReportAboutRefueleActivity target;

  /**
   * The confirm view, kept so unbind can still reach it after the activity's confirmButton field
   * has been nulled.
   */
  private View viewConfirmButton;

  private View viewPlaySound;

  private View viewCancelSound;

  public ReportAboutRefueleActivity_ViewBinding(ReportAboutRefueleActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must be set
    // first, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if its id is absent under source or
   * the view is not of the expected class; fields after it are left untouched.
   */
  public ReportAboutRefueleActivity_ViewBinding(final ReportAboutRefueleActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    // An untyped find followed by castView lets the same view be stored as a TextView and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onClick'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    viewConfirmButton = view;
    // The debouncing base swallows a click that arrives before the main thread has processed the
    // previous one, so a double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicleType, "field 'vehicleType'", EditText.class);
    target.refueleNums = Utils.findRequiredViewAsType(source, R.id.refuele_nums, "field 'refueleNums'", EditText.class);
    target.refueleNums2 = Utils.findRequiredViewAsType(source, R.id.refuele_nums_2, "field 'refueleNums2'", EditText.class);
    // Field and id names differ here (refueleArea to rv_area), so renaming either side must keep
    // them paired.
    target.refueleArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'refueleArea'", RecyclerView.class);
    target.refueleCoast = Utils.findRequiredViewAsType(source, R.id.refuele_coast, "field 'refueleCoast'", EditText.class);
    target.vehicleTypeTitle = Utils.findRequiredViewAsType(source, R.id.vehicleType_title, "field 'vehicleTypeTitle'", TextView.class);
    target.refueleNumsTitle = Utils.findRequiredViewAsType(source, R.id.refuele_nums_title, "field 'refueleNumsTitle'", TextView.class);
    target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.reportAboutReason = Utils.findRequiredViewAsType(source, R.id.report_about_reason, "field 'reportAboutReason'", TextView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    target.mInputByAudio = Utils.findRequiredViewAsType(source, R.id.input_audio, "field 'mInputByAudio'", TextView.class);
    target.soundPlay = Utils.findRequiredViewAsType(source, R.id.sound_play, "field 'soundPlay'", ImageView.class);
    target.soundSeconds = Utils.findRequiredViewAsType(source, R.id.sound_seconds, "field 'soundSeconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_sound, "field 'playSound' and method 'onClick'");
    target.playSound = Utils.castView(view, R.id.play_sound, "field 'playSound'", RelativeLayout.class);
    viewPlaySound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Confirm, play and cancel all forward to one onClick, so the activity has only the
        // clicked view to decide which action to take.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_sound, "field 'cancelSound' and method 'onClick'");
    target.cancelSound = Utils.castView(view, R.id.cancel_sound, "field 'cancelSound'", TextView.class);
    viewCancelSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hasSound = Utils.findRequiredViewAsType(source, R.id.has_sound, "field 'hasSound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportAboutRefueleActivity target = this.target;
    // Thrown on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twenty fields keeps the activity from holding views past teardown; any later
    // read of them in the activity sees null.
    target.titleview = null;
    target.confirmButton = null;
    target.vehicleType = null;
    target.refueleNums = null;
    target.refueleNums2 = null;
    target.refueleArea = null;
    target.refueleCoast = null;
    target.vehicleTypeTitle = null;
    target.refueleNumsTitle = null;
    target.mImageSize = null;
    target.mImageList = null;
    target.reportAboutReason = null;
    target.reportAboutReasonEdit = null;
    target.reportAboutReasonLength = null;
    target.mInputByAudio = null;
    target.soundPlay = null;
    target.soundSeconds = null;
    target.playSound = null;
    target.cancelSound = null;
    target.hasSound = null;

    // Listeners go last: each captured the activity as target, so removing it drops that reference
    // from the view, and the kept views are released after.
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
    viewPlaySound.setOnClickListener(null);
    viewPlaySound = null;
    viewCancelSound.setOnClickListener(null);
    viewCancelSound = null;
  }
}
