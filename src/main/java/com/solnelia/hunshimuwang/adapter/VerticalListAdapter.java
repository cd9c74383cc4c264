/*
 * Shows the vehicle type, the model and a count with the 辆 suffix for each statistic entry. Unlike
 * VehicleStatisticsAdapter, a count of zero is printed rather than blanked.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.VehicleStatisticsVOSDTO;

import java.util.List;

public class VerticalListAdapter extends BaseQuickAdapter<VehicleStatisticsVOSDTO, BaseViewHolder> {
    public VerticalListAdapter(List<VehicleStatisticsVOSDTO> data) {
        super(R.layout.layout_vehicle_num, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleStatisticsVOSDTO item) {

        helper.setText(R.id.vehicleType, item.getVehicleType());
        helper.setText(R.id.vehicleModel, item.getVehicleModel());
        // A count of 3 shows as "3辆", and 0 shows as "0辆".
        helper.setText(R.id.vehicleNum, item.getVehicleNum()+"辆");
    }
}
