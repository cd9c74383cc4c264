/*
 * Lets a driver ask to change the arrival time for an order, with a written reason. On create it
 * reads orderId, orderVehicleRelationId and reachTime from the intent and wires the reason editor,
 * which enforces a 200-character cap, keeps a counter and restyles the submit button. It then asks
 * the server whether a request already exists for this order and driver, and reveals one of four
 * panels: the form when there is none, or the reviewing, success or error panel for status "0",
 * "1" or "2". Picking a time opens ChooseSecondPop seeded with reachTime and stores the result in
 * timeChoose. Submitting checks that a time and a reason are present, shows a loading popup, posts
 * an HsmwPushInfo, and finishes on code 1 or toasts the server's data otherwise.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.DriverUpdateReachTimeBean;
import com.solnelia.hunshimuwang.model.HsmwPushInfo;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.ui.widget.chooseTime.ChooseSecondPop;
import com.solnelia.hunshimuwang.utils.TimeUtils;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 司机申请-修改到达现场时间
 */
public class ChangeReachTimeActivity extends BaseWhiteActivity implements ChooseSecondPop.onConfirmClickListener {

    private static final String TAG = "ChangeReachTimeActivity";
    @BindView(R.id.newTitleView)
    NewTitleView newTitleView;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    @BindView(R.id.submit_question)
    TextView submitQuestion;
    @BindView(R.id.get_new_reach_time)
    TextView getNewReachTime;
    @BindView(R.id.ConstraintLayout)
    ConstraintLayout ConstraintLayout;
    @BindView(R.id.reviewing)
    ConstraintLayout reviewing;
    @BindView(R.id.reviewing_error)
    ConstraintLayout reviewingError;
    @BindView(R.id.reviewing_success)
    ConstraintLayout reviewingSuccess;
    private String reachTime;
    /**
     * Set only by the time picker's confirm callback; submit formats it with stampToDate3.
     */
    private Long timeChoose;
    private String orderId;
    private String orderVehicleRelationId;
    private BasePopupView dialogPop;
    private ChooseSecondPop chooseDayPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_reach_time);
        ButterKnife.bind(this);
        initView();
        getDriverUpdateInfo();
    }

    private void getDriverUpdateInfo() {
        Map<String, String> map = new HashMap<>();
        // The request's orderId key carries orderVehicleRelationId, not the orderId extra.
        map.put("orderId", orderVehicleRelationId);
        map.put("driverId", HSMWApp.driverIdToQrCode);
        // The token is passed separately from the map; the reply decides which panel becomes
        // visible.
        requestAll.postFindDriverReachTimeInfoByOrderId(map, HSMWApp.token).enqueue(new Callback<DriverUpdateReachTimeBean>() {
            @Override
            public void onResponse(Call<DriverUpdateReachTimeBean> call, Response<DriverUpdateReachTimeBean> response) {
                try {
                    DriverUpdateReachTimeBean msg = response.body();
                    if (msg != null) {
                        // Only code 1 changes the screen; any other code, or a null body, leaves
                        // every panel as the layout set it.
                        if (msg.getCode() == 1) {
                            // Null data makes the form panel visible.
                            if (msg.getData() == null) {
                                // The field shares its name with its type, and Java resolves this
                                // name to the field, so this call shows the form panel.
                                ConstraintLayout.setVisibility(View.VISIBLE);
                            } else {
                                String status = msg.getData().getStatus();
                                // Status values other than "0", "1" and "2" show no panel; a null
                                // status throws inside the switch and lands in the catch block.
                                switch (status) {
                                    case "0": {
                                        reviewing.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case "1": {
                                        reviewingSuccess.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    case "2": {
                                        reviewingError.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in handling the reply opens BugActivity with an "expection"
                    // extra: the response, its body and the exception text, joined by star
                    // separator lines.
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            // A network failure leaves the screen unchanged, with no panel made visible.
            @Override
            public void onFailure(Call<DriverUpdateReachTimeBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        newTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // reachTime has to be in a format TimeUtils.dateToStamp can parse, or the picker will not
        // open.
        orderId = getIntent().getStringExtra("orderId");
        orderVehicleRelationId = getIntent().getStringExtra("orderVehicleRelationId");
        reachTime = getIntent().getStringExtra("reachTime");
        ChooseSecondPop.onConfirmClickListener mm = new ChooseSecondPop.onConfirmClickListener() {
            @Override
            public void getConfirmTime(Long timeStamp) {

            }
        };


        // Guards against the editor being unbound; the watcher below drives the counter, the
        // colours and the button style.
        if (reportAboutReasonEdit != null) {
            reportAboutReasonEdit.addTextChangedListener(new TextWatcher() {
                //编辑框的内容发生改变之前的回调方法
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                //编辑框内容发生改变的时候的回调方法
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                    // Any text at all switches the submit button to its active background; empty
                    // text restores the grey one.
                    if (charSequence.length() > 0) {
                        submitQuestion.setBackgroundResource(R.drawable.back_fff47554_8dp);
                    } else {
                        submitQuestion.setBackgroundResource(R.drawable.shape_b5b5bb_6dp);

                    }
                }

                //编辑框的内容改变之后的回调方法
                @Override
                public void afterTextChanged(Editable editable) {
                    // Both the counter and the typed text turn dark while there is text, and grey
                    // when the editor is empty.
                    if (editable.length() > 0) {
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.color_373737));
                        reportAboutReasonEdit.setTextColor(getResources().getColor(R.color.color_373737));
                    } else {
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.color_FFB5B5BB));
                        reportAboutReasonEdit.setTextColor(getResources().getColor(R.color.color_FFB5B5BB));

                    }
                    // Worked case: pasting 250 characters keeps the first 200. setText fires this
                    // watcher again with length 200, which writes "200/200"; control then returns
                    // here to move the cursor to the end, turn the counter red and show the toast.
                    // With 45 characters the counter reads "45/200".
                    if (editable.length() > 200) {
                        reportAboutReasonEdit.setText(editable.toString().substring(0, 200));
                        reportAboutReasonEdit.setSelection(200);
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextRed));
                        ToastUtils.show("最多仅支持输入200个字。");
                    } else {
                        reportAboutReasonLength.setText(editable.length() + "/200");
                    }
                }
            });
        }


    }

    /**
     * Left empty; picked times arrive through the anonymous listener registered when the picker is
     * opened.
     */
    @Override
    public void getConfirmTime(Long timeStamp) {

    }

    @OnClick({R.id.get_new_reach_time, R.id.submit_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_new_reach_time:
                try {
                    // The picker's starting time is reachTime converted by dateToStamp and then
                    // Long.valueOf; if dateToStamp throws ParseException, the catch below only
                    // logs it and the popup is not shown.
                    chooseDayPop = new ChooseSecondPop(mContext, Long.valueOf(TimeUtils.dateToStamp(reachTime)));
                    chooseDayPop.setOnConfirmClickListener(new ChooseSecondPop.onConfirmClickListener() {
                        @Override
                        public void getConfirmTime(Long timeStamp) {
                            // The raw timestamp is kept for submit, while the label shows it in
                            // stampToDate4 form and turns dark.
                            timeChoose = timeStamp;
                            getNewReachTime.setText(TimeUtils.stampToDate4(timeChoose));
                            getNewReachTime.setTextColor(getResources().getColor(R.color.color_FF343434));

                        }
                    });
                    new XPopup.Builder(mContext).asCustom(chooseDayPop).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.submit_question:
                // The label's text is compared with the prompt string to decide whether a time was
                // picked; timeChoose is needed further down.
                if (getNewReachTime.getText().equals("请选择新的到达时间")) {
                    ToastUtils.show("请选择新的到达时间");
                    return;
                }
                if (reportAboutReasonEdit.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入修改理由");
                    return;
                }
                // A new loading popup is built only when none is showing, so a second tap does not
                // stack a second one.
                if (dialogPop == null || dialogPop.isDismiss()) {
                    dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                            .asLoading("申请中").show();
                }
                HsmwPushInfo hsmwPushInfo = new HsmwPushInfo();
                // Sent in stampToDate3 form, which is separate from the stampToDate4 form the
                // label shows.
                hsmwPushInfo.setDriverReachTime(TimeUtils.stampToDate3(timeChoose));
                hsmwPushInfo.setOrderId(orderId);
                hsmwPushInfo.setRelationId(orderVehicleRelationId);
                hsmwPushInfo.setMessage(reportAboutReasonEdit.getText().toString());
                hsmwPushInfo.setDriverId(HSMWApp.driverIdToQrCode);

                requestAll.postUpdateDriverReachTime(hsmwPushInfo, HSMWApp.token).enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        try {
                            if (dialogPop != null) {
                                // The loading popup is dismissed before the result is checked, so
                                // it closes whether the server accepts the request or not.
                                dialogPop.smartDismiss();
                            }
                            MSGBean msg = response.body();
                            if (msg != null) {
                                // Code 1 closes the screen; for any other code the data field is
                                // shown to the user as the message.
                                if (msg.getCode() == 1) {
                                    finish();
                                } else {
                                    ToastUtils.show(msg.getData());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {
                        // A network failure only closes the loading popup; the form stays as it
                        // was so the user can submit again.
                        if (dialogPop != null) {
                            dialogPop.smartDismiss();
                        }
                    }
                });


                break;

        }
    }
}
