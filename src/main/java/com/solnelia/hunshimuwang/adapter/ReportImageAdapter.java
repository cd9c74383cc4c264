/*
 * Shows the pictures attached to a report, and is also used as the nested grid inside
 * ReplayAdapter. Each picture path is loaded through Glide into the row's imageView with 4 px
 * rounded corners.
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
import com.solnelia.hunshimuwang.model.ReportDetails;

import java.util.List;

public class ReportImageAdapter extends BaseQuickAdapter<ReportDetails.DataBean.HsmwPicturesBean, BaseViewHolder> {
    /**
     * Context supplied by the caller, which ReplayAdapter passes on from its own context.
     */
    private Context context;
    public ReportImageAdapter(List<ReportDetails.DataBean.HsmwPicturesBean> data, Context c) {
        super(R.layout.layout_report_item_image,data);
        context=c;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportDetails.DataBean.HsmwPicturesBean hsmwPicturesBean) {
        // ReplayAdapter's tap handler looks up this same imageView id by position, so it serves as
        // the popup's source view.
        ImageView img=holder.getView(R.id.imageView);

        Glide.with(context)
                .load(hsmwPicturesBean.getPicRealPath())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))//为图片设置圆角
                .into(img);
    }
}
