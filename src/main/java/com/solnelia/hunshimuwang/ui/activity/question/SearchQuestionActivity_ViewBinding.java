/*
 * Connects SearchQuestionActivity's views and click handlers. The constructors look up the three
 * view fields by id and attach click listeners to search and left_bac that both forward to
 * target.onClick. unbind reverses this, clearing the fields and listeners so the views stop
 * referencing the activity.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class SearchQuestionActivity_ViewBinding implements Unbinder {
  private SearchQuestionActivity target;

  private View viewSearch;

  private View viewLeftBac;

  public SearchQuestionActivity_ViewBinding(SearchQuestionActivity target) {
    // Looks up views from the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchQuestionActivity_ViewBinding(final SearchQuestionActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing or has the wrong type; the quoted text
    // names the field or method in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.questionList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionList'", RecyclerView.class);
    target.input_text = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'input_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    viewSearch = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps triggers a single
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_bac, "method 'onClick'");
    viewLeftBac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchQuestionActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.questionList = null;
    target.input_text = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewLeftBac.setOnClickListener(null);
    viewLeftBac = null;
  }
}
