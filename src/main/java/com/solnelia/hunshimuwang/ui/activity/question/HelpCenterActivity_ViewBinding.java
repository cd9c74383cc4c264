/*
 * Wires HelpCenterActivity's views under a root view. left_bac, layout_search, feedback2 and
 * feedback1 all forward clicks to the single onClick(View), which tells them apart by id, while
 * statusBarView and questionList are only stored. Fields are assigned as each view is found, and
 * unbind nulls them and detaches all four listeners.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View viewLeftBac;

  private View viewLayoutSearch;

  private View viewFeedback2;

  private View viewFeedback1;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // The decor view is searched, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // left_bac and layout_search are each both a field and a click source, so the one found view
    // is cast for the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.left_bac, "field 'leftBac' and method 'onClick'");
    target.leftBac = Utils.castView(view, R.id.left_bac, "field 'leftBac'", ImageView.class);
    viewLeftBac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // statusBarView is declared as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.questionList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onClick'");
    target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    viewLayoutSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // feedback2 and feedback1 have no fields; their views are kept only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.feedback2, "method 'onClick'");
    viewFeedback2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback1, "method 'onClick'");
    viewFeedback1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBac = null;
    target.statusBarView = null;
    target.questionList = null;
    target.layoutSearch = null;

    // Clearing the listeners drops the anonymous classes' hold on target.
    viewLeftBac.setOnClickListener(null);
    viewLeftBac = null;
    viewLayoutSearch.setOnClickListener(null);
    viewLayoutSearch = null;
    viewFeedback2.setOnClickListener(null);
    viewFeedback2 = null;
    viewFeedback1.setOnClickListener(null);
    viewFeedback1 = null;
  }
}
