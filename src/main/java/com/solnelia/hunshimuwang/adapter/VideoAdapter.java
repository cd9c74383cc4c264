/*
 * Binds course video rows and picks one of three looks from videoProgress. "100" means finished,
 * with a grey title, info line and play icon and the text "已学完". Any other non-null value except
 * "0" means in progress, with the isshow marker visible and a percentage. Null or "0" means not
 * started, showing "0%". The info line joins timeToStemp's duration, the learner count and the
 * progress, separated by tab-bar-tab.
 */
package com.solnelia.hunshimuwang.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.FindDriverClassDetailsBean;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<FindDriverClassDetailsBean.DataBean.RecordsBean, BaseViewHolder> {
    public VideoAdapter(List<FindDriverClassDetailsBean.DataBean.RecordsBean> data) {
        super(R.layout.item_layout_driver_class_detals_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FindDriverClassDetailsBean.DataBean.RecordsBean item) {
        helper.setText(R.id.title, item.getVideoName());


        // "100" is tested first so that a finished video never reaches the in-progress branch;
        // every branch sets visibility, icon and colours because recycled rows keep their earlier
        // look.
        if (item.getVideoProgress() != null && item.getVideoProgress().equals("100")) {
            helper.getView(R.id.isshow).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.title)).setTextColor(getContext().getResources().getColor(R.color.color_FF8B8B8B));
            ((TextView) helper.getView(R.id.info)).setTextColor(getContext().getResources().getColor(R.color.color_FF8B8B8B));
            helper.setImageDrawable(R.id.icon_play, getContext().getResources().getDrawable(R.mipmap.icon_play_gray));
            // videoDuration must parse as an integer number of seconds, or parseInt throws.
            helper.setText(R.id.info, timeToStemp(Integer.parseInt(item.getVideoDuration()))+"\t|\t" + item.getVideoPeopleNumber() + "人学习\t|\t已学完");

        } else if (item.getVideoProgress() != null && !item.getVideoProgress().equals("0")) {


            // A progress of "45" ends the info line with "45%", and the black play icon and dark
            // text undo any grey look from a recycled finished row.
            helper.getView(R.id.isshow).setVisibility(View.VISIBLE);
            helper.setImageDrawable(R.id.icon_play, getContext().getResources().getDrawable(R.mipmap.icon_play_black));
            ((TextView) helper.getView(R.id.title)).setTextColor(getContext().getResources().getColor(R.color.color_373737));
            ((TextView) helper.getView(R.id.info)).setTextColor(getContext().getResources().getColor(R.color.color_373737));
            helper.setText(R.id.info, timeToStemp(Integer.parseInt(item.getVideoDuration()))+"\t|\t" + item.getVideoPeopleNumber() + "人学习\t|\t" + item.getVideoProgress() + "%");
        } else {
            // Reached for a null progress as well as for "0"; both show as not started with "0%".
            helper.getView(R.id.isshow).setVisibility(View.GONE);
            helper.setImageDrawable(R.id.icon_play, getContext().getResources().getDrawable(R.mipmap.icon_play_black));
            ((TextView) helper.getView(R.id.title)).setTextColor(getContext().getResources().getColor(R.color.color_373737));
            ((TextView) helper.getView(R.id.info)).setTextColor(getContext().getResources().getColor(R.color.color_373737));
            helper.setText(R.id.info, timeToStemp(Integer.parseInt(item.getVideoDuration()))+"\t|\t" + item.getVideoPeopleNumber() + "人学习\t|\t0%");
        }
    }

    /**
     * Splits seconds into minutes and remaining seconds only above 60: 125 gives 125/60 = 2 and
     * 125%60 = 5, so "2分5秒"; exactly 60 is not greater than 60, so it gives "60秒"; and 45 gives
     * "45秒".
     */
    public String timeToStemp(int time) {
        if (time > 60) {
            return time / 60 + "分" + time % 60 + "秒";
        }else {
            return time  + "秒";
        }

    }
}
