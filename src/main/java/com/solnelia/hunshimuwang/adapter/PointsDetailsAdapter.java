/*
 * Lists points history entries with their type, creation time and signed point change. Gains are
 * prefixed with "+" and drawn in one color; zero and losses are drawn in another.
 */
package com.solnelia.hunshimuwang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.PointsDetailsListBean;

import java.util.List;

public class PointsDetailsAdapter extends BaseQuickAdapter<PointsDetailsListBean.DataBean.HsmwPointsDetailsBean, BaseViewHolder>{
    public PointsDetailsAdapter(List<PointsDetailsListBean.DataBean.HsmwPointsDetailsBean> data) {
        super(R.layout.item_points_details_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PointsDetailsListBean.DataBean.HsmwPointsDetailsBean item) {
        holder.setText(R.id.type,item.getType());
        holder.setText(R.id.createTime,item.getCreateTime());

        TextView typeIntegral = holder.getView(R.id.typeIntegral);
        // Only strictly positive values get the prefix and accent color: 5 shows "+5". Zero shows
        // "0", and -3 shows "-3", with its own minus sign from the number's string form.
        if (item.getTypeIntegral() > 0) {
           holder.setText(R.id.typeIntegral, "+" + item.getTypeIntegral());
            // Both branches set the color, so a recycled row never keeps the color of the previous
            // entry.
            typeIntegral.setTextColor(getContext().getResources().getColor(R.color.color_FFFF7328));
        } else {
            holder.setText(R.id.typeIntegral, "" + item.getTypeIntegral());
            typeIntegral.setTextColor(getContext().getResources().getColor(R.color.color_373737));
        }

    }
}
