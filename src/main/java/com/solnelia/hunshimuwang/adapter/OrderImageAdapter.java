/*
 * Shows the pictures attached to an order. Each picture path is loaded through Glide into the
 * row's imageView with rounded corners.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.QueryOrderInfoById;

import java.util.List;

public class OrderImageAdapter  extends BaseQuickAdapter<QueryOrderInfoById.DataBean.HsmwPicturesBean, BaseViewHolder> {
    /**
     * Context used to start each Glide request.
     */
    private Context context;
    public OrderImageAdapter(List<QueryOrderInfoById.DataBean.HsmwPicturesBean> data, Context c) {
        super(R.layout.layout_report_item_image,data);
        context=c;
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryOrderInfoById.DataBean.HsmwPicturesBean hsmwPicturesBean) {
        ImageView img=holder.getView(R.id.imageView);

        // RoundedCorners takes its radius in pixels, so corners are rounded by 4 px whatever the
        // screen density.
        Glide.with(context)
                .load(hsmwPicturesBean.getPicRealPath())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))//为图片设置圆角
                        .into(img);
    }
}
