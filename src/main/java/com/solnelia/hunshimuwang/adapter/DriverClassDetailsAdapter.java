/*
 * Binds one chapter of a driver course as a numbered title with its lecture count and a nested
 * list of its videos drawn by VideoAdapter. Tapping a video starts VideoPlayerActivity from the
 * hosting ClassForDriverDetails with request code 10001. The intent carries the video's URL,
 * duration, id and saved progress, plus the course id. The constructor's context must be that
 * activity, because the click handler casts it.
 */
package com.solnelia.hunshimuwang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.model.FindDriverClassDetailsBean;
import com.solnelia.hunshimuwang.ui.activity.ClassForDriverDetails;
import com.solnelia.hunshimuwang.ui.activity.videoPlayer.VideoPlayerActivity;

import java.util.List;

public class DriverClassDetailsAdapter extends BaseQuickAdapter<FindDriverClassDetailsBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public DriverClassDetailsAdapter(Context context, @Nullable List<FindDriverClassDetailsBean.DataBean> data) {
        super(R.layout.item_layout_driver_class_details_one, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FindDriverClassDetailsBean.DataBean item) {
        // Numbering is the item's zero-based position plus one, and the int addition happens
        // before any string joining because evaluation runs left to right. Example: the third
        // chapter with four records reads 3, a tab, the title, two tabs, then "(4" and the lecture
        // suffix.
        helper.setText(R.id.title, getItemPosition(item) + 1 + "\t" + item.getTitleName() + "\t\t(" + item.getRecords().size() + "讲)");
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        VideoAdapter videoAdapter = new VideoAdapter(item.getRecords());
        recyclerView.setAdapter(videoAdapter);
        // A new listener is attached on each bind and captures this row's item, so the position it
        // receives indexes that item's records.
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast throws ClassCastException if the adapter was built with any other
                // context.
                Intent intent = new Intent((ClassForDriverDetails) mContext, VideoPlayerActivity.class);
                intent.putExtra("videoUrl", item.getRecords().get(position).getVideoInfo());
                intent.putExtra("homeId", item.getHomeId());
                intent.putExtra("progress", item.getRecords().get(position).getVideoDuration());
                intent.putExtra("videoId", item.getRecords().get(position).getVideoId());
                intent.putExtra("videoProgress", item.getRecords().get(position).getVideoProgress());
                ((ClassForDriverDetails) mContext).startActivityForResult(intent, 10001);
            }
        });
    }
}
