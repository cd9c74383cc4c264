/*
 * Binds each driver entry to a row with a checkbox, a circular avatar, the name and an optional
 * score. The checkbox state is written on every bind, so a recycled row never keeps the previous
 * driver's tick. A null score hides the score view.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.DriverModel;

import java.util.List;

public class ChooseDriverListAdapter extends BaseQuickAdapter<DriverModel.DataBean, BaseViewHolder> {
    /**
     * Only used as the Glide request owner for avatar loads.
     */
    private Context mContext;

    public ChooseDriverListAdapter(List<DriverModel.DataBean> data, Context mContext) {
        super(R.layout.item_choose_driver_list,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverModel.DataBean item) {
        // Both branches set the box explicitly because rows are reused by the list; only
        // item.isChecked() decides what is shown.
        if(item.isChecked()){
            ((CheckBox) helper.getView(R.id.accept_user_protocol)).setChecked(true);
        }else{
            ((CheckBox) helper.getView(R.id.accept_user_protocol)).setChecked(false);
        }
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.avatar));

        helper.setText(R.id.name, item.getName());
        // A null score collapses the view with GONE, so the row keeps no space for it; a non-null
        // score makes it visible again after recycling.
        if(item.getScore()!=null){
            helper.getView(R.id.score).setVisibility(View.VISIBLE);
            helper.setText(R.id.score, item.getScore());
        }else{
            helper.getView(R.id.score).setVisibility(View.GONE);
        }

    }
}
