/*
 * Binds a redeemable goods card with the name, remaining stock, this month's and total claimed
 * counts, and an image with rounded corners. It also registers the claim button as a child click
 * view, so the adapter's child click listener receives taps on it.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ExchangeGoodsBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<ExchangeGoodsBean.DataBean, BaseViewHolder> {
    Context mContext;
    public GoodsAdapter(@Nullable List<ExchangeGoodsBean.DataBean> data, Context context) {
        super(R.layout.layout_item_goods_item, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodsBean.DataBean item) {
            helper.setText(R.id.goodsName,item.getGoodsName());
            helper.setText(R.id.stock,"剩余库存："+item.getStock());
            // Counts are joined as text: for example, 2 this month and 5 in total place 2 and then
            // 5 between the fixed fragments.
            helper.setText(R.id.sumGoodsAmount,"本月已领取"+item.getGoodsAmount()+"件"+",总共领用"+item.getSumGoodsAmount()+"件");
            // RoundedCorners takes its radius in pixels, so 7 is not scaled by screen density.
            Glide.with(mContext).load(item.getGoodsImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(7))).into((ImageView) helper.getView(R.id.goodsImage));
            // Registration lets taps on the claim button reach the child click listener set by the
            // host.
            addChildClickViewIds(R.id.getGoods);
    }
}
