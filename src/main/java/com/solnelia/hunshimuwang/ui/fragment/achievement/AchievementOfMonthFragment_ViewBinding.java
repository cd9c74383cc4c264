/*
 * Binds the views of an AchievementOfMonthFragment from an inflated layout into its fields, and
 * sends clicks on five of those views to the fragment's single onClick method. The constructor
 * looks up every view by id and fails with an exception naming the field when a view is absent or
 * has the wrong type. It also keeps the clickable views so that unbind can later detach their
 * listeners. unbind may run at most once after construction: it nulls every bound field, removes
 * the listeners and marks the binding cleared, so a second call throws.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.EchartView;

import lecho.lib.hellocharts.view.PieChartView;

public class AchievementOfMonthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AchievementOfMonthFragment target;

  /**
   * The clickable views are held only so that unbind can remove the listeners the constructor
   * installed.
   */
  private View chooseMonthClickView;

  private View closeClickView;

  private View openClickView;

  private View closeVehicClickView;

  private View openVehicClickView;

  public AchievementOfMonthFragment_ViewBinding(final AchievementOfMonthFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an IllegalStateException carrying the quoted description
    // when the id is missing or the view has another type, so a layout change breaks binding at
    // once rather than later.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", RecyclerView.class);
    // The local view is reused for each clickable id: it is looked up once, cast into the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.choose_month, "field 'chooseMonth' and method 'onClick'");
    target.chooseMonth = Utils.castView(view, R.id.choose_month, "field 'chooseMonth'", ImageView.class);
    chooseMonthClickView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which must tell the views apart by
        // id. The anonymous class captures target, which is why unbind removes the listeners.
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", LinearLayout.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", LinearLayout.class);
    openClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_vehic, "field 'closeVehic' and method 'onClick'");
    target.closeVehic = Utils.castView(view, R.id.close_vehic, "field 'closeVehic'", LinearLayout.class);
    closeVehicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vehic, "field 'openVehic' and method 'onClick'");
    target.openVehic = Utils.castView(view, R.id.open_vehic, "field 'openVehic'", LinearLayout.class);
    openVehicClickView = view;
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
  public void unbind() {
    AchievementOfMonthFragment target = this.target;
    // Checking and clearing target first makes a second unbind fail fast instead of nulling the
    // fields of a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.chooseMonth = null;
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

    // Listeners are removed after the fields are nulled; the views may outlive the fragment, and
    // each listener would otherwise keep it reachable through its captured target.
    chooseMonthClickView.setOnClickListener(null);
    chooseMonthClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    openClickView.setOnClickListener(null);
    openClickView = null;
    closeVehicClickView.setOnClickListener(null);
    closeVehicClickView = null;
    openVehicClickView.setOnClickListener(null);
    openVehicClickView = null;
  }
}
