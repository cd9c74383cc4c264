/*
 * Fills one row per vehicle statistic with its count, type and model; a zero count leaves the
 * count field blank.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.VehicleStatisticsVOSDTO;

import java.util.List;

public class VehicleStatisticsAdapter extends BaseQuickAdapter<VehicleStatisticsVOSDTO, BaseViewHolder> {
    public VehicleStatisticsAdapter(List<VehicleStatisticsVOSDTO> data) {
        super(R.layout.layout_vehiclestatistic_item,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleStatisticsVOSDTO item) {

        // A count of 0 shows an empty field.
        if (item.getVehicleNum()!=0){
        helper.setText(R.id.vehicleNum,item.getVehicleNum()+"");

        } else {
        // The empty text must be set explicitly, or a recycled row would keep an earlier count.
        helper.setText(R.id.vehicleNum,"");
        }
        // Appending "" turns each value into text, so a null type or model shows as "null".
        helper.setText(R.id.vehicleType,item.getVehicleType()+"");
        helper.setText(R.id.vehicleModel,item.getVehicleModel()+"");
    }
}
