/*
 * Binds the same driver row layout as DirverListAdapter, but marks selection by swapping both the
 * row background and the check icon. Name and phone fall back to empty text, and the avatar is
 * circle-cropped when an image string is present. Each bind resets every view it touches, so a
 * recycled row shows only the current driver.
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
import com.solnelia.hunshimuwang.model.FindDriverList;

import java.util.List;

public class DirverListAdapter2 extends BaseQuickAdapter<FindDriverList.DataBean, BaseViewHolder> {
    private Context mContext;
    private List<FindDriverList.DataBean> data;
    public DirverListAdapter2(@Nullable List<FindDriverList.DataBean> data,Context context) {
        super(R.layout.dirver_list_item, data);
        this.mContext=context;
        this.data=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, FindDriverList.DataBean item) {

        // Empty text is set explicitly so a recycled row never shows the previous driver's name or
        // phone.
        if (item.getName()!=null&&!item.getName().isEmpty()){
            helper.setText(R.id.driver_name,item.getName());
        }else {
            helper.setText(R.id.driver_name,"");
        }
        if (item.getDriverUsername()!=null&&!item.getDriverUsername().isEmpty()){
            helper.setText(R.id.driver_tel,item.getDriverUsername());
        }else {
            helper.setText(R.id.driver_tel,"");
        }
        // The avatar loads only when the image string is non-empty, and CircleCrop crops it to a
        // circle; otherwise it is cleared.
        if (item.getImages()!=null&&!item.getImages().isEmpty()){
            Glide.with(mContext).load(item.getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.findView(R.id.driver_headimg));
        }else {
            // Clearing cancels any pending Glide request for this recycled view, so an avatar
            // requested for an earlier row cannot land here.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.driver_headimg));
        }
        // Status 0 gives the plain background and the unchecked icon; every other value gives the
        // checked background and the checked icon, so both views always change together.
        if (item.getCheckedStatus()==0){
            helper.setBackgroundResource(R.id.back, R.drawable.back_submit_question);
            helper.setImageDrawable(R.id.checked_btn,mContext.getDrawable(R.mipmap.selected_driver_uncheck));
        }else {
            helper.setBackgroundResource(R.id.back, R.drawable.checked_bg);
            helper.setImageDrawable(R.id.checked_btn,mContext.getDrawable(R.mipmap.selected_driver_checked));
        }

    }
}
