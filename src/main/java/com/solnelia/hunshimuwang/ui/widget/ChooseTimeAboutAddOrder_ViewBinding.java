/*
 * Connects the confirm view inside a ChooseTimeAboutAddOrder to the popup's onClick through a
 * debounced listener, and removes that link again on unbind.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class ChooseTimeAboutAddOrder_ViewBinding implements Unbinder {
  private ChooseTimeAboutAddOrder target;

  private View confirmView;

  public ChooseTimeAboutAddOrder_ViewBinding(ChooseTimeAboutAddOrder target) {
    // The popup itself is used as the root view that is searched for R.id.confirm.
    this(target, target);
  }

  public ChooseTimeAboutAddOrder_ViewBinding(ChooseTimeAboutAddOrder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.confirm. The message names the onClick method the view was
    // meant for.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
