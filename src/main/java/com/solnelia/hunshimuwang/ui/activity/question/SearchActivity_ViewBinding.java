/*
 * Binds SearchActivity's input, history tag layout, question list and status bar placeholder from
 * a view tree. It also attaches debouncing click listeners to search, clear_history and left_bac
 * that all call onClick. Those three views are not fields on the activity, so they are held here
 * to be detached in unbind. unbind also nulls the four bound fields and may run only once.
 */
package com.solnelia.hunshimuwang.ui.activity.question;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.TabFlowLayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewSearch;

  private View viewClearHistory;

  private View viewLeftBac;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the field if the id is
    // missing or the view has a different type.
    target.mInputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'mInputText'", EditText.class);
    target.tabSearchlayoutHistory = Utils.findRequiredViewAsType(source, R.id.tab_searchlayout_history, "field 'tabSearchlayoutHistory'", TagFlowLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionList'", RecyclerView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Kept in viewSearch so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
    viewClearHistory = view;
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
    SearchActivity target = this.target;
    // Called twice, this throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputText = null;
    target.tabSearchlayoutHistory = null;
    target.questionList = null;
    target.statusBarView = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewLeftBac.setOnClickListener(null);
    viewLeftBac = null;
  }
}
