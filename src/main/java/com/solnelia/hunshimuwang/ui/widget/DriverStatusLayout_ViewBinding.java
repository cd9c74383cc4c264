/*
 * Binds the views of a DriverStatusLayout to its fields and routes taps on six of those views to
 * the layout's onClick method. It also removes those bindings later. The constructor looks up
 * every view by id under the source view, casts each to the field's type and stores it on the
 * target. For the clickable views it also keeps its own reference, so unbind can detach their
 * listeners. Construction must come before unbind, and unbind may run only once: a second call
 * throws IllegalStateException. Between the two calls the target's fields hold live views.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class DriverStatusLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value then marks the binding as already cleared.
   */
  private DriverStatusLayout target;

  /**
   * Each of the six View fields keeps a view whose click listener unbind must remove.
   * goToClassView is the only reference to its view, because the target has no field for it.
   */
  private View changecarView;

  private View layoutOrders2View;

  private View layoutOrders3View;

  private View layoutOrders4View;

  private View layoutOrders5View;

  private View goToClassView;

  /**
   * Uses the layout itself as the root to search. All the ids below must therefore be inside the
   * layout's own view tree.
   */
  public DriverStatusLayout_ViewBinding(DriverStatusLayout target) {
    this(target, target);
  }

  public DriverStatusLayout_ViewBinding(final DriverStatusLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.reachTime = Utils.findRequiredViewAsType(source, R.id.reachTime, "field 'reachTime'", TextView.class);
    target.reqCount = Utils.findRequiredViewAsType(source, R.id.reqCount, "field 'reqCount'", TextView.class);
    target.itemName3 = Utils.findRequiredViewAsType(source, R.id.itemName_3, "field 'itemName3'", TextView.class);
    target.constructionPosition = Utils.findRequiredViewAsType(source, R.id.constructionPosition, "field 'constructionPosition'", TextView.class);
    target.reachTime3 = Utils.findRequiredViewAsType(source, R.id.reachTime_3, "field 'reachTime3'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.orderCount, "field 'orderCount'", TextView.class);
    // The view is found once as a plain View and then cast. The same instance serves both as the
    // target's field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.changecar, "field 'changecar' and method 'onClick'");
    target.changeCar = Utils.castView(view, R.id.changecar, "field 'changecar'", TextView.class);
    changecarView = view;
    // A DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the
    // main thread. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here calls the same target.onClick. That method has to tell them
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.itemName5 = Utils.findRequiredViewAsType(source, R.id.itemName5, "field 'itemName5'", TextView.class);
    target.companyTime = Utils.findRequiredViewAsType(source, R.id.companyTime, "field 'companyTime'", TextView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'messageCount'", TextView.class);
    target.messageCount3 = Utils.findRequiredViewAsType(source, R.id.message_count_3, "field 'messageCount3'", TextView.class);
    target.messageCount4 = Utils.findRequiredViewAsType(source, R.id.message_count_4, "field 'messageCount4'", TextView.class);
    target.messageCount5 = Utils.findRequiredViewAsType(source, R.id.message_count_5, "field 'messageCount5'", TextView.class);
    target.layoutLearn = Utils.findRequiredViewAsType(source, R.id.layout_learn, "field 'layoutLearn'", RelativeLayout.class);
    target.companyNull = Utils.findRequiredViewAsType(source, R.id.company_null, "field 'companyNull'", RelativeLayout.class);
    target.layoutWait = Utils.findRequiredViewAsType(source, R.id.layout_wait, "field 'layoutWait'", RelativeLayout.class);
    target.layoutRest = Utils.findRequiredViewAsType(source, R.id.layout_rest, "field 'layoutRest'", RelativeLayout.class);
    target.layoutBan = Utils.findRequiredViewAsType(source, R.id.layout_ban, "field 'layoutBan'", RelativeLayout.class);
    target.layoutChangeCar = Utils.findRequiredViewAsType(source, R.id.layout_change_car, "field 'layoutChangeCar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_orders_2, "field 'layoutOrders2' and method 'onClick'");
    target.layoutOrders2 = Utils.castView(view, R.id.layout_orders_2, "field 'layoutOrders2'", RelativeLayout.class);
    layoutOrders2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_orders_3, "field 'layoutOrders3' and method 'onClick'");
    target.layoutOrders3 = Utils.castView(view, R.id.layout_orders_3, "field 'layoutOrders3'", RelativeLayout.class);
    layoutOrders3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_orders_4, "field 'layoutOrders4' and method 'onClick'");
    target.layoutOrders4 = Utils.castView(view, R.id.layout_orders_4, "field 'layoutOrders4'", RelativeLayout.class);
    layoutOrders4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_orders_5, "field 'layoutOrders5' and method 'onClick'");
    target.layoutOrders5 = Utils.castView(view, R.id.layout_orders_5, "field 'layoutOrders5'", RelativeLayout.class);
    layoutOrders5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ban = Utils.findRequiredViewAsType(source, R.id.ban, "field 'ban'", TextView.class);
    target.itemName4 = Utils.findRequiredViewAsType(source, R.id.itemName4, "field 'itemName4'", TextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time4, "field 'time4'", TextView.class);
    // The ids class_driver_progress and class_driver_progress_ differ only by the trailing
    // underscore. The first maps to the ProgressBar field and the second to the progressText
    // label, so swapping them would fail the type cast.
    target.ProgressBar = Utils.findRequiredViewAsType(source, R.id.class_driver_progress, "field 'ProgressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.class_driver_progress_, "field 'progressText'", TextView.class);
    // This view is bound only for its click, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.go_to_class, "method 'onClick'");
    goToClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared. Clearing this.target first is
    // what makes a repeated unbind hit the null check.
    DriverStatusLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the layout from holding views after unbind. Code in the layout
    // that reads these fields afterwards gets null.
    target.time = null;
    target.itemName = null;
    target.reachTime = null;
    target.reqCount = null;
    target.itemName3 = null;
    target.constructionPosition = null;
    target.reachTime3 = null;
    target.orderCount = null;
    target.changeCar = null;
    target.itemName5 = null;
    target.companyTime = null;
    target.messageCount = null;
    target.messageCount3 = null;
    target.messageCount4 = null;
    target.messageCount5 = null;
    target.layoutLearn = null;
    target.companyNull = null;
    target.layoutWait = null;
    target.layoutRest = null;
    target.layoutBan = null;
    target.layoutChangeCar = null;
    target.layoutOrders2 = null;
    target.layoutOrders3 = null;
    target.layoutOrders4 = null;
    target.layoutOrders5 = null;
    target.ban = null;
    target.itemName4 = null;
    target.time4 = null;
    target.ProgressBar = null;
    target.progressText = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // layout reachable through their click handlers.
    changecarView.setOnClickListener(null);
    changecarView = null;
    layoutOrders2View.setOnClickListener(null);
    layoutOrders2View = null;
    layoutOrders3View.setOnClickListener(null);
    layoutOrders3View = null;
    layoutOrders4View.setOnClickListener(null);
    layoutOrders4View = null;
    layoutOrders5View.setOnClickListener(null);
    layoutOrders5View = null;
    goToClassView.setOnClickListener(null);
    goToClassView = null;
  }
}
