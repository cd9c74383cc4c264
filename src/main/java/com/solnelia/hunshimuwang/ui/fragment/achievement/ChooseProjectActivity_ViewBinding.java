/*
 * Finds the four views ChooseProjectActivity marks with BindView under the given source view and
 * stores them in its fields, and unbind nulls them. The activity attaches every listener itself
 * after binding, so this binding keeps no view references of its own.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ChooseProjectActivity_ViewBinding implements Unbinder {
  private ChooseProjectActivity target;

  @UiThread
  public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProjectActivity_ViewBinding(ChooseProjectActivity target, View source) {
    this.target = target;

    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProjectActivity target = this.target;
    // Called twice, unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.layoutSearch = null;
    target.recyclerview = null;
    target.title = null;
  }
}
