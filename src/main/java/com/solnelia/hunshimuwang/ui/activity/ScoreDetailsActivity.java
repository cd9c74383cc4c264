/*
 * Shows a driver's total score, the selected month's accumulated score and that month's scoring
 * records, with a tappable date text that opens a time-picker popup. onCreate binds the views,
 * then initView sets the current month and year and wires up the list, the title and the popup,
 * and then initData sends the driver id and a year-month string and fills the views from the
 * reply. Picking a new time updates month and year and calls initData again. Only the reply to the
 * latest request is applied.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ScoreDetailsAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.ScoreDetailsListBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseTimePop;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScoreDetailsActivity extends BaseWhiteActivity {

    @BindView(R.id.titleView)
    NewTitleView titleView;
    @BindView(R.id.driverIntegral)
    TextView driverIntegral;
    @BindView(R.id.sumUsedIntegral)
    TextView sumUsedIntegral;
    @BindView(R.id.tv_mine_achieve_start_time)
    TextView tvMineAchieveStartTime;
    @BindView(R.id.data)
    RecyclerView data;
    /**
     * Starts empty and is handed to the adapter when the adapter is built; request results are
     * passed in later through adapter.setList.
     */
    private List<ScoreDetailsListBean.DataDTO.HsmwScoringRecordsDTO> mList = new ArrayList<>();
    private ScoreDetailsAdapter adapter;
    private ChooseTimePop chooseTimePop;
    /**
     * Holds the most recent request; onResponse compares against it to drop replies to earlier
     * requests.
     */
    private Call<ScoreDetailsListBean> currentCall;

    /**
     * Zero-based month as Calendar.MONTH returns it, so January is 0; initData adds 1 when it
     * builds the request string.
     */
    private int month;
    private int year;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_details);
        ButterKnife.bind(this);
        // initView must run first, because it sets month and year and attaches the adapter that
        // initData's reply fills.
        initView();
        initData();
    }

    private void initView() {
        final Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        tvMineAchieveStartTime.setText(stampToDate(date.getTime()));
        data.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScoreDetailsAdapter(mList);
        data.setAdapter(adapter);
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chooseTimePop = new ChooseTimePop(mContext);
        chooseTimePop.setOnClick(new ChooseTimePop.onClick() {
            @Override
            public void onConfirmClick(Long time) {
                // Reads the chosen timestamp from the popup, shows it, and recomputes month and
                // year from it before requesting that month's records.
                Long time1 = chooseTimePop.getTimeChoose();
                tvMineAchieveStartTime.setText(stampToDate(time1));

                Date date1 = new Date(time1);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(date1);
                month = calendar1.get(Calendar.MONTH);
                year = calendar1.get(Calendar.YEAR);

                initData();
            }
        });
    }

    @OnClick({R.id.tv_mine_achieve_start_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mine_achieve_start_time:
                // Shows the popup built once in initView, so every tap reuses the same instance
                // and its confirm listener.
                new XPopup.Builder(mContext)
                        .asCustom(chooseTimePop)
                        .show();
                break;
        }
    }

    private void initData() {
        HashMap parameters = new HashMap<>();
        parameters.put("id", HSMWApp.driverIdToQrCode);
        // Pads months below ten with a zero: month 2 becomes year + "-03", while month 10 becomes
        // year + "-11".
        if (month < 9)
            parameters.put("month", year + "-0" + (month + 1));
        else
            parameters.put("month", year + "-" + (month + 1));
        // Replacing currentCall here makes any reply still pending from an earlier request stale.
        currentCall = requestAll.postFindDriverScoreList(parameters, HSMWApp.token);
        currentCall.enqueue(new Callback<ScoreDetailsListBean>() {
            @Override
            public void onResponse(Call<ScoreDetailsListBean> call, Response<ScoreDetailsListBean> response) {
                // A reply to a call other than the latest is ignored, so a slow answer for an
                // earlier month cannot overwrite a newer one.
                if (call != currentCall) {
                    return;
                }
                try {
                    ScoreDetailsListBean tokenBean = response.body();
                    if (tokenBean != null) {
                        // Code 1 counts as success; any other code shows the server's message as a
                        // toast and leaves the views unchanged.
                        if (tokenBean.getCode() == 1) {
                            driverIntegral.setText(tokenBean.getData().getSumScore());
                            // A missing monthly sum is shown as a bare "0", without the label that
                            // present values get.
                            if (tokenBean.getData().getSumScoreByMonth() == null) {
                                sumUsedIntegral.setText("0");
                            } else {
                                // When the sum ends in ".0", the last two characters are cut off, so
                                // "12.0" is shown as "12".
                                if (tokenBean.getData().getSumScoreByMonth().endsWith(".0")) {
                                    sumUsedIntegral.setText("当月累计积分：" + tokenBean.getData().getSumScoreByMonth().substring(0, tokenBean.getData().getSumScoreByMonth().length() - 2));
                                } else {
                                    sumUsedIntegral.setText("当月累计积分：" + tokenBean.getData().getSumScoreByMonth());
                                }
                            }
                            adapter.setList(tokenBean.getData().getHsmwScoringRecords());
                        } else {
                            ToastUtils.show(tokenBean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while applying the reply opens BugActivity with the response,
                    // its body and the exception text joined into the "expection" extra.
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ScoreDetailsListBean> call, Throwable t) {

            }
        });
    }

}
