/*
 * Binds each refuelling report record to one row of a list layout: vehicle and car numbers, a
 * shortened creation time, total litres, the amount spent or a placeholder, the handler's name
 * with a circular avatar, and a reply line that is shown only when there is reply text.
 * Implementing LoadMoreModule lets the list page in more rows through BaseQuickAdapter's load-more
 * support.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ReportListBean;

import java.util.List;

public class ReportOfRefueleAdapter extends BaseQuickAdapter<ReportListBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {



    /**
     * Set once in the constructor and used only as the Glide context for loading the avatar.
     */
    private Context context;

    public ReportOfRefueleAdapter(List<ReportListBean.DataBean.RecordsBean> data, Context context) {
        super(R.layout.layout_report_record_of_refuele_item, data);
        this.context = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.vehicleNum, item.getVehicleNum());
        helper.setText(R.id.carNum, item.getCarNum());

        if (item.getCreateTime()!=null){
        // Dashes become slashes, which keeps the length the same, so the original length still
        // marks where to cut the last three characters; for example a "yyyy-MM-dd HH:mm:ss" value
        // becomes "yyyy/MM/dd HH:mm". The value must be at least three characters long.
        helper.setText(R.id.createTime, item.getCreateTime().replaceAll("-", "/").substring(0,item.getCreateTime().length()-3));
        }else {
            // An explicit empty text is needed because rows are recycled and would otherwise keep
            // the previous record's time.
            helper.setText(R.id.createTime, "");
        }
        helper.setText(R.id.refuelingLitres, item.getSumRefuelingLitres() + "L");


        // A null, empty or "0" amount shows the "未填写" (not filled in) placeholder; any other value
        // gets the 元 suffix, so "35" shows as "35元".
        if (item.getAmountSpent() == null || item.getAmountSpent().isEmpty()|| item.getAmountSpent().equals("0")) {
            helper.setText(R.id.amountSpent,  "未填写");
        } else {
            helper.setText(R.id.amountSpent,  item.getAmountSpent() + "元");
        }
        // After the name, the avatar URL is loaded with a circle crop, and R.mipmap.icon_mine is
        // shown if the load fails.
        helper.setText(R.id.handlerName, item.getHandlerName());
        ((RequestBuilder) Glide.with(context).load(item.getHandlerAvater())
                .error(R.mipmap.icon_mine))
                .apply( RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.handlerAvater));


        // Both branches set visibility because rows are recycled; a blank reply is removed with
        // GONE so that it takes no space in the row.
        if (item.getReplyContent() ==null||item.getReplyContent().isEmpty()||item.getReplyContent().equals("")) {
            helper.getView(R.id.replyContent).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.replyContent).setVisibility(View.VISIBLE);
            helper.setText(R.id.replyContent, item.getReplyContent());
        }


    }

}
