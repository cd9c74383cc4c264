/*
 * Binds a ranked project row, its place taken from the item's index in the adapter data. A null
 * project name shows as empty and a null volume as "0".
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AchievementBean;

import java.util.List;

/**
 * 统计页的项目列表：名次、项目名称、方量
 */
public class ItemInfoAdapter extends BaseQuickAdapter<AchievementBean.DataBean.ItemInfoBean, BaseViewHolder> {
    private Context mContext;

    public ItemInfoAdapter(List<AchievementBean.DataBean.ItemInfoBean> data, Context context) {
        super(R.layout.item_item_info, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementBean.DataBean.ItemInfoBean item) {
        // The index is found by searching the adapter data for the item, not taken from the
        // holder.
        int position = getItemPosition(item);
        // Indexes 0, 1 and 2 get a medal icon and hide the number. Both views are set in each
        // branch, so a recycled row never shows a medal and a number together.
        if (position < 3) {
            helper.getView(R.id.icon_order).setVisibility(View.VISIBLE);
            helper.getView(R.id.position).setVisibility(View.GONE);
            if (position == 0) {
                helper.setImageResource(R.id.icon_order, R.mipmap.icon_deiver_first);
            } else if (position == 1) {
                helper.setImageResource(R.id.icon_order, R.mipmap.icon_deiver_second);
            } else {
                helper.setImageResource(R.id.icon_order, R.mipmap.icon_deiver_third);
            }
        } else {
            helper.getView(R.id.icon_order).setVisibility(View.GONE);
            helper.getView(R.id.position).setVisibility(View.VISIBLE);
            // The index is zero-based, so index 3 shows "4".
            helper.setText(R.id.position, position + 1 + "");
        }
        helper.setText(R.id.item_name, item.getItemName() != null ? item.getItemName() : "");
        helper.setText(R.id.item_volume, item.getVolume() != null ? item.getVolume() : "0");
    }
}
