/*
 * Binds system message records to rows that show the message text, its creation time and a fixed
 * Chinese "system notification" title. Implementing LoadMoreModule makes the library attach its
 * load-more support, so callers can page in further records.
 */
package com.solnelia.hunshimuwang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.MainMSGBean;

import java.util.List;

public class MainSystemMsgRVAdapter extends BaseQuickAdapter<MainMSGBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public MainSystemMsgRVAdapter(List<MainMSGBean.DataBean.RecordsBean> data) {
        super(R.layout.item_main_system_msg,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainMSGBean.DataBean.RecordsBean item) {
        holder.setText(R.id.tv_item_sys_msg_content,item.getMessage());
        holder.setText(R.id.tv_item_sys_msg_time,item.getCreateTime());
        // The title is the same literal for every row and does not come from the record.
        holder.setText(R.id.tv_item_sys_msg_title,"系统通知");
    }
}
