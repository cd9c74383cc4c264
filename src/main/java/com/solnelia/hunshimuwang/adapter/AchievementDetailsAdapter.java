/*
 * Binds one row of a detail list: a check image chosen from the item's checked flag, the item
 * name, the creation time, and a value cell whose wording depends on the type fixed at
 * construction. A null name or time shows as empty, and a null count or volume shows as "0".
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AchievemnetDetailsMode;

import java.util.List;

/**
 * 明细列表：type 1 挪泵明细，2 空跑明细，3 结算方量明细；点击行切换选中
 */
public class AchievementDetailsAdapter extends BaseQuickAdapter<AchievemnetDetailsMode.DataBean, BaseViewHolder> {
    private int type;

    public AchievementDetailsAdapter(List<AchievemnetDetailsMode.DataBean> data, int type) {
        super(R.layout.layout_item_achievement_details, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievemnetDetailsMode.DataBean item) {
        // The image is reset from the checked flag on every bind, so a recycled row never keeps
        // the mark of the item it showed before.
        helper.setImageResource(R.id.details_checked, item.isChecked() ? R.drawable.shape_details_checked : R.drawable.shape_details_unchecked);
        helper.setText(R.id.details_item_name, item.getItemName() != null ? item.getItemName() : "");
        helper.setText(R.id.details_time, item.getCreateTime() != null ? item.getCreateTime() : "");
        switch (type) {
            case 1:
                helper.setText(R.id.details_value, "挪泵" + (item.getMovePumpCount() != null ? item.getMovePumpCount() : "0") + "次");
                break;
            case 2:
                helper.setText(R.id.details_value, "空跑1次");
                break;
            case 3:
                helper.setText(R.id.details_value, (item.getSettlementVolume() != null ? item.getSettlementVolume() : "0") + "方");
                break;
            // Any other type, for example 0, leaves the value cell empty.
            default:
                helper.setText(R.id.details_value, "");
                break;
        }
    }
}
