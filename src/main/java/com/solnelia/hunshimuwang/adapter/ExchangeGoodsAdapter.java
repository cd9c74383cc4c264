/*
 * Binds an exchangeable goods card, showing an image loaded by Glide through the library's
 * getContext(), plus the name and price text.
 */
package com.solnelia.hunshimuwang.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ExchangeGoodsBean;

import java.util.List;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<ExchangeGoodsBean.DataBean, BaseViewHolder> {
    public ExchangeGoodsAdapter(@Nullable List<ExchangeGoodsBean.DataBean> data) {
        super(R.layout.layout_exchange_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodsBean.DataBean item) {
        // Each bind issues a new Glide request into the recycled ImageView, which replaces the
        // request from its previous row.
        Glide.with(getContext()).load(item.getGoodsImage()).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name,item.getGoodsName());
        helper.setText(R.id.goods_price,item.getPirce());
    }
}
