/*
 * Connects the annotated fields of ScoreDetailsActivity to views found by id and forwards taps on
 * the date text to the activity's onClick. The constructor fills every field, and unbind clears
 * them along with the click listener; unbind may be called only once.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class ScoreDetailsActivity_ViewBinding implements Unbinder {
  private ScoreDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewTvMineAchieveStartTime;

  public ScoreDetailsActivity_ViewBinding(ScoreDetailsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreDetailsActivity_ViewBinding(final ScoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", NewTitleView.class);
    target.driverIntegral = Utils.findRequiredViewAsType(source, R.id.driverIntegral, "field 'driverIntegral'", TextView.class);
    target.sumUsedIntegral = Utils.findRequiredViewAsType(source, R.id.sumUsedIntegral, "field 'sumUsedIntegral'", TextView.class);
    // The date text is looked up once and is used both for the field cast and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_mine_achieve_start_time, "field 'tvMineAchieveStartTime' and method 'onClick'");
    target.tvMineAchieveStartTime = Utils.castView(view, R.id.tv_mine_achieve_start_time, "field 'tvMineAchieveStartTime'", TextView.class);
    viewTvMineAchieveStartTime = view;
    // The debouncing listener passes the tapped view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoreDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.driverIntegral = null;
    target.sumUsedIntegral = null;
    target.tvMineAchieveStartTime = null;
    target.data = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    viewTvMineAchieveStartTime.setOnClickListener(null);
    viewTvMineAchieveStartTime = null;
  }
}
