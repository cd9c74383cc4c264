/*
 * ButterKnife binder for the member list screen. It fills the letter bar, title, search box and
 * list fields from the given view, and unbind sets all four back to null.
 */
package com.solnelia.hunshimuwang.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.letterbarview.LetterView;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class CompanyMemberActivity_ViewBinding implements Unbinder {
  private CompanyMemberActivity target;

  public CompanyMemberActivity_ViewBinding(CompanyMemberActivity target) {
    // With no source view given, the lookups run against the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyMemberActivity_ViewBinding(CompanyMemberActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or has the wrong view type.
    target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyMemberActivity target = this.target;
    // Clearing target first means a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;
    target.title = null;
    target.inputText = null;
    target.recyclerView = null;
  }
}
