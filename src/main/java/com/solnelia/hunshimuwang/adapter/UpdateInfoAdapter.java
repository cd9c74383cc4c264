/*
 * Shows each update entry as a heading, made from the first ten characters of its creation time
 * plus "更新V" and the version, with the update content beneath.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.UpdateInfoModel;

import java.util.List;

public class UpdateInfoAdapter extends BaseQuickAdapter<UpdateInfoModel.DataBean, BaseViewHolder> {
    public UpdateInfoAdapter(List<UpdateInfoModel.DataBean> data) {
        super(R.layout.layout_update_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpdateInfoModel.DataBean item) {
        // createTime must be non-null with at least ten characters; a "yyyy-MM-dd HH:mm:ss" value
        // keeps only "yyyy-MM-dd".
        helper.setText(R.id.createTime,item.getCreateTime().substring(0,10)+"更新V"+item.getVersion());
        helper.setText(R.id.content,item.getContent());
    }
}
