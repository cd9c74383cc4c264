/*
 * Binds an exchange order row with the goods name, order date, quantity (zero when absent) and the
 * chosen specification.
 */
package com.solnelia.hunshimuwang.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ExchangeGoodsOrdersListBean;

import java.util.List;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeGoodsOrdersListBean.DataBean, BaseViewHolder> {

    public ExchangeListAdapter(@Nullable List<ExchangeGoodsOrdersListBean.DataBean> data) {
        super(R.layout.layout_exchange_goods_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodsOrdersListBean.DataBean item) {
        helper.setText(R.id.goodsName,item.getGoodsName());
        if(item.getCreateTime()!=null){
            // Keeps only the date part: a value shaped like yyyy-MM-dd HH:mm:ss becomes
            // yyyy/MM/dd. Dashes are replaced before the split on spaces, so a value with no space
            // is kept whole, with slashes.
            helper.setText(R.id.createTime,item.getCreateTime().replaceAll("-","/").split(" ")[0]);
        }
        // A null amount shows the label with 0 instead of the text null.
        if(item.getGoodsAmount()!=null) {
            helper.setText(R.id.goodsAmount,"数量："+item.getGoodsAmount());
        }else{
            helper.setText(R.id.goodsAmount,"数量：0");
        }
        helper.setText(R.id.selectSpecifications,item.getSelectSpecifications());
    }
}
