/*
 * Connects an AchievenmentChildFragment to its layout. The constructor resolves each required view
 * by id into the fragment's fields and sends debounced clicks on the month-choice arrow to the
 * fragment's onClick. unbind clears those fields and that listener, and it throws if called again.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solnelia.hunshimuwang.R;

public class AchievenmentChildFragment_ViewBinding implements Unbinder {
  private AchievenmentChildFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the arrow view.
   */
  private View chooseMonthView;

  @UiThread
  public AchievenmentChildFragment_ViewBinding(final AchievenmentChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or mismatched view type stops binding with an exception naming the field, so
    // these lookups must match the layout.
    target.layoutFinishNums = Utils.findRequiredViewAsType(source, R.id.layout_finish_nums, "field 'layoutFinishNums'", LinearLayout.class);
    target.layoutChooseWeather = Utils.findRequiredViewAsType(source, R.id.layout_choose_weather, "field 'layoutChooseWeather'", LinearLayout.class);
    target.volumeCount = Utils.findRequiredViewAsType(source, R.id.volumeCount, "field 'volumeCount'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.orderCount, "field 'orderCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_month, "field 'chooseMonth' and method 'onClick'");
    target.chooseMonth = Utils.castView(view, R.id.choose_month, "field 'chooseMonth'", ImageView.class);
    chooseMonthView = view;
    // A second tap in quick succession is ignored until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollerview = Utils.findRequiredViewAsType(source, R.id.scrollerview, "field 'scrollerview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievenmentChildFragment target = this.target;
    // The target field doubles as the bound flag: once it is cleared, another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFinishNums = null;
    target.layoutChooseWeather = null;
    target.volumeCount = null;
    target.orderCount = null;
    target.recyclerView = null;
    target.month = null;
    target.refresh = null;
    target.chooseMonth = null;
    target.scrollerview = null;

    // Detaching the listener removes the arrow view's reference back to the fragment.
    chooseMonthView.setOnClickListener(null);
    chooseMonthView = null;
  }
}
