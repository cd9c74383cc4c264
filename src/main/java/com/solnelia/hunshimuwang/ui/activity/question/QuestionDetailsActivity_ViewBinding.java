/*
 * Wires QuestionDetailsActivity's annotated fields and click handler to views in a view tree, and
 * undoes the wiring in unbind. The constructor looks up each view by id and assigns it to the
 * activity's field. For left_bac, can_help and cant_help it also keeps the view and attaches a
 * debouncing listener that forwards to onClick. unbind may run only once after construction; it
 * clears the fields and removes the listeners from the kept views.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  private QuestionDetailsActivity target;

  private View viewLeftBac;

  private View viewCanHelp;

  private View viewCantHelp;

  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.left_bac, "field 'leftBac' and method 'onClick'");
    target.leftBac = Utils.castView(view, R.id.left_bac, "field 'leftBac'", ImageView.class);
    viewLeftBac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.urlInfo = Utils.findRequiredViewAsType(source, R.id.urlInfo, "field 'urlInfo'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.uncomment = Utils.findRequiredViewAsType(source, R.id.uncomment, "field 'uncomment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.can_help, "field 'can_help' and method 'onClick'");
    target.can_help = Utils.castView(view, R.id.can_help, "field 'can_help'", TextView.class);
    viewCanHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cant_help, "field 'cant_help' and method 'onClick'");
    target.cant_help = Utils.castView(view, R.id.cant_help, "field 'cant_help'", TextView.class);
    viewCantHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentSuccess = Utils.findRequiredViewAsType(source, R.id.comment_success, "field 'commentSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDetailsActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBac = null;
    target.urlInfo = null;
    target.statusBarView = null;
    target.uncomment = null;
    target.can_help = null;
    target.cant_help = null;
    target.commentSuccess = null;

    // Listeners are removed through the saved views, since the activity's fields were nulled
    // above.
    viewLeftBac.setOnClickListener(null);
    viewLeftBac = null;
    viewCanHelp.setOnClickListener(null);
    viewCanHelp = null;
    viewCantHelp.setOnClickListener(null);
    viewCantHelp = null;
  }
}
