/*
 * Binds the seven view fields of ExchangeGoodsDetailsActivity to their layout ids and clears them
 * again in unbind. No click listeners are installed here; the activity wires the title's back
 * action itself in initData. Each lookup fails fast with an IllegalStateException naming the field
 * if the id is absent or the view has a different type.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.ui.widget.NewTitle_2_1;

public class ExchangeGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on the first unbind, so a repeated call is detected and rejected.
     */
    private ExchangeGoodsDetailsActivity target;

    public ExchangeGoodsDetailsActivity_ViewBinding(ExchangeGoodsDetailsActivity target) {
        // Searches the window's decor view, which holds the layout only after setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeGoodsDetailsActivity_ViewBinding(ExchangeGoodsDetailsActivity target, View source) {
        this.target = target;

        target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", NewTitle_2_1.class);
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.goodsSkus = Utils.findRequiredViewAsType(source, R.id.goods_skus, "field 'goodsSkus'", TextView.class);
        target.orderSnQrcode = Utils.findRequiredViewAsType(source, R.id.order_sn_qrcode, "field 'orderSnQrcode'", ImageView.class);
        target.receiveStatusStatus = Utils.findRequiredViewAsType(source, R.id.receiveStatus_status, "field 'receiveStatusStatus'", LinearLayout.class);
        target.cbangeNum = Utils.findRequiredViewAsType(source, R.id.cbange_num, "field 'cbangeNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ExchangeGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity holds no view references, and any later use of these fields
        // throws NullPointerException.
        target.titleview = null;
        target.goodsImg = null;
        target.goodsName = null;
        target.goodsSkus = null;
        target.orderSnQrcode = null;
        target.receiveStatusStatus = null;
        target.cbangeNum = null;
    }
}
