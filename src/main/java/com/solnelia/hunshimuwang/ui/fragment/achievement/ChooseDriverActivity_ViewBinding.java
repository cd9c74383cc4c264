/*
 * Looks up the four views ChooseDriverActivity declares with BindView and assigns them to its
 * fields; unbind nulls them again. No listeners are attached here, so the activity wires its own
 * clicks after binding.
 */
package com.solnelia.hunshimuwang.ui.fragment.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;

public class ChooseDriverActivity_ViewBinding implements Unbinder {
  private ChooseDriverActivity target;

  @UiThread
  public ChooseDriverActivity_ViewBinding(ChooseDriverActivity target) {
    // Ids are resolved under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDriverActivity_ViewBinding(ChooseDriverActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.left_back = Utils.findRequiredViewAsType(source, R.id.left_back, "field 'left_back'", ImageView.class);
    target.rightclick = Utils.findRequiredViewAsType(source, R.id.rightclick, "field 'rightclick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDriverActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerview1 = null;
    target.left_back = null;
    target.rightclick = null;
  }
}
