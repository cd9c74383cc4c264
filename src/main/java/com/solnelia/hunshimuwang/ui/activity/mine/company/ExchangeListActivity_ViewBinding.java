/*
 * Connects ExchangeListActivity's title and RecyclerView fields to its layout views by resource
 * id, and clears them again in unbind. This binding sets no click listeners, so unbind only nulls
 * the fields. A second unbind throws because target is already cleared.
 */
package com.solnelia.hunshimuwang.ui.activity.mine.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class ExchangeListActivity_ViewBinding implements Unbinder {
  private ExchangeListActivity target;

  public ExchangeListActivity_ViewBinding(ExchangeListActivity target) {
    // Looks up the views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeListActivity_ViewBinding(ExchangeListActivity target, View source) {
    this.target = target;

    // Throws when a required id is missing or its view has the wrong type.
    target.exchangeTitle = Utils.findRequiredViewAsType(source, R.id.exchangeTitle, "field 'exchangeTitle'", NewTitle_2_1.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeTitle = null;
    target.recyclerview = null;
  }
}
