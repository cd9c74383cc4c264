/*
 * Binds FeedbackActivity's six view fields to their layout ids under a root view and routes clicks
 * on come_on_submit to onClick(View); unbind releases all of them.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View viewComeOnSubmit;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when its id is missing or the view
    // has the wrong type, so a layout lacking any of these ids fails at bind time.
    target.newTitleView = Utils.findRequiredViewAsType(source, R.id.newTitleView, "field 'newTitleView'", NewTitleView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    target.report_about_reason = Utils.findRequiredViewAsType(source, R.id.report_about_reason, "field 'report_about_reason'", TextView.class);
    // The submit button gets no field, only a listener; the view is kept solely so unbind can
    // detach that listener.
    view = Utils.findRequiredView(source, R.id.come_on_submit, "method 'onClick'");
    viewComeOnSubmit = view;
    // The debouncing listener drops rapid repeat taps before calling onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTitleView = null;
    target.reportAboutReasonEdit = null;
    target.mImageList = null;
    target.mImageSize = null;
    target.reportAboutReasonLength = null;
    target.report_about_reason = null;

    viewComeOnSubmit.setOnClickListener(null);
    viewComeOnSubmit = null;
  }
}
