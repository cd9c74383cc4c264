/*
 * Lists the other drivers tied to a vehicle, each with a circle-cropped avatar and a name. The
 * row's call view is registered as a clickable child, so the owning screen can react to a call tap
 * on a given driver.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.VehicleByDriverInfoModel;

import java.util.List;

public class OtherDriverAdapter extends BaseQuickAdapter<VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO, BaseViewHolder> {
    /**
     * Context that the Glide load and clear calls rely on.
     */
    private Context mContext;
    public OtherDriverAdapter(List<VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO> data, Context c) {
        super(R.layout.layout_call_to_other_driver,data);
        mContext=c;
        // Taps on the call view reach the adapter's child-click listener together with the row
        // position.
        addChildClickViewIds(R.id.call);
    }

    @Override
    protected void convert(BaseViewHolder holder, VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO driverDetailInfoVOsDTO) {
        // When avatar is null, the view is cleared. A failed load shows icon_mine.
        if (driverDetailInfoVOsDTO.getAvatar()!=null){
            // The error placeholder is circle-cropped by the same request options as a successful
            // load.
            Glide.with(mContext).load(driverDetailInfoVOsDTO.getAvatar()).error(R.mipmap.icon_mine).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.avatar));
        }else {
            // Clearing matters because rows are recycled; without it, a driver with no avatar
            // would keep the image of the driver previously bound to that view.
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.avatar));
        }

        // A null name clears the text view.
        if (driverDetailInfoVOsDTO.getName()!=null){
            holder.setText(R.id.name,driverDetailInfoVOsDTO.getName());
        }else {
            // Writing an empty string rather than skipping the call keeps a recycled row from
            // showing the previous driver's name.
            holder.setText(R.id.name,"");
        }

    }
}
