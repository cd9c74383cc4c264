/*
 * Connects GoodsActivity's input, search layout and list fields to their views, and routes clicks
 * on the back control and the history button to GoodsActivity.onClick. The two clickable views are
 * kept in fields so unbind can detach their listeners after clearing the activity's references.
 * unbind may run only once.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.company;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  private View viewLeftBack;

  private View viewGetgoodsList;

  /**
   * Looks up the views under the activity window's decor view.
   */
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsActivity_ViewBinding(final GoodsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or its view has the wrong type. The quoted text
    // names the member in that error.
    target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The back control has no field on the activity. It is bound only so its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    viewLeftBack = view;
    // Debounced so rapid repeat taps do not call onClick more than once, for example finishing
    // twice or opening the history twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getgoodsList, "method 'onClick'");
    viewGetgoodsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputText = null;
    target.layoutSearch = null;
    target.recyclerview = null;

    // Both listeners are removed so the views no longer call into the activity.
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
    viewGetgoodsList.setOnClickListener(null);
    viewGetgoodsList = null;
  }
}
