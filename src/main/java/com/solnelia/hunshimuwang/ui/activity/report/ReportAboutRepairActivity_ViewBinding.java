/*
 * Attaches the repair report layout to its activity. Eighteen views are found by id, cast and
 * stored in the activity's fields, and the submit, play-sound and cancel-sound views also get a
 * debouncing listener that calls the activity's onClick. unbind is the inverse and may be called
 * only once after a successful construction; it nulls the eighteen fields and then detaches the
 * three listeners through the views held here.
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

public class ReportAboutRepairActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null while bound, null after unbind.
   */
  private ReportAboutRepairActivity target;

  /**
   * Submit view, retained so its listener can be detached in unbind.
   */
  private View viewComeOnSubmit;

  private View viewPlaySound;

  private View viewCancelSound;

  public ReportAboutRepairActivity_ViewBinding(ReportAboutRepairActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set on the activity
    // before this is called.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The first id that is missing under source, or maps to a view of another class, throws
   * IllegalStateException with the quoted field text, and no binding object is produced.
   */
  public ReportAboutRepairActivity_ViewBinding(final ReportAboutRepairActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", NewTitleView.class);
    target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.reportAboutReason = Utils.findRequiredViewAsType(source, R.id.report_about_reason, "field 'reportAboutReason'", TextView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    // The quoted text names both the field and onClick, so an absent submit view is reported for
    // both uses.
    view = Utils.findRequiredView(source, R.id.come_on_submit, "field 'comeOnSubmit' and method 'onClick'");
    target.comeOnSubmit = Utils.castView(view, R.id.come_on_submit, "field 'comeOnSubmit'", TextView.class);
    viewComeOnSubmit = view;
    // The debouncing base ignores a click that arrives before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Cancel shares onClick with submit and play, so the activity must distinguish them by the
    // view it is handed.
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
  }

  @Override
  public void unbind() {
    ReportAboutRepairActivity target = this.target;
    // Reached on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are all null, so code that runs later and
    // reads them must expect null.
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

    // Each listener holds the activity through the captured target; clearing it on the view
    // removes that link before the view references themselves are dropped.
    viewComeOnSubmit.setOnClickListener(null);
    viewComeOnSubmit = null;
    viewPlaySound.setOnClickListener(null);
    viewPlaySound = null;
    viewCancelSound.setOnClickListener(null);
    viewCancelSound = null;
  }
}
