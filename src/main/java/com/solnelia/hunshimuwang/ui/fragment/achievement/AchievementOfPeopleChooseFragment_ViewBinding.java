/*
 * Wires the views of an inflated layout into the fields of AchievementOfPeopleChooseFragment and
 * routes five clickable views to its onClick method. The constructor looks up each id in the given
 * root view, checks its type and stores it on the target. The month chooser and the four
 * open/close toggles also get a debouncing click listener, and this binding keeps its own
 * reference to each of them. unbind reverses all of it: it clears every target field, detaches the
 * five listeners and drops the target, so a second call throws.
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

public class AchievementOfPeopleChooseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AchievementOfPeopleChooseFragment target;

  /**
   * This and the four fields below hold the clickable views only so that unbind can remove the
   * listeners set on them in the constructor.
   */
  private View viewChooseMonth;

  private View viewClose;

  private View viewOpen;

  private View viewCloseVehic;

  private View viewOpenVehic;
  
  /**
   * Each findRequiredView or findRequiredViewAsType call fails with an exception carrying the
   * given description when the id is absent from paramView or the view has the wrong type, so the
   * layout must contain every id used here.
   */
  public AchievementOfPeopleChooseFragment_ViewBinding(AchievementOfPeopleChooseFragment target, View paramView) {
    this.target = target;
    // The view is looked up once and used both as the typed field and as the click source, so both
    // refer to the same object.
    View chooseMonthView = Utils.findRequiredView(paramView, R.id.choose_month, "field 'chooseMonth' and method 'onClick'");
    target.chooseMonth = Utils.<ImageView>castView(chooseMonthView, R.id.choose_month, "field 'chooseMonth'", ImageView.class);
    this.viewChooseMonth = chooseMonthView;
    // The debouncing listener collapses rapid repeated taps into one call, so onClick is not run
    // several times for a single burst of taps.
    chooseMonthView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            // All five listeners pass the clicked view to the same onClick, which must tell them
            // apart by view id.
            target.onClick(clickedView);
          }
        });
    target.layoutChooseWeather = Utils.<LinearLayout>findRequiredViewAsType(paramView, R.id.layout_choose_weather, "field 'layoutChooseWeather'", LinearLayout.class);
    target.sumVolume = Utils.<TextView>findRequiredViewAsType(paramView, R.id.sumVolume, "field 'sumVolume'", TextView.class);
    target.workTime = Utils.<TextView>findRequiredViewAsType(paramView, R.id.workTime, "field 'workTime'", TextView.class);
    target.time_range = Utils.<TextView>findRequiredViewAsType(paramView, R.id.time_range, "field 'time_range'", TextView.class);
    target.layoutFinishNums = Utils.<LinearLayout>findRequiredViewAsType(paramView, R.id.layout_finish_nums, "field 'layoutFinishNums'", LinearLayout.class);
    target.completeCount = Utils.<TextView>findRequiredViewAsType(paramView, R.id.completeCount, "field 'completeCount'", TextView.class);
    target.cancelCount = Utils.<TextView>findRequiredViewAsType(paramView, R.id.cancelCount, "field 'cancelCount'", TextView.class);
    target.piechat = Utils.<PieChartView>findRequiredViewAsType(paramView, R.id.piechat, "field 'piechat'", PieChartView.class);
    target.linechat = Utils.<EchartView>findRequiredViewAsType(paramView, R.id.linechat, "field 'linechat'", EchartView.class);
    target.itemRecyclerview = Utils.<RecyclerView>findRequiredViewAsType(paramView, R.id.item_recyclerview, "field 'itemRecyclerview'", RecyclerView.class);
    target.vehicRecyclerview = Utils.<RecyclerView>findRequiredViewAsType(paramView, R.id.vehic_recyclerview, "field 'vehicRecyclerview'", RecyclerView.class);
    View closeView = Utils.findRequiredView(paramView, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.<LinearLayout>castView(closeView, R.id.close, "field 'close'", LinearLayout.class);
    this.viewClose = closeView;
    closeView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    View openView = Utils.findRequiredView(paramView, R.id.open, "field 'open' and method 'onClick'");
    target.open = Utils.<LinearLayout>castView(openView, R.id.open, "field 'open'", LinearLayout.class);
    this.viewOpen = openView;
    openView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    View closeVehicView = Utils.findRequiredView(paramView, R.id.close_vehic, "field 'closeVehic' and method 'onClick'");
    target.closeVehic = Utils.<LinearLayout>castView(closeVehicView, R.id.close_vehic, "field 'closeVehic'", LinearLayout.class);
    this.viewCloseVehic = closeVehicView;
    closeVehicView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    View openVehicView = Utils.findRequiredView(paramView, R.id.open_vehic, "field 'openVehic' and method 'onClick'");
    target.openVehic = Utils.<LinearLayout>castView(openVehicView, R.id.open_vehic, "field 'openVehic'", LinearLayout.class);
    this.viewOpenVehic = openVehicView;
    openVehicView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    // Empty-state containers for the item and vehicle lists, bound without click handling.
    target.layout_null_item = Utils.<ConstraintLayout>findRequiredViewAsType(paramView, R.id.layout_null_item, "field 'layout_null_item'", ConstraintLayout.class);
    target.layout_null_vehic = Utils.<ConstraintLayout>findRequiredViewAsType(paramView, R.id.layout_null_vehic, "field 'layout_null_vehic'", ConstraintLayout.class);
    target.scrollerView = Utils.<NestedScrollView>findRequiredViewAsType(paramView, R.id.scrollerView, "field 'scrollerView'", NestedScrollView.class);
  }
  
  @Override
  public void unbind() {
    AchievementOfPeopleChooseFragment achievementOfPeopleChooseFragment = this.target;
    // A non-null target means the binding is still live; otherwise nothing is left to clear.
    if (achievementOfPeopleChooseFragment != null) {
      // The target is cleared before its fields, so the binding counts as released even while the
      // fields are being nulled.
      this.target = null;
      achievementOfPeopleChooseFragment.chooseMonth = null;
      achievementOfPeopleChooseFragment.layoutChooseWeather = null;
      achievementOfPeopleChooseFragment.sumVolume = null;
      achievementOfPeopleChooseFragment.workTime = null;
      achievementOfPeopleChooseFragment.time_range = null;
      achievementOfPeopleChooseFragment.layoutFinishNums = null;
      achievementOfPeopleChooseFragment.completeCount = null;
      achievementOfPeopleChooseFragment.cancelCount = null;
      achievementOfPeopleChooseFragment.piechat = null;
      achievementOfPeopleChooseFragment.linechat = null;
      achievementOfPeopleChooseFragment.itemRecyclerview = null;
      achievementOfPeopleChooseFragment.vehicRecyclerview = null;
      achievementOfPeopleChooseFragment.close = null;
      achievementOfPeopleChooseFragment.open = null;
      achievementOfPeopleChooseFragment.closeVehic = null;
      achievementOfPeopleChooseFragment.openVehic = null;
      achievementOfPeopleChooseFragment.layout_null_item = null;
      achievementOfPeopleChooseFragment.layout_null_vehic = null;
      achievementOfPeopleChooseFragment.scrollerView = null;
      // The anonymous listeners capture the fragment, so removing them stops the views from
      // keeping it reachable after unbind.
      this.viewChooseMonth.setOnClickListener(null);
      this.viewChooseMonth = null;
      this.viewClose.setOnClickListener(null);
      this.viewClose = null;
      this.viewOpen.setOnClickListener(null);
      this.viewOpen = null;
      this.viewCloseVehic.setOnClickListener(null);
      this.viewCloseVehic = null;
      this.viewOpenVehic.setOnClickListener(null);
      this.viewOpenVehic = null;
      return;
    } 
    // Reached only when unbind has already run once on this binding.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
