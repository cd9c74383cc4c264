/*
 * Binds a fuel record row showing the submit address, the fuel volume in litres, a shortened
 * submit time and the vehicle plate.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ComeOnListBean;

import java.util.List;

public class ComeOnListAdapter extends BaseQuickAdapter<ComeOnListBean.DataBean, BaseViewHolder> {
    public ComeOnListAdapter(List<ComeOnListBean.DataBean> data) {
        super(R.layout.item_come_on_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComeOnListBean.DataBean item) {
        String submitAddress = item.getSubmitAddress();
        helper.setText(R.id.submitAddress, submitAddress);

        String fuelVolume = item.getFuelVolume();
        // The litre suffix is appended to the raw string, so a null volume shows as "null" with
        // the unit.
        helper.setText(R.id.fuelVolume, fuelVolume + "升");

        String submitTime = item.getSubmitTime();
        // Dashes become dots and only the first 16 characters are kept, so a value in yyyy-MM-dd
        // HH:mm:ss form becomes yyyy.MM.dd HH:mm. The time must be non-null and at least 16
        // characters long, or substring throws.
        helper.setText(R.id.submitTime, submitTime.replace("-", ".").substring(0, 16));

        String vehiclePlate = item.getVehiclePlate();
        helper.setText(R.id.vehiclePlate, vehiclePlate);
    }
}
