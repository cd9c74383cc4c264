/*
 * Connects FeedBackQuestionActivity to its layout. It looks up the title bar, the description
 * field, both grids, the counter and label texts and the submit button by id, and assigns each to
 * its activity field. Submit clicks are sent to the activity's onClick. Every lookup is required,
 * so an id absent from the layout throws at bind time with the field name in the message. unbind
 * clears all these fields and the click listener, and a second call throws.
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

public class FeedBackQuestionActivity_ViewBinding implements Unbinder {
  private FeedBackQuestionActivity target;

  private View viewComeOnSubmit;

  public FeedBackQuestionActivity_ViewBinding(FeedBackQuestionActivity target) {
    // Without a root view, lookups use the window's decor view, so setContentView must already
    // have run; onCreate binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackQuestionActivity_ViewBinding(final FeedBackQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.newTitleView = Utils.findRequiredViewAsType(source, R.id.newTitleView, "field 'newTitleView'", NewTitleView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'mImageList'", RecyclerView.class);
    target.mImageSize = Utils.findRequiredViewAsType(source, R.id.report_image, "field 'mImageSize'", TextView.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    target.report_about_reason = Utils.findRequiredViewAsType(source, R.id.report_about_reason, "field 'report_about_reason'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The submit button is also kept in viewComeOnSubmit so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.come_on_submit, "field 'come_on_submit' and method 'onClick'");
    target.come_on_submit = Utils.castView(view, R.id.come_on_submit, "field 'come_on_submit'", TextView.class);
    viewComeOnSubmit = view;
    // Rapid repeat taps are dropped by the debouncing listener before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.newTitleView = null;
    target.reportAboutReasonEdit = null;
    target.mImageList = null;
    target.mImageSize = null;
    target.reportAboutReasonLength = null;
    target.report_about_reason = null;
    target.recyclerView = null;
    target.come_on_submit = null;

    // Detaching the listener releases the activity reference it holds.
    viewComeOnSubmit.setOnClickListener(null);
    viewComeOnSubmit = null;
  }
}
