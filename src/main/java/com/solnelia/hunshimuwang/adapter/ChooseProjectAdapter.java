/*
 * Fills a project row with name, distance, volume sum, vehicle unit name and position detail.
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more behaviour to lists built
 * on this adapter.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ProjectModel;

import java.util.List;

public class ChooseProjectAdapter extends BaseQuickAdapter<ProjectModel.DataBean, BaseViewHolder> implements LoadMoreModule {
    public ChooseProjectAdapter(List<ProjectModel.DataBean> data) {
        super(R.layout.item_choose_project, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectModel.DataBean item) {
        String name = item.getName();
        helper.setText(R.id.name, name);

        // String.valueOf turns the distance into text before the kilometre suffix is appended.
        String distance = String.valueOf(item.getDistance());

        // Units are appended to the raw strings, so a null volume shows as the text
        // "null" plus the unit.
        helper.setText(R.id.distance, distance + "公里");

        String volumeSum = item.getVolumeSum();

        helper.setText(R.id.volumeSum, volumeSum + "方");

        // The unit name and position detail are shown as-is, with no suffix and no null handling.
        String vehicleUnitName = item.getVehicleUnitName();
        helper.setText(R.id.vehicleUnitName, vehicleUnitName);

        String positionDetail = item.getPositionDetail();
        helper.setText(R.id.positionDetail, positionDetail);
    }
}
