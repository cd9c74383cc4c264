/*
 * Binds a driver row for adding to an order, showing the name and an avatar that Glide loads and
 * crops to a circle.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.DriverModel;

import java.util.List;

public class DriverAddProjectAdapter extends BaseQuickAdapter<DriverModel.DataBean, BaseViewHolder> {
    /**
     * Passed to Glide.with, so image requests follow that context's lifecycle.
     */
    private Context mContext;

    public DriverAddProjectAdapter(@Nullable List<DriverModel.DataBean> data, Context context) {
        super(R.layout.layout_driver_list_item_add_order, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverModel.DataBean item) {
        helper.setText(R.id.name, item.getName());
        // Each bind starts a new Glide request into the recycled ImageView, which replaces the
        // request left from the view's previous row.
        Glide.with(mContext).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.avatar));
    }
}
