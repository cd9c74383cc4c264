/*
 * Binds the views of an order-entry screen to fields on AddOrderActivity and routes every
 * clickable view to that activity's single onClick method. The constructor looks up each view by
 * id under a source view, stores the typed ones in the target's fields, and keeps its own
 * references to the six clickable views. unbind reverses both steps and may be called only once,
 * after the layout has been inflated and bound.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already released.
   */
  private AddOrderActivity target;

  /**
   * These six view fields exist so unbind can detach the listeners; start time, end time and
   * project have no target field, so these are the only references to them.
   */
  private View viewChooseDriver;

  private View viewConfirmOrder;

  private View viewChooseCar;

  private View viewChooseStartTime;

  private View viewChooseEndTime;

  private View viewChooseProject;

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // Ids are resolved against the window's decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view is not of the requested class, so a layout change that drops or retypes a view
    // fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitle_2_1.class);
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", TextView.class);
    target.driver_recy = Utils.findRequiredViewAsType(source, R.id.driver_recy, "field 'driver_recy'", RecyclerView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.projectLocation = Utils.findRequiredViewAsType(source, R.id.project_location, "field 'projectLocation'", EditText.class);
    target.inputVolume = Utils.findRequiredViewAsType(source, R.id.input_Volume, "field 'inputVolume'", EditText.class);
    target.inputChassisKilometers = Utils.findRequiredViewAsType(source, R.id.input_chassisKilometers, "field 'inputChassisKilometers'", EditText.class);
    target.inputMovePumpCount = Utils.findRequiredViewAsType(source, R.id.input_movePumpCount, "field 'inputMovePumpCount'", EditText.class);
    // Fetched untyped and then cast, because the same view must both fill the field and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.choose_driver, "field 'chooseDriver' and method 'onClick'");
    target.chooseDriver = Utils.castView(view, R.id.choose_driver, "field 'chooseDriver'", TextView.class);
    viewChooseDriver = view;
    // All six listeners call the same target.onClick, which must tell views apart by the clicked
    // view's id; the debouncing base class drops extra clicks in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.time_length = Utils.findRequiredViewAsType(source, R.id.time_length, "field 'time_length'", TextView.class);
    target.time_length_minute = Utils.findRequiredViewAsType(source, R.id.time_length_minute, "field 'time_length_minute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_order, "field 'confirmOrder' and method 'onClick'");
    target.confirmOrder = Utils.castView(view, R.id.confirm_order, "field 'confirmOrder'", TextView.class);
    viewConfirmOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.chooseCar = Utils.findRequiredViewAsType(source, R.id.chooseCar, "field 'chooseCar'", TextView.class);
    // Two different ids are involved: R.id.chooseCar fills the TextView chooseCar, while this
    // clickable RelativeLayout comes from R.id.choose_Car.
    view = Utils.findRequiredView(source, R.id.choose_Car, "field 'chooseCarReal' and method 'onClick'");
    target.chooseCarReal = Utils.castView(view, R.id.choose_Car, "field 'chooseCarReal'", RelativeLayout.class);
    viewChooseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound only for its click; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.choose_start_time, "method 'onClick'");
    viewChooseStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_end_time, "method 'onClick'");
    viewChooseEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_project, "method 'onClick'");
    viewChooseProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.projectname = null;
    target.driver_recy = null;
    target.startTime = null;
    target.endTime = null;
    target.projectLocation = null;
    target.inputVolume = null;
    target.inputChassisKilometers = null;
    target.inputMovePumpCount = null;
    target.chooseDriver = null;
    target.time_length = null;
    target.time_length_minute = null;
    target.confirmOrder = null;
    target.chooseCar = null;
    target.chooseCarReal = null;

    // Each anonymous listener captures the target, so leaving them attached would keep the
    // activity reachable through its views after unbind.
    viewChooseDriver.setOnClickListener(null);
    viewChooseDriver = null;
    viewConfirmOrder.setOnClickListener(null);
    viewConfirmOrder = null;
    viewChooseCar.setOnClickListener(null);
    viewChooseCar = null;
    viewChooseStartTime.setOnClickListener(null);
    viewChooseStartTime = null;
    viewChooseEndTime.setOnClickListener(null);
    viewChooseEndTime = null;
    viewChooseProject.setOnClickListener(null);
    viewChooseProject = null;
  }
}
