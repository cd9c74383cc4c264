/*
 * Connects InputVehiclePlate's back icon, plate field and confirm text to its fields. Clicks on
 * the back icon and confirm go through debouncing listeners to its onClick. Unbind nulls the three
 * fields and detaches both listeners, and throws if the bindings were already cleared.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class InputVehiclePlate_ViewBinding implements Unbinder {
  private InputVehiclePlate target;

  private View ivDriverCardBackView;
  private View confirmView;

  public InputVehiclePlate_ViewBinding(InputVehiclePlate target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InputVehiclePlate_ViewBinding(final InputVehiclePlate target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_my_info_driver_card_back, "field 'ivMyInfoDriverCardBack' and method 'onClick'");
    target.ivMyInfoDriverCardBack = Utils.castView(view, R.id.iv_my_info_driver_card_back, "field 'ivMyInfoDriverCardBack'", ImageView.class);
    ivDriverCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plate field gets no click listener here. The activity adds its touch listener in
    // onCreate, after binding.
    target.licese = Utils.findRequiredViewAsType(source, R.id.licese, "field 'licese'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_info_driver_card_confirm, "field 'tvInfoDriverCardConfirm' and method 'onClick'");
    target.tvInfoDriverCardConfirm = Utils.castView(view, R.id.tv_info_driver_card_confirm, "field 'tvInfoDriverCardConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputVehiclePlate target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyInfoDriverCardBack = null;
    target.licese = null;
    target.tvInfoDriverCardConfirm = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbind.
    ivDriverCardBackView.setOnClickListener(null);
    ivDriverCardBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
