/*
 * Connects the four view fields of HandlerPersonActivity to their layout views and nulls them on
 * unbind. Every lookup is required, so a missing id or a view of another class makes construction
 * fail with a message naming the field. The one-argument constructor searches under the activity's
 * decor view.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.letterbarview.LetterView;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class HandlerPersonActivity_ViewBinding implements Unbinder {
  private HandlerPersonActivity target;

  public HandlerPersonActivity_ViewBinding(HandlerPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandlerPersonActivity_ViewBinding(HandlerPersonActivity target, View source) {
    this.target = target;

    target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HandlerPersonActivity target = this.target;
    // target is cleared before the fields, so this check rejects any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;
    target.title = null;
    target.inputText = null;
    target.recyclerView = null;
  }
}
