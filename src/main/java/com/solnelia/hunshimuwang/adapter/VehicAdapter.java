/*
 * Renders vehicle rows as a ranking by list order. Positions 0 to 2 show a rank image and hide the
 * number view, and later positions do the reverse with a 1-based rank number. Every row then fills
 * the plate, car number, type and model, and volume.
 */
package com.solnelia.hunshimuwang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.AchievementBean;

import java.util.List;

public class VehicAdapter extends BaseQuickAdapter<AchievementBean.DataBean.VehicleInfoBean, BaseViewHolder> {
    public VehicAdapter(List<AchievementBean.DataBean.VehicleInfoBean> data) {
        super(R.layout.item_vehicle_info, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementBean.DataBean.VehicleInfoBean item) {

        // getItemPosition gives the item's index in the adapter data; both views are toggled in
        // each branch because recycled rows keep their last visibility.
        if (getItemPosition(item) < 3) {
            helper.getView(R.id.icon_order).setVisibility(View.VISIBLE);
            helper.getView(R.id.position).setVisibility(View.GONE);
            if (getItemPosition(item) == 0) {
                helper.setImageResource(R.id.icon_order, R.mipmap.icon_deiver_first);
            } else if (getItemPosition(item) == 1) {
                helper.setImageResource(R.id.icon_order, R.mipmap.icon_deiver_second);
            } else if (getItemPosition(item) == 2) {
                helper.setImageResource(R.id.icon_order, R.mipmap.icon_deiver_third);
            }
        } else {
            helper.getView(R.id.icon_order).setVisibility(View.GONE);
            helper.getView(R.id.position).setVisibility(View.VISIBLE);
            // The addition is evaluated left to right as integers before the string concatenation,
            // so index 3 shows "4", not "31".
            helper.setText(R.id.position, getItemPosition(item) + 1 + "");
        }
        helper.setText(R.id.textView5, item.getVehiclePlate());
        // A null car number shows as empty text rather than the word "null".
        helper.setText(R.id.carNum, item.getCarNum()!=null?item.getCarNum():"");
        // Type and model are joined with one space; a null part would appear as "null" in the
        // text.
        helper.setText(R.id.textView7, item.getVehicleType() + " " + item.getVehicleModel());
        helper.setText(R.id.textView6, item.getVolume());
    }
}
