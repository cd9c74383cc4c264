/*
 * Binds a driver-selection row with the name, phone, circular avatar and a check icon whose image
 * follows the item's checked status. The adapter keeps the list passed to its constructor and
 * compares that list's size with the maximum driver number, which is stored as a string on its
 * first element. The result decides whether the check icon is shown. When the list is empty, or
 * fewer drivers are listed than that maximum, the icon is hidden on every row, because the test
 * does not depend on the row's item.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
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

public class DirverListAdapter extends BaseQuickAdapter<FindDriverList.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds the constructor's list, which convert reads to count the rows and to fetch the first
     * element's maximum.
     */
    private List<FindDriverList.DataBean> data;
    public DirverListAdapter(@Nullable List<FindDriverList.DataBean> data,Context context) {
        super(R.layout.dirver_list_item, data);
        this.mContext=context;
        this.data=data;
    }
    @Override
    protected void convert(BaseViewHolder helper, FindDriverList.DataBean item) {

        // Name, phone and avatar are set when non-empty and cleared otherwise.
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
        if (item.getImages()!=null&&!item.getImages().isEmpty()){
            Glide.with(mContext).load(item.getImages()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.findView(R.id.driver_headimg));
        }else {
            // Clearing cancels any pending Glide load for this recycled view, so an earlier row's
            // avatar cannot arrive late; the drawable is then nulled.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.driver_headimg));
            helper.setImageDrawable(R.id.driver_headimg,null);
        }
        // Status 0 shows the unchecked icon; any other value shows the checked icon.
        if (item.getCheckedStatus()==0){
            helper.setImageDrawable(R.id.checked_btn,mContext.getDrawable(R.mipmap.selected_driver_uncheck));
        }else {
            helper.setImageDrawable(R.id.checked_btn,mContext.getDrawable(R.mipmap.selected_driver_checked));
        }
        // Example: with a maximum of "3" and 2 drivers the icon is hidden (2 < 3); with 3 or more
        // drivers it is shown. The size test comes first, so get(0) is never reached on an empty
        // list; a maximum that is not an integer makes parseInt throw NumberFormatException.
        if (data.size()==0||data.size()<Integer.parseInt(data.get(0).getMaxDriverNumber())){
            helper.findView(R.id.checked_btn).setVisibility(View.GONE);
        }else{
            helper.findView(R.id.checked_btn).setVisibility(View.VISIBLE);
        }

    }
}
