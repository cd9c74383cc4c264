/*
 * Binds a driver course card with a title, subtitle, cover image and a progress value. The
 * progress is shown both as percent text and on a ProgressBar. Glide is given the library's
 * getContext(), so the adapter stores no context of its own.
 */
package com.solnelia.hunshimuwang.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.DriverClassResponseBean;

import java.util.List;

public class DriverClassAdapter extends BaseQuickAdapter<DriverClassResponseBean.DataBean, BaseViewHolder> {
    public DriverClassAdapter(@Nullable List<DriverClassResponseBean.DataBean> data) {
        super(R.layout.item_layout_class_for_driver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverClassResponseBean.DataBean item) {
        helper.setText(R.id.class_driver_name, item.getHomeName());
        Glide.with(getContext()).load(item.getImages()).into((ImageView) helper.getView(R.id.class_driver_img));
        helper.setText(R.id.class_driver_homesubtitle, item.getHomeSubtitle());
        // Progress arrives as a string: for "40" the label reads "40%" and the bar is set to 40.
        // Text that is not an integer makes parseInt throw NumberFormatException.
        helper.setText(R.id.class_driver_progress_, item.getProgress() + "%");
        ((ProgressBar) helper.getView(R.id.class_driver_progress)).setProgress(Integer.parseInt(item.getProgress()));
    }
}
