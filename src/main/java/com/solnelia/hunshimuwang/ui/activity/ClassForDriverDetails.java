/*
 * Shows one course's progress ring, title and chapter list, and updates the course's completion on
 * the server when a video screen returns its playback state. getData reads the course from the
 * intent, fills the header and requests the chapter details. The response sets body, mlist and
 * progresssSum, the total of all video durations. onActivityResult combines the returned video's
 * position with the stored progress of every other video into progressSum1, turns that into a
 * percent of progresssSum and posts it. On success it calls getData again, so body and the total
 * match the server before the next result.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.DriverClassDetailsAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverClassVo;
import com.solnelia.hunshimuwang.model.FindDriverClassDetailsBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.CircularProgressView;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassForDriverDetails extends BaseWhiteActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_desc)
    TextView titleDesc;
    @BindView(R.id.progress)
    TextView progress1;
    @BindView(R.id.homename)
    NewTitleView homename;
    @BindView(R.id.circieProgress)
    CircularProgressView circieProgress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DriverClassDetailsAdapter adapter;
    /**
     * Replaced by the response data, and the adapter is given the same list.
     */
    private List<FindDriverClassDetailsBean.DataBean> mlist = new ArrayList<>();
    private String homeId;
    private String id;
    /**
     * Last details response. onActivityResult reads each record's duration, stored progress and
     * video id from it, and skips that part while this is still null.
     */
    private FindDriverClassDetailsBean  body;
    private BasePopupView dialogPop;
    /**
     * Sum of every record's videoDuration from the last successful response. It stays 0 until
     * then, which makes onActivityResult skip the update.
     */
    private int progresssSum;
    /**
     * Watched amount for the whole course, in the same units as videoDuration. It is rebuilt from
     * scratch on each result.
     */
    private int progressSum1;
    private static final String TAG = "ClassForDriverDetails";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_for_driver_details);
        ButterKnife.bind(this);

        getData();
        circieProgress.setProgColor(R.color.color_fff47554);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DriverClassDetailsAdapter(mContext, mlist);
        recyclerview.setAdapter(adapter);

    }


    /**
     * Also called after each successful update, so it re-reads the same intent extras, resets the
     * header, re-registers the back listener and sends the request again.
     */
    private void getData() {
        Intent intent = getIntent();
        homeId = intent.getStringExtra("homeId");
        id = intent.getStringExtra("id");
        String homeName = intent.getStringExtra("homeName");
        String progress = intent.getStringExtra("progress");
        String homeSubtitle = intent.getStringExtra("homeSubtitle");
        title.setText(homeName);
        titleDesc.setText(homeSubtitle);
        // The extra "progress" must be a decimal integer string, otherwise parseInt throws here
        // during onCreate.
        if (circieProgress.getProgress() != 100){
            circieProgress.setProgress(Integer.parseInt(progress));
            progress1.setText(progress+"%");
        }
        homename.setmTitle(homeName);
        homename.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("homeId",homeId);
        hashMap.put("id",id);
        // Sends the intent's homeId and id. A failed request leaves the list, body and total as
        // they were.
        requestAll.postFindDriverClassDetails(hashMap,HSMWApp.token).enqueue(new Callback<FindDriverClassDetailsBean>() {
            @Override
            public void onResponse(Call<FindDriverClassDetailsBean> call, Response<FindDriverClassDetailsBean> response) {
                try {
                    body = response.body();
                    if (body != null){
                        if (body.getCode() == 1) {
                            mlist = body.getData();
                            adapter.setList(mlist);
                            // Reset before summing so that a repeated request does not add onto
                            // the previous total.
                            progresssSum = 0;
                            for (int i = 0; i < body.getData().size(); i++) {
                                // Every videoDuration must parse as an integer. One that does not
                                // throws into the catch below and leaves progresssSum only partly
                                // summed.
                                for (int j = 0; j < body.getData().get(i).getRecords().size(); j++) {
                                    //累计计算所有视频的总时长
                                    progresssSum = progresssSum + Integer.parseInt(body.getData().get(i).getRecords().get(j).getVideoDuration());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    // Opens BugActivity with the response, its body and the exception, joined by
                    // star separators, under the extra "expection".
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n" + "*************************************************************" + "\n\n" + response.body().toString() + "\n\n" + "*************************************************************" + "\n\n" + e.toString()));
                }

            }

            // Empty, so after a failure the header keeps the intent values and the list keeps its
            // previous rows.
            @Override
            public void onFailure(Call<FindDriverClassDetailsBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 10001 and result code 1002 is handled. Its extras
        // hasFinish, videoProgress, videoProgressSum, videoId and homeId are read without null
        // checks.
        if (requestCode == 10001 && resultCode == 1002) {
            // Reuses a loading popup that is still showing instead of stacking a second one.
            if (dialogPop == null || dialogPop.isDismiss()){
                dialogPop = new XPopup.Builder(mContext)
                        .hasShadowBg(false)
                        .asLoading("正在加载中")
                        .show();
            }
            if (body != null) {
                if (body.getCode() == 1) {
                    progressSum1 = 0;
                    //根据视频播放程度累计计算整个课程的完成程度
                    //判断视频是否已经播放完成
                    if (data.getStringExtra("hasFinish").equals("1")){//已完成
                        // Counts the returned video at its full length, videoProgressSum divided
                        // by 1000 with integer division.
                        progressSum1 = Integer.parseInt(data.getStringExtra("videoProgressSum")) / 1000 ;
                    }else {// 未完成

                        // Counts the returned video up to its returned position, so a
                        // videoProgress of 80000 adds 80.
                        progressSum1 = Integer.parseInt(data.getStringExtra("videoProgress")) / 1000;
                    }
                    // Each record adds duration times stored percent divided by 100. The returned
                    // video's record is added and then subtracted again, so only its fresh value
                    // from above counts. Example: durations 100 and 200 with stored 50 and 30,
                    // where the first is returned at 80000, gives 80 + 50 + 60 - 50 = 140.
                    for (int i = 0; i < body.getData().size(); i++) {
                        for (int j = 0; j < body.getData().get(i).getRecords().size(); j++) {
                            //累计计算每个章节的进度
                            progressSum1 = progressSum1 + ((Integer.parseInt(body.getData().get(i).getRecords().get(j).getVideoDuration()) * Integer.parseInt(body.getData().get(i).getRecords().get(j).getVideoProgress()))/100);
                            if (body.getData().get(i).getRecords().get(j).getVideoId().equals(data.getStringExtra("videoId"))) {
                                progressSum1 = progressSum1 - ((Integer.parseInt(body.getData().get(i).getRecords().get(j).getVideoDuration()) * Integer.parseInt(body.getData().get(i).getRecords().get(j).getVideoProgress()))/100);
                            }
                        }
                    }
                }
            }
            Log.d(TAG, "onActivityResult: " + data.getStringExtra("homeId") + "\n" + data.getStringExtra("progress") + "\n" + data.getStringExtra("videoId") + "\n" + data.getStringExtra("videoProgress") + "\n" + progresssSum + "\n" + progressSum1);
            // With no total, because no successful details response has arrived yet or all
            // durations are 0, the update is skipped. This also keeps the divisions below from
            // dividing by zero.
            if (progresssSum == 0) {
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
                return;
            }
            DriverClassVo driverClassVo = new DriverClassVo();
            driverClassVo.setDriverId(HSMWApp.driverIdToQrCode);
            driverClassVo.setHomeId(data.getStringExtra("homeId"));
            // The percent uses integer division and is capped at 100: 110 * 100 / 300 = 36.
            if ((progressSum1 * 100) / progresssSum > 100){
                driverClassVo.setProgress("100");

            }else {
                // With 140 watched out of a total of 300, the stored progress is "46".
                driverClassVo.setProgress("" + ((progressSum1 * 100) / progresssSum) + "");
            }
            driverClassVo.setVideoId(data.getStringExtra("videoId"));
            // Percent of the returned video alone. For example, a videoProgress of 80000 out of a
            // videoProgressSum of 100000 gives "80". A videoProgressSum of 0 throws
            // ArithmeticException.
            driverClassVo.setVideoProgress((Integer.parseInt(data.getStringExtra("videoProgress")) * 100) / Integer.parseInt(data.getStringExtra("videoProgressSum")) + "");
            requestAll.postUpdateDriverClassInfo(driverClassVo, HSMWApp.token).enqueue(new Callback<MSGBean>() {
                @Override
                public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                    try {
                        // The popup is dismissed before the body is checked, so it closes on every
                        // server answer.
                        if (dialogPop != null){
                            dialogPop.smartDismiss();
                        }
                        MSGBean body = response.body();
                        if (body != null) {
                            if (body.getCode() == 1) {
                                // Refreshes body and the total from the server. It runs before the
                                // ring update below, so any ring value getData sets from the
                                // intent's progress is replaced right away.
                                getData();
                                // Once the ring reads 100 it is no longer changed.
                                if (circieProgress.getProgress() != 100){
                                    circieProgress.setProgress((progressSum1 * 100) / progresssSum);
                                    // The label is capped at 100%, like the value sent to the
                                    // server.
                                    if ((progressSum1 * 100) / progresssSum > 100){
                                        progress1.setText("100%");
                                    }else {
                                        progress1.setText((progressSum1 * 100) / progresssSum + "%");
                                    }

                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.printStackTrace();
                        startActivity(new Intent(mContext, BugActivity.class)
                                .putExtra("expection", response + "\n\n" + "*************************************************************" + "\n\n" + response.body().toString() + "\n\n" + "*************************************************************" + "\n\n" + e.toString()));
                    }
                }

                @Override
                public void onFailure(Call<MSGBean> call, Throwable t) {
                    // A failed update only logs and closes the popup, and the ring and label keep
                    // their old values.
                    Log.e(TAG, "onFailure: ", t);
                    if (dialogPop != null){
                        dialogPop.smartDismiss();
                    }
                }
            });
        }
    }
}
