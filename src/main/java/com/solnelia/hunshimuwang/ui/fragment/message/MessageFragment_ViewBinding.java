/*
 * Connects MessageFragment's bound fields and click handler to views in the inflated layout, and
 * later disconnects them. The constructor finds each required view by ID, casts it to the field's
 * type, and routes clicks on the order row, schedule row and clear button to target.onClick
 * through a debouncing listener. unbind reverses this once, nulling the fragment's view fields and
 * the listeners.
 */
package com.solnelia.hunshimuwang.ui.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.MessageLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it to mark the binding as cleared.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View messageOrderView;
  private View messageScheduleView;
  private View clearMessageView;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.message_order, "field 'messageOrder' and method 'onClick'");
    target.messageOrder = Utils.castView(view, R.id.message_order, "field 'messageOrder'", MessageLayout.class);
    messageOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_schedule, "field 'messageSchedule' and method 'onClick'");
    target.messageSchedule = Utils.castView(view, R.id.message_schedule, "field 'messageSchedule'", MessageLayout.class);
    messageScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get fields but no click handling.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBar'");
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chatList, "field 'chatList'", RecyclerView.class);
    // clear_message has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.clear_message, "method 'onClick'");
    clearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageOrder = null;
    target.messageSchedule = null;
    target.refresh = null;
    target.statusBar = null;
    target.chatList = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    messageOrderView.setOnClickListener(null);
    messageOrderView = null;
    messageScheduleView.setOnClickListener(null);
    messageScheduleView = null;
    clearMessageView.setOnClickListener(null);
    clearMessageView = null;
  }
}
