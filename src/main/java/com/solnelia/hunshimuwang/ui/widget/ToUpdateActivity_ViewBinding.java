/*
 * Connects each @BindView field of ToUpdateActivity to its view and later releases them.
 * ButterKnife.bind(this) finds this class by the target's name, binds in the constructor, and
 * unbind reverses that.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class ToUpdateActivity_ViewBinding implements Unbinder {
  private ToUpdateActivity target;

  public ToUpdateActivity_ViewBinding(ToUpdateActivity target) {
    // With no view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToUpdateActivity_ViewBinding(ToUpdateActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, failing with an error
    // that names the field if the id is missing or the type differs.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvPause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tvPause'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvUpdate = null;
    target.rlProgress = null;
    target.pbProgress = null;
    target.tvPause = null;
    target.tvInfo = null;
    target.tvDate = null;
    target.tvSize = null;
    target.tvTitle = null;
  }
}
