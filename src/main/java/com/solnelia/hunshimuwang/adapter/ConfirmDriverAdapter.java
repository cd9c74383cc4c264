/*
 * Binds a driver row for order confirmation with a circular avatar and name. Both are cleared when
 * absent, so a recycled row shows nothing from the previous driver.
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

public class ConfirmDriverAdapter extends BaseQuickAdapter<VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO, BaseViewHolder>{
    /**
     * Passed to Glide.with for both avatar loads and clears.
     */
    private Context mContext;

    public ConfirmDriverAdapter(List<VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO> data, Context mContext) {
        super(R.layout.layout_item_confirm_order_driver_item, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO item) {

        // With no avatar, Glide.clear cancels any pending load for this view before the drawable
        // is removed. Without it, an earlier request could still finish and put the previous
        // driver's picture back.
        if (item.getAvatar() != null) {
            //设置头像
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into((ImageView) helper.getView(R.id.avatar));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.avatar));
            ((ImageView) helper.getView(R.id.avatar)).setImageDrawable(null);
        }
        // The name is written when non-null and cleared otherwise.
        if (item.getName() != null) {
            helper.setText(R.id.name, item.getName());
        } else {
            helper.setText(R.id.name, "");
        }

    }
}
