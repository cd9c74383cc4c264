/*
 * Connects ChangeReachTimeActivity's nine view fields and its onClick to views found in a source
 * view, which defaults to the window's decor view. Two views, get_new_reach_time and
 * submit_question, are both fields and debounced click targets that forward to target.onClick;
 * they are kept so their listeners can be removed later. Every lookup is required and throws if an
 * id is missing or a view has the wrong type. unbind clears the target first, so a second call
 * throws IllegalStateException, and then it nulls all nine fields and detaches both listeners.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ChangeReachTimeActivity_ViewBinding implements Unbinder {
  private ChangeReachTimeActivity target;

  private View viewSubmitQuestion;

  private View viewGetNewReachTime;

  @UiThread
  public ChangeReachTimeActivity_ViewBinding(ChangeReachTimeActivity target) {
    // Searches the whole window by passing its decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeReachTimeActivity_ViewBinding(final ChangeReachTimeActivity target, View source) {
    this.target = target;

    View view;
    // The type argument makes the lookup fail with an error naming the field if the view at that
    // id is not a NewTitleView.
    target.newTitleView = Utils.findRequiredViewAsType(source, R.id.newTitleView, "field 'newTitleView'", NewTitleView.class);
    target.reportAboutReasonEdit = Utils.findRequiredViewAsType(source, R.id.report_about_reason_edit, "field 'reportAboutReasonEdit'", EditText.class);
    target.reportAboutReasonLength = Utils.findRequiredViewAsType(source, R.id.report_about_reason_length, "field 'reportAboutReasonLength'", TextView.class);
    // submit_question is both a field and a click target. It is looked up once, cast to TextView,
    // and kept in viewSubmitQuestion so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.submit_question, "field 'submitQuestion' and method 'onClick'");
    target.submitQuestion = Utils.castView(view, R.id.submit_question, "field 'submitQuestion'", TextView.class);
    viewSubmitQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with submit_question, a single lookup serves both the TextView field and the click
    // listener, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.get_new_reach_time, "field 'getNewReachTime' and method 'onClick'");
    target.getNewReachTime = Utils.castView(view, R.id.get_new_reach_time, "field 'getNewReachTime'", TextView.class);
    viewGetNewReachTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here ConstraintLayout.class names the widget type, even though the activity's field has the
    // same name.
    target.ConstraintLayout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout, "field 'ConstraintLayout'", ConstraintLayout.class);
    target.reviewing = Utils.findRequiredViewAsType(source, R.id.reviewing, "field 'reviewing'", ConstraintLayout.class);
    target.reviewingError = Utils.findRequiredViewAsType(source, R.id.reviewing_error, "field 'reviewingError'", ConstraintLayout.class);
    target.reviewingSuccess = Utils.findRequiredViewAsType(source, R.id.reviewing_success, "field 'reviewingSuccess'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeReachTimeActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTitleView = null;
    target.reportAboutReasonEdit = null;
    target.reportAboutReasonLength = null;
    target.submitQuestion = null;
    target.getNewReachTime = null;
    target.ConstraintLayout = null;
    target.reviewing = null;
    target.reviewingError = null;
    target.reviewingSuccess = null;

    // Only these two views received listeners, so only they need to be detached; the other views
    // are released by nulling the fields above.
    viewSubmitQuestion.setOnClickListener(null);
    viewSubmitQuestion = null;
    viewGetNewReachTime.setOnClickListener(null);
    viewGetNewReachTime = null;
  }
}
