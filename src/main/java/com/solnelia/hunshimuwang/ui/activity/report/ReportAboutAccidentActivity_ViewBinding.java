/*
 * Connects the view fields of ReportAboutAccidentActivity to its layout and sends clicks on the
 * submit, play-sound and cancel-sound views to the activity's onClick. Each of those three
 * clickable views is also kept in a field of this binder so unbind can remove its listener; every
 * other view is only assigned to the activity. After one unbind the activity holds no bound views
 * and the three listeners are detached; a second call throws.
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

public class ReportAboutAccidentActivity_ViewBinding implements Unbinder {
  private ReportAboutAccidentActivity target;

  /**
   * Held only so unbind can clear the click listeners set in the constructor.
   */
  private View comeOnSubmitView;
  private View playSoundView;
  private View cancelSoundView;

  /**
   * Uses the window's decor view as the search root, so a view may sit anywhere in the window.
   */
  public ReportAboutAccidentActivity_ViewBinding(ReportAboutAccidentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public ReportAboutAccidentActivity_ViewBinding(final ReportAboutAccidentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: each is first found as a plain View, then cast to its
    // field's type.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
    target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.reportAboutReason = Utils.findRequiredViewAsType(source, R.id.report_about_reason, "field 'reportAboutReason'", TextView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    // findRequiredView fails when the id is absent, and castView fails if the view is not a
    // TextView. The description names both the field and onClick, so the failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.come_on_submit, "field 'comeOnSubmit' and method 'onClick'");
    target.comeOnSubmit = Utils.castView(view, R.id.come_on_submit, "field 'comeOnSubmit'", TextView.class);
    comeOnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same onClick and pass the clicked view as v.
        target.onClick(v);
      }
    });
    target.mInputByAudio = Utils.findRequiredViewAsType(source, R.id.input_audio, "field 'mInputByAudio'", TextView.class);
    target.soundPlay = Utils.findRequiredViewAsType(source, R.id.sound_play, "field 'soundPlay'", ImageView.class);
    target.soundSeconds = Utils.findRequiredViewAsType(source, R.id.sound_seconds, "field 'soundSeconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_sound, "field 'playSound' and method 'onClick'");
    target.playSound = Utils.castView(view, R.id.play_sound, "field 'playSound'", RelativeLayout.class);
    playSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_sound, "field 'cancelSound' and method 'onClick'");
    target.cancelSound = Utils.castView(view, R.id.cancel_sound, "field 'cancelSound'", TextView.class);
    cancelSoundView = view;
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
  }

  @Override
  public void unbind() {
    ReportAboutAccidentActivity target = this.target;
    // Rejects a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no references to the views it
    // was bound to.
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

    // Removing each listener drops the view's reference back to the activity through the captured
    // target. The fields are then nulled so this binder releases the views as well.
    comeOnSubmitView.setOnClickListener(null);
    comeOnSubmitView = null;
    playSoundView.setOnClickListener(null);
    playSoundView = null;
    cancelSoundView.setOnClickListener(null);
    cancelSoundView = null;
  }
}
