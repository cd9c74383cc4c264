/*
 * Connects IntegralGoodsActivity's annotated fields to views found by id, and routes taps on
 * get_it_away to its onClick. unbind reverses this and may run only once.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

public class IntegralGoodsActivity_ViewBinding implements Unbinder {
  private IntegralGoodsActivity target;

  private View viewGetItAway;

  public IntegralGoodsActivity_ViewBinding(IntegralGoodsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralGoodsActivity_ViewBinding(final IntegralGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type. The quoted text names the field in that
    // error.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitleView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsDetails = Utils.findRequiredViewAsType(source, R.id.goods_details, "field 'goodsDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_it_away, "field 'getItAway' and method 'onClick'");
    target.getItAway = Utils.castView(view, R.id.get_it_away, "field 'getItAway'", TextView.class);
    // Kept so unbind can detach the listener.
    viewGetItAway = view;
    // The debouncing listener ignores a tap that follows the previous one too quickly, which stops
    // double requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralGoodsActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.goodsImg = null;
    target.goodsPrice = null;
    target.goodsName = null;
    target.goodsDetails = null;
    target.getItAway = null;

    // Removing the listener drops the view's reference to the activity.
    viewGetItAway.setOnClickListener(null);
    viewGetItAway = null;
  }
}
