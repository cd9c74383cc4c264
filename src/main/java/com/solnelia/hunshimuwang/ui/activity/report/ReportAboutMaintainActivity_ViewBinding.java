/*
 * Binds the maintenance report layout to its activity. The constructor finds each view by id under
 * a root, casts it to the field's widget type and assigns it. The submit, play-sound and
 * cancel-sound views also get a debouncing listener that forwards to the activity's onClick. Those
 * three views are kept here because unbind must both null the activity's fields and detach the
 * listeners; it may run only once, and only after the constructor succeeded.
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

public class ReportAboutMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; that null is what makes a second
   * unbind throw.
   */
  private ReportAboutMaintainActivity target;

  /**
   * Held only so unbind can detach its listener; the two view fields below serve the same purpose.
   */
  private View viewComeOnSubmit;

  private View viewPlaySound;

  private View viewCancelSound;

  public ReportAboutMaintainActivity_ViewBinding(ReportAboutMaintainActivity target) {
    // The decor view is the root of the whole window, so the activity's layout must already be
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and stop at the first id that is absent or holds another
   * widget class, throwing IllegalStateException with the quoted field description; later fields
   * stay unset.
   */
  public ReportAboutMaintainActivity_ViewBinding(final ReportAboutMaintainActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
    target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.reportAboutReason = Utils.findRequiredViewAsType(source, R.id.report_about_reason, "field 'reportAboutReason'", TextView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    // Fetched untyped first so the one instance can be cast into the field and also given the
    // listener; the description names the method too, so an absent id reports both uses.
    view = Utils.findRequiredView(source, R.id.come_on_submit, "field 'comeOnSubmit' and method 'onClick'");
    target.comeOnSubmit = Utils.castView(view, R.id.come_on_submit, "field 'comeOnSubmit'", TextView.class);
    viewComeOnSubmit = view;
    // A second click that arrives before the main thread has handled the first is dropped, so a
    // fast double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onClick, so the activity can tell submit, play and
        // cancel apart only by the view passed in.
        target.onClick(v);
      }
    });
    target.mInputByAudio = Utils.findRequiredViewAsType(source, R.id.input_audio, "field 'mInputByAudio'", TextView.class);
    target.soundPlay = Utils.findRequiredViewAsType(source, R.id.sound_play, "field 'soundPlay'", ImageView.class);
    target.soundSeconds = Utils.findRequiredViewAsType(source, R.id.sound_seconds, "field 'soundSeconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_sound, "field 'playSound' and method 'onClick'");
    target.playSound = Utils.castView(view, R.id.play_sound, "field 'playSound'", RelativeLayout.class);
    viewPlaySound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicleType, "field 'vehicleType'", EditText.class);
    target.coastMoney = Utils.findRequiredViewAsType(source, R.id.coast_money, "field 'coastMoney'", EditText.class);
    target.sumVolumeText = Utils.findRequiredViewAsType(source, R.id.sumVolume, "field 'sumVolumeText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportAboutMaintainActivity target = this.target;
    // A second call lands here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, activity code that still reads the fields gets null instead of views
    // from the old layout.
    target.titleView = null;
    target.mImageSize = null;
    target.mImageList = null;
    target.reportAboutReason = null;
    target.reportAboutReasonEdit = null;
    target.reportAboutReasonLength = null;
    target.comeOnSubmit = null;
    target.mInputByAudio = null;
    target.soundPlay = null;
    target.soundSeconds = null;
    target.playSound = null;
    target.cancelSound = null;
    target.hasSound = null;
    target.recyclerView = null;
    target.title1 = null;
    target.title2 = null;
    target.vehicleType = null;
    target.coastMoney = null;
    target.sumVolumeText = null;

    // The anonymous listeners captured target, so detaching them ends the views' hold on the
    // activity; the view fields are then dropped as well.
    viewComeOnSubmit.setOnClickListener(null);
    viewComeOnSubmit = null;
    viewPlaySound.setOnClickListener(null);
    viewPlaySound = null;
    viewCancelSound.setOnClickListener(null);
    viewCancelSound = null;
  }
}
