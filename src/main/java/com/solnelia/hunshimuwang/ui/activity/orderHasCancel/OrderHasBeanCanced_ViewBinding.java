/*
 * Connects OrderHasBeanCanced to its layout: it finds the submit button and the three input fields
 * by id, stores them in the activity's fields and routes submit clicks to the activity's onClick.
 * unbind reverses this and may be called only once.
 */
package com.solnelia.hunshimuwang.ui.activity.orderHasCancel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class OrderHasBeanCanced_ViewBinding implements Unbinder {
  private OrderHasBeanCanced target;

  private View viewSubmitQuestion;

  public OrderHasBeanCanced_ViewBinding(OrderHasBeanCanced target) {
    // With no root view given, lookups start from the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderHasBeanCanced_ViewBinding(final OrderHasBeanCanced target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.submit_question, "field 'submitQuestion' and method 'onClick'");
    target.submitQuestion = Utils.castView(view, R.id.submit_question, "field 'submitQuestion'", TextView.class);
    viewSubmitQuestion = view;
    // The debouncing listener drops a click that follows another too quickly before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputVolume = Utils.findRequiredViewAsType(source, R.id.input_Volume, "field 'inputVolume'", EditText.class);
    target.inputChassisKilometers = Utils.findRequiredViewAsType(source, R.id.input_chassisKilometers, "field 'inputChassisKilometers'", EditText.class);
    target.inputMovePumpCount = Utils.findRequiredViewAsType(source, R.id.input_movePumpCount, "field 'inputMovePumpCount'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderHasBeanCanced target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitQuestion = null;
    target.inputVolume = null;
    target.inputChassisKilometers = null;
    target.inputMovePumpCount = null;

    // Removing the listener drops the activity reference held by the anonymous listener.
    viewSubmitQuestion.setOnClickListener(null);
    viewSubmitQuestion = null;
  }
}
