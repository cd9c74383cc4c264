/*
 * Connects a ManagerCarActivity to its layout by looking up each required view by id, storing it
 * in the activity's fields, and sending clicks on six views to the activity's single onClick
 * through a DebouncingOnClickListener. The six clickable views are also kept in this object's own
 * fields, because unbind needs them to detach their listeners. The binding must be created after
 * the activity's layout is set, since each lookup throws when an id is missing. The object can be
 * unbound once; a second unbind throws IllegalStateException.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.carmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class ManagerCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks a binding that was already cleared.
   */
  private ManagerCarActivity target;

  /**
   * Each of these view fields keeps a clickable view, so unbind can remove its listener without
   * looking the view up again.
   */
  private View viewSubmitQuestion;

  private View viewChangecar;

  private View viewCommercialInsuranceImage;

  private View viewVehicleLeftImage;

  private View viewDrivingFrontImage;

  private View viewCompuTrafficImage;

  public ManagerCarActivity_ViewBinding(ManagerCarActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerCarActivity_ViewBinding(final ManagerCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.submit_question, "field 'submitQuestion' and method 'onClick'");
    target.submitQuestion = Utils.castView(view, R.id.submit_question, "field 'submitQuestion'", TextView.class);
    viewSubmitQuestion = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity has to tell the views apart by
        // their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changecar, "field 'changecar' and method 'onClick'");
    target.changecar = Utils.castView(view, R.id.changecar, "field 'changecar'", TextView.class);
    viewChangecar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound to fields only, get no listener, and are not remembered here, so
    // unbind only nulls the activity's field.
    target.vehicleBrand = Utils.findRequiredViewAsType(source, R.id.vehicleBrand, "field 'vehicleBrand'", TextView.class);
    target.years = Utils.findRequiredViewAsType(source, R.id.years, "field 'years'", TextView.class);
    target.axis = Utils.findRequiredViewAsType(source, R.id.axis, "field 'axis'", TextView.class);
    target.armSegment = Utils.findRequiredViewAsType(source, R.id.armSegment, "field 'armSegment'", TextView.class);
    target.chassisBrand = Utils.findRequiredViewAsType(source, R.id.chassisBrand, "field 'chassisBrand'", TextView.class);
    target.trafficRate = Utils.findRequiredViewAsType(source, R.id.trafficRate, "field 'trafficRate'", TextView.class);
    target.drivingLicense = Utils.findRequiredViewAsType(source, R.id.drivingLicense, "field 'drivingLicense'", TextView.class);
    target.commicialEnsurende = Utils.findRequiredViewAsType(source, R.id.commicialEnsurende, "field 'commicialEnsurende'", TextView.class);
    target.trafficEnsurende = Utils.findRequiredViewAsType(source, R.id.trafficEnsurende, "field 'trafficEnsurende'", TextView.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.carImg, "field 'carImg'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.vehiclePlate = Utils.findRequiredViewAsType(source, R.id.vehiclePlate, "field 'vehiclePlate'", TextView.class);
    target.carNum = Utils.findRequiredViewAsType(source, R.id.carNum, "field 'carNum'", TextView.class);
    target.vehicleType = Utils.findRequiredViewAsType(source, R.id.vehicleType, "field 'vehicleType'", TextView.class);
    // The type check makes the layout's view class match NewTitle_2_1, or binding throws.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitle_2_1.class);
    target.layout_company_people = Utils.findRequiredViewAsType(source, R.id.layout_company_people, "field 'layout_company_people'", LinearLayout.class);
    // These four views are bound only for clicks; the activity holds no field for them, so only
    // this object keeps the reference.
    view = Utils.findRequiredView(source, R.id.commercialInsuranceImage, "method 'onClick'");
    viewCommercialInsuranceImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vehicleLeftImage, "method 'onClick'");
    viewVehicleLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drivingFrontImage, "method 'onClick'");
    viewDrivingFrontImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compuTrafficImage, "method 'onClick'");
    viewCompuTrafficImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method still
    // reaches the activity.
    ManagerCarActivity target = this.target;
    // The field is nulled on the first call, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this binding set, dropping the activity's references to its views.
    target.submitQuestion = null;
    target.changecar = null;
    target.vehicleBrand = null;
    target.years = null;
    target.axis = null;
    target.armSegment = null;
    target.chassisBrand = null;
    target.trafficRate = null;
    target.drivingLicense = null;
    target.commicialEnsurende = null;
    target.trafficEnsurende = null;
    target.carImg = null;
    target.recyclerview = null;
    target.vehiclePlate = null;
    target.carNum = null;
    target.vehicleType = null;
    target.titleview = null;
    target.layout_company_people = null;

    // Detaching the listeners matters because each anonymous listener captures the activity.
    viewSubmitQuestion.setOnClickListener(null);
    viewSubmitQuestion = null;
    viewChangecar.setOnClickListener(null);
    viewChangecar = null;
    viewCommercialInsuranceImage.setOnClickListener(null);
    viewCommercialInsuranceImage = null;
    viewVehicleLeftImage.setOnClickListener(null);
    viewVehicleLeftImage = null;
    viewDrivingFrontImage.setOnClickListener(null);
    viewDrivingFrontImage = null;
    viewCompuTrafficImage.setOnClickListener(null);
    viewCompuTrafficImage = null;
  }
}
