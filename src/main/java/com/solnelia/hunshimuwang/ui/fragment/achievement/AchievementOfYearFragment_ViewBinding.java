/*
 * Connects an AchievementOfYearFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also attaches debounced click
 * listeners to four of those views, and all four forward to the fragment's single onClick. unbind
 * reverses this: it clears the fragment fields and detaches the listeners. unbind may run only
 * once per binding, and a second call throws.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.EchartView;

import lecho.lib.hellocharts.view.PieChartView;

public class AchievementOfYearFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private AchievementOfYearFragment target;

  /**
   * Views that were given click listeners are kept here so that unbind can detach the listeners
   * after the fragment's own fields are cleared.
   */
  private View closeView;

  private View openView;

  private View closeVehicView;

  private View openVehicView;

  @UiThread
  public AchievementOfYearFragment_ViewBinding(final AchievementOfYearFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from the
    // layout or the view has another type, so the layout ids and the fragment fields must stay in
    // step.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", RecyclerView.class);
    target.layoutChooseWeather = Utils.findRequiredViewAsType(source, R.id.layout_choose_weather, "field 'layoutChooseWeather'", LinearLayout.class);
    target.sumVolume = Utils.findRequiredViewAsType(source, R.id.sumVolume, "field 'sumVolume'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", TextView.class);
    target.layoutFinishNums = Utils.findRequiredViewAsType(source, R.id.layout_finish_nums, "field 'layoutFinishNums'", LinearLayout.class);
    target.completeCount = Utils.findRequiredViewAsType(source, R.id.completeCount, "field 'completeCount'", TextView.class);
    target.cancelCount = Utils.findRequiredViewAsType(source, R.id.cancelCount, "field 'cancelCount'", TextView.class);
    target.piechat = Utils.findRequiredViewAsType(source, R.id.piechat, "field 'piechat'", PieChartView.class);
    target.linechat = Utils.findRequiredViewAsType(source, R.id.linechat, "field 'linechat'", EchartView.class);
    target.itemRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'itemRecyclerview'", RecyclerView.class);
    target.vehicRecyclerview = Utils.findRequiredViewAsType(source, R.id.vehic_recyclerview, "field 'vehicRecyclerview'", RecyclerView.class);
    // Lookup and cast are split here because the same view is both assigned to the field and given
    // a listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    closeView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four toggles pass their own view to the same onClick, so the fragment must tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", LinearLayout.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_vehic, "field 'closeVehic' and method 'onClick'");
    target.closeVehic = Utils.castView(view, R.id.close_vehic, "field 'closeVehic'", LinearLayout.class);
    closeVehicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vehic, "field 'openVehic' and method 'onClick'");
    target.openVehic = Utils.castView(view, R.id.open_vehic, "field 'openVehic'", LinearLayout.class);
    openVehicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_null_item = Utils.findRequiredViewAsType(source, R.id.layout_null_item, "field 'layout_null_item'", ConstraintLayout.class);
    target.layout_null_vehic = Utils.findRequiredViewAsType(source, R.id.layout_null_vehic, "field 'layout_null_vehic'", ConstraintLayout.class);
    target.scrollerView = Utils.findRequiredViewAsType(source, R.id.scrollerView, "field 'scrollerView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementOfYearFragment target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be released while the fragment
    // object itself lives on.
    target.month = null;
    target.layoutChooseWeather = null;
    target.sumVolume = null;
    target.workTime = null;
    target.layoutFinishNums = null;
    target.completeCount = null;
    target.cancelCount = null;
    target.piechat = null;
    target.linechat = null;
    target.itemRecyclerview = null;
    target.vehicRecyclerview = null;
    target.close = null;
    target.open = null;
    target.closeVehic = null;
    target.openVehic = null;
    target.layout_null_item = null;
    target.layout_null_vehic = null;
    target.scrollerView = null;

    // The anonymous listeners hold the fragment, so removing them drops the views' references back
    // to it.
    closeView.setOnClickListener(null);
    closeView = null;
    openView.setOnClickListener(null);
    openView = null;
    closeVehicView.setOnClickListener(null);
    closeVehicView = null;
    openVehicView.setOnClickListener(null);
    openVehicView = null;
  }
}
