/*
 * Binds one cancelled-order row: the item name, then the construction part, expected arrival time
 * and cancel reason, each placed after a fixed label in the same text. A null name, part or time
 * shows as empty.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AchievementListBean;

import java.util.List;

/**
 * 已取消订单列表
 */
public class AchievementOrdersCanceledRVAdapter extends BaseQuickAdapter<AchievementListBean.DataBean.OrderListBean, BaseViewHolder> {

    public AchievementOrdersCanceledRVAdapter(List<AchievementListBean.DataBean.OrderListBean> data) {
        super(R.layout.layout_achievement_orders_canceled_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementListBean.DataBean.OrderListBean item) {
        helper.setText(R.id.item_name, item.getItemName() != null ? item.getItemName() : "");
        helper.setText(R.id.construction_position, "施工部位：" + (item.getConstructionPosition() != null ? item.getConstructionPosition() : ""));
        helper.setText(R.id.reach_time, "预计到场：" + (item.getReachTime() != null ? item.getReachTime() : ""));
        // A null reason shows "无" after the label, so the label is never followed by nothing.
        helper.setText(R.id.cancel_reason, "取消原因：" + (item.getCancelReason() != null ? item.getCancelReason() : "无"));
    }
}
