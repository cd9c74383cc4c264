/*
 * Binds paged report records (load-more enabled) to rows. Each row shows the vehicle and car
 * numbers, the creation time without seconds, the handler's name and avatar, any reply, and either
 * a text description or an audio duration. A numeric report type code is shown as a fixed Chinese
 * label. Every optional view has both branches set, so recycled rows always match their current
 * record.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.ReportListBean;

import java.util.List;

public class ReportAdapter  extends BaseQuickAdapter<ReportListBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Context used to start the handler avatar's Glide request.
     */
    private Context context;

    public ReportAdapter(List<ReportListBean.DataBean.RecordsBean> data, Context c) {
        super(R.layout.layout_report_record_item,data);
        context=c;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportListBean.DataBean.RecordsBean recordsBean) {
        holder.setText(R.id.vehicleNum,recordsBean.getVehicleNum());
        holder.setText(R.id.carNum,recordsBean.getCarNum());
        // A missing time writes an empty string rather than leaving the previous row's time on a
        // recycled view.
        if (recordsBean.getCreateTime() != null) {
            // The string is cut at its original length minus three, which equals the new length,
            // so "yyyy-MM-dd HH:mm:ss" displays as "yyyy/MM/dd HH:mm".
            holder.setText(R.id.createTime, recordsBean.getCreateTime().replaceAll("-", "/").substring(0, recordsBean.getCreateTime().length() - 3));
        }else {
            holder.setText(R.id.createTime, "");
        }
        holder.setText(R.id.handlerName,recordsBean.getHandlerName());
        // The avatar is circle-cropped, and a failed load shows icon_mine.
        Glide.with(context).load(recordsBean.getHandlerAvater()).error(R.mipmap.icon_mine).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.getView(R.id.handlerAvater));


        // The reply view appears only when the content is non-null and non-empty; otherwise it is
        // removed from layout.
        if (recordsBean.getReplyContent()!=null&&!"".equals(recordsBean.getReplyContent())&&!recordsBean.getReplyContent().isEmpty()){
            holder.getView(R.id.replyContent).setVisibility(View.VISIBLE);
            holder.setText(R.id.replyContent,recordsBean.getReplyContent());
        }else {
            holder.getView(R.id.replyContent).setVisibility(View.GONE);
        }

        // With no text description, the row shows the audio duration in its place. With a
        // description, the audio duration is hidden, so exactly one of the two views is visible.
        if (recordsBean.getDescribes()==null||"".equals(recordsBean.getDescribes())||recordsBean.getDescribes().isEmpty()){
            holder.getView(R.id.describes).setVisibility(View.GONE);
            holder.getView(R.id.audioTime).setVisibility(View.VISIBLE);
            holder.setText(R.id.audioTime,recordsBean.getAudioTime());
        }else {
            holder.setText(R.id.describes,recordsBean.getDescribes());
            holder.getView(R.id.audioTime).setVisibility(View.GONE);
            holder.getView(R.id.describes).setVisibility(View.VISIBLE);

        }

        // The switch compares string codes: "1" through "13" each map to a fixed label, and "all"
        // maps to the label for everything.
        switch (recordsBean.getReportType()){
            case "1":
                holder.setText(R.id.reportType,"请假");
                break;
            case "2":
                holder.setText(R.id.reportType,"上装维修");
                break;
            case "3":
                holder.setText(R.id.reportType,"交通事故");
                break;
            case "4":
                holder.setText(R.id.reportType,"安全作业");
                break;
            case "5":
                holder.setText(R.id.reportType,"更换轮胎");
                break;
            case "6":
                holder.setText(R.id.reportType,"更换泵管");
                break;
            case "7":
                holder.setText(R.id.reportType,"底盘维修");
                break;
            case "8":
                holder.setText(R.id.reportType,"补胎");
                break;
            case "9":
                holder.setText(R.id.reportType,"车辆加油");
                break;
            case "10":
                holder.setText(R.id.reportType,"上装保养");
                break;
            case "11":
                holder.setText(R.id.reportType,"施工事故");
                break;
            case "12":
                holder.setText(R.id.reportType,"底盘保养");
                break;
            case "13":
                holder.setText(R.id.reportType,"其他");
                break;
            case "all":
                holder.setText(R.id.reportType,"全部");
                break;
            // Any unrecognised code clears the label so a recycled row does not show a stale type.
            default:
                holder.setText(R.id.reportType,"");
        }
    }


}
