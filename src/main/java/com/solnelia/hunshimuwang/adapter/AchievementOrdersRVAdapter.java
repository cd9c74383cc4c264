/*
 * Binds one finished-order row: the item name, then the construction part and arrival time placed
 * after fixed labels, and the completed volume with its unit. A null name, part or time shows as
 * empty.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AchievementListBean;

import java.util.List;

/**
 * 已完成订单列表
 */
public class AchievementOrdersRVAdapter extends BaseQuickAdapter<AchievementListBean.DataBean.OrderListBean, BaseViewHolder> {

    public AchievementOrdersRVAdapter(List<AchievementListBean.DataBean.OrderListBean> data) {
        super(R.layout.layout_achievement_orders_finished_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementListBean.DataBean.OrderListBean item) {
        helper.setText(R.id.item_name, item.getItemName() != null ? item.getItemName() : "");
        helper.setText(R.id.construction_position, "施工部位：" + (item.getConstructionPosition() != null ? item.getConstructionPosition() : ""));
        helper.setText(R.id.reach_time, "到场时间：" + (item.getReachTime() != null ? item.getReachTime() : ""));
        // A null volume shows as "0方", so the cell always holds a number with its unit.
        helper.setText(R.id.complete_volume, (item.getCompleteVolume() != null ? item.getCompleteVolume() : "0") + "方");
    }
}
