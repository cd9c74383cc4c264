/*
 * Shows one report fetched by id: the handler's avatar and name, a status badge, type-specific
 * labels and amounts, a picture grid, a reply list and an optional audio note. Refuelling reports
 * (type "9") also show main, secondary and total litres. onCreate binds views and builds the
 * adapters, then initData requests the report, and setView fills every widget and stores the
 * record in bean. That field is shared state: the click handlers, the submit call and the back
 * result all read it. A type "9" report in examine state "1" offers an edit dialog for both tank
 * litres. requestSubmit posts the change and, on success, recomputes the total locally and runs
 * setView again.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ReplayAdapter;
import com.solnelia.hunshimuwang.adapter.ReportImageAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.ReportDetails;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.utils.MediaPlayerUtils;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mContext and requestAll are not declared here, so they come from BaseWhiteActivity. Every
 * network call goes through requestAll with HSMWApp.token, and its Retrofit callbacks run after
 * onCreate has returned.
 */
public class ReportDetailsActivity extends BaseWhiteActivity {
    @BindView(R.id.handlerAvater)
    ImageView handlerAvater;
    @BindView(R.id.handlerName)
    TextView handlerName;
    @BindView(R.id.examineType)
    TextView examineType;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.refuelingLocation)
    TextView refuelingLocation;
    @BindView(R.id.describes)
    TextView describes;
    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.refuelingLitres)
    TextView refuelingLitres;
    @BindView(R.id.refuelingMainLitres)
    TextView refuelingMainLitres;
    @BindView(R.id.refuelingCopyLitres)
    TextView refuelingCopyLitres;
    /**
     * Grid of report pictures. Its section is hidden when the report has none.
     */
    @BindView(R.id.hsmwPictures)
    RecyclerView hsmwPictures;
    @BindView(R.id.carNum2)
    TextView carNum2;
    @BindView(R.id.reportType)
    TextView reportType;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amountSpent1)
    TextView amountSpent1;
    @BindView(R.id.amountSpent)
    TextView amountSpent;
    @BindView(R.id.sumVolume)
    TextView sumVolume;
    @BindView(R.id.vehicleNum)
    TextView vehicleNum;
    /**
     * Row holding the vehicle and car number. setDriverVehicNum hides it for refuelling reports
     * and shows it for all others.
     */
    @BindView(R.id.llVehicleNum)
    LinearLayout llVehicleNum;
    /**
     * Serves both as the label showing the audio duration and as the tap target that plays it.
     * initTimer animates its left drawable during playback.
     */
    @BindView(R.id.audioTime)
    TextView audioTime;
    @BindView(R.id.replayRecyclerview)
    RecyclerView replayRecyclerview;
    /**
     * Block with the refuelling litres and amount. Type "9" shows it and hides type_layout1 in the
     * same step.
     */
    @BindView(R.id.type_layout)
    LinearLayout type_layout;
    @BindView(R.id.type_layout1)
    LinearLayout type_layout1;
    @BindView(R.id.describes_layout)
    LinearLayout describes_layout;
    @BindView(R.id.hsmwPictures_layout)
    LinearLayout hsmwPictures_layout;
    @BindView(R.id.refuelingLocationLayout)
    LinearLayout refuelingLocationLayout;
    /**
     * Edit button. Only type "9" sets it to visible, and only while the examine type is "1".
     */
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * This same list instance is handed to reportImageAdapter. setView clears and refills it, so
     * the adapter and the list never diverge.
     */
    private List<ReportDetails.DataBean.HsmwPicturesBean> mPicList = new ArrayList<>();
    /**
     * Backs replayAdapter in the same way that mPicList backs the picture grid.
     */
    private List<ReportDetails.DataBean.DtosBean> mReplayList = new ArrayList<>();
    private ReportImageAdapter reportImageAdapter;
    private ReplayAdapter replayAdapter;
    /**
     * Drives the speaker icon animation while audio plays. It is cancelled before a new one starts
     * and again in onPause.
     */
    private CountDownTimer timer;
    /**
     * List index the caller passed in, defaulting to 0. It is sent back unchanged in the result so
     * the caller knows which row to refresh.
     */
    private int position;
    /**
     * Edit dialog. It is built on the first tap of tv_edit and reused afterwards, so its text
     * watchers are attached only once.
     */
    private ConfirmPopupView pop;
    /**
     * Main tank litres input inside pop. It stays null until the dialog has been built, and
     * requestSubmit reads it.
     */
    private EditText et_oil1;
    private EditText et_oil2;
    /**
     * Loading indicator for the submit request. A new one is created only when none exists or the
     * last one was dismissed.
     */
    private BasePopupView dialogPop;
    /**
     * The report as last loaded or edited. It is null until the first successful response, and
     * onClick returns early while it is null.
     */
    private ReportDetails.DataBean bean;
    /**
     * Warning popup asking the user to confirm a tank value of 1000 or more. It is rebuilt each
     * time the warning is needed.
     */
    private ConfirmPopupView reportPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_details);
        // ButterKnife looks views up in the inflated layout, so this call must follow
        // setContentView.
        ButterKnife.bind(this);
        // initView creates the adapters that setView writes into, so it runs before initData
        // starts the request.
        initView();
        initData();
    }


    private void initView() {

        replayAdapter = new ReplayAdapter(mReplayList, mContext);
        replayRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        replayRecyclerview.setAdapter(replayAdapter);

        position = getIntent().getIntExtra("position", 0);
        // Pictures are laid out four per row.
        hsmwPictures.setLayoutManager(new GridLayoutManager(this, 4));
        reportImageAdapter = new ReportImageAdapter(mPicList, mContext);
        hsmwPictures.setAdapter(reportImageAdapter);
        // The position parameter here is the tapped index and shadows the field of the same name.
        // The loop collects the real path of every picture in adapter order, so that index opens
        // the matching picture in the zoom viewer.
        reportImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < reportImageAdapter.getData().size(); i++) {
                    list.add(reportImageAdapter.getData().get(i).getPicRealPath());
                }
                ImageZoom.show(ReportDetailsActivity.this, position, list);
            }
        });
        // Returns the list position and the current total litres to the caller. sum_oil is null
        // when the report never loaded. After an edit it carries the locally recomputed total.
        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("sum_oil", bean == null ? null : bean.getSumRefuelingLitres());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Mirrors the title bar's back action, so a back-key press reports the same result as the back
     * button.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("sum_oil", bean == null ? null : bean.getSumRefuelingLitres());
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The report id comes from the "id" extra. A code of 1 means success and hands the data to
     * setView. Any other code shows the server's message, a null body is ignored, and a transport
     * failure shows a network toast.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));

        requestAll.queryReportById(map, HSMWApp.token).enqueue(new Callback<ReportDetails>() {
            @Override
            public void onResponse(Call<ReportDetails> call, Response<ReportDetails> response) {
                ReportDetails mReportDetails = response.body();
                // Retrofit's body() is null for unsuccessful HTTP responses, which this check
                // skips silently.
                if (mReportDetails != null) {
                    if (mReportDetails.getCode() == 1) {
                        if (mReportDetails.getData() != null) {
                            setView(mReportDetails.getData());
                        }
                    } else ToastUtils.show(mReportDetails.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ReportDetails> call, Throwable t) {
                ToastUtils.show("加载失败，请检查网络");
            }
        });
    }

    private void setView(ReportDetails.DataBean data) {
        bean = data;
        // setView runs again after an edit, so start from empty lists
        mPicList.clear();
        mReplayList.clear();
        // A null picture or reply list from the server leaves the matching list empty rather than
        // failing.
        if (data.getHsmwPictures() != null) mPicList.addAll(data.getHsmwPictures());
        reportImageAdapter.setList(mPicList);

        if (data.getDtos() != null) mReplayList.addAll(data.getDtos());
        replayAdapter.setList(mReplayList);
        if (mPicList.size() == 0) hsmwPictures_layout.setVisibility(View.GONE);
        if (data.getDescribes() != null && !data.getDescribes().isEmpty()) {
            describes.setVisibility(View.VISIBLE);
            describes.setText(data.getDescribes());
        } else describes.setVisibility(View.GONE);
        // The audio row appears only when a remark URL exists, and its text is the duration
        // string, not the URL.
        if (data.getAudioRemark() != null && !data.getAudioRemark().isEmpty()) {
            audioTime.setVisibility(View.VISIBLE);
            audioTime.setText(data.getAudioTime());
        } else audioTime.setVisibility(View.GONE);
        // The description container is hidden only when both the text and the audio row are
        // hidden.
        if (describes.getVisibility() == View.GONE && audioTime.getVisibility() == View.GONE) {
            describes_layout.setVisibility(View.GONE);
        } else describes_layout.setVisibility(View.VISIBLE);
        // Loads the avatar cropped to a circle. If loading fails, it falls back to icon_mine.
        Glide.with(mContext)
                .load(data.getHandlerAvater()).error(R.mipmap.icon_mine).apply(RequestOptions.circleCropTransform())
                .into(handlerAvater);
        handlerName.setText(data.getHandlerName());

        // Dashes become slashes and the last three characters are dropped. For example, a time
        // part "10:20:30" becomes "10:20". replace swaps one character for one, so the original
        // length is still valid for the substring end.
        if (data.getCreateTime() != null)
            createTime.setText(data.getCreateTime().replace("-", "/")
                    .substring(0, data.getCreateTime().length() - 3));
        else createTime.setText("");
        // Without a location, the whole location row is hidden rather than shown empty.
        if (data.getRefuelingLocation() != null && !data.getRefuelingLocation().isEmpty())
            refuelingLocation.setText("加油地点：" + data.getRefuelingLocation());
        else refuelingLocationLayout.setVisibility(View.GONE);

        // Cleared first because only the type "9" case writes a car number here.
        carNum.setText("");
        // Every type from "1" to "13" except "9" writes amountSpent1, adding a yuan suffix or
        // showing a not-filled placeholder when empty, and sets the type label and title. Type "9"
        // writes amountSpent inside type_layout instead.
        switch (data.getReportType()) {
            case "1":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                reportType.setText("请假");
                title.setText("请假时长");
                break;
            case "2":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                reportType.setText("上装维修");
                title.setText("维修金额");
                break;
            case "3":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("交通事故");
                break;
            case "4":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("安全作业");
                break;
            case "5":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("更换轮胎");
                break;
            case "6":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("更换泵管");
                break;
            case "7":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                reportType.setText("底盘维修");
                title.setText("维修金额");
                break;
            case "8":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                reportType.setText("补胎");
                title.setText("维修金额");
                break;
            // Refuelling report. The type label shows the vehicle number instead of a type name,
            // and each litre value becomes "0L" when null. For example, a total "150.5" displays
            // as "150.5L".
            case "9":
                if (data.getExamineType().equals("1")) {
                    tvEdit.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setVisibility(View.GONE);
                }
                type_layout.setVisibility(View.VISIBLE);
                type_layout1.setVisibility(View.GONE);
                reportType.setText(data.getVehicleNum());
                carNum.setText(data.getCarNum());
                refuelingLitres.setText(data.getSumRefuelingLitres() == null ? "0L" : data.getSumRefuelingLitres() + "L");
                refuelingMainLitres.setText(data.getRefuelingLitres() == null ? "0L" : data.getRefuelingLitres() + "L");
                refuelingCopyLitres.setText(data.getViceRefuelingLitres() != null ? data.getViceRefuelingLitres() + "L" : "0L");
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent.setText(data.getAmountSpent() + "元");
                else
                    amountSpent.setText("未填写");
                break;
            case "10":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                reportType.setText("上装保养");
                // Types "10" and "12" also reveal sumVolume. Type "10" shows the volume poured
                // since the last maintenance, and type "12" shows the chassis kilometres instead.
                sumVolume.setVisibility(View.VISIBLE);
                sumVolume.setText("距离上次保养已浇筑：" + data.getSumVolume() + "方");
                title.setText("保养金额");
                break;
            case "11":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("施工事故");
                break;
            case "12":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("底盘保养");
                sumVolume.setVisibility(View.VISIBLE);
                sumVolume.setText("距离上次保养已行驶：" + data.getChassisKilometers() + "公里");
                break;
            case "13":
                if (data.getAmountSpent() != null && !data.getAmountSpent().isEmpty())
                    amountSpent1.setText(data.getAmountSpent() + "元");
                else
                    amountSpent1.setText("未填写");
                title.setText("维修金额");
                reportType.setText("其他");
                break;
            // "all" and any unknown type only set the label, leaving the amount and title fields
            // as they were.
            case "all":
                reportType.setText("全部");
                break;
            default:
                reportType.setText("");
                break;
        }
        // Sets the status badge text and its colour pair. States "1" and "2" use accounting
        // wording for refuelling reports and handling wording for the rest. Any other value leaves
        // the badge as it was.
        switch (data.getExamineType()) {
            case "1":
                if (data.getReportType().equals("9")) {
                    this.examineType.setText("未记账");
                } else {
                    examineType.setText("未处理");
                }
                examineType.setTextColor(getResources().getColor(R.color.color_ff1c76ff));
                examineType.setBackgroundColor(getResources().getColor(R.color.color_B8DDFF));
                break;
            case "0":
                examineType.setText("处理中");
                examineType.setTextColor(getResources().getColor(R.color.color_FFD120));
                examineType.setBackgroundColor(getResources().getColor(R.color.color_FFF7C6));
                break;
            case "2":
                if (data.getReportType().equals("9")) {
                    this.examineType.setText("已记账");
                } else {
                    examineType.setText("已完成");
                }
                examineType.setTextColor(getResources().getColor(R.color.color_40CC6C));
                examineType.setBackgroundColor(getResources().getColor(R.color.color_3B40CC6C));
                break;

        }
        // Runs last because it adjusts createTime's layout after its text has been set.
        setDriverVehicNum(data);
    }

    /**
     * One handler serves the audio label, the call button and the edit button.
     */
    @OnClick({R.id.audioTime, R.id.call, R.id.tv_edit})
    public void onClick(View v) {
        // Until the report has loaded there is nothing to play, call or edit.
        if (bean == null) return;
        switch (v.getId()) {
            case R.id.audioTime:
                // playUrlFile reports whether playback started. If it did, the duration string
                // minus its last character is read as seconds: "15" plus one unit character gives
                // 15000 ms of animation. If playback did not start, any running animation is
                // stopped.
                if (MediaPlayerUtils.playUrlFile(bean.getAudioRemark()))
                    initTimer(Long.parseLong(bean.getAudioTime().substring(0, bean.getAudioTime().length() - 1)) * 1000);
                else {
                    if (timer != null) timer.cancel();
                }
                break;
            case R.id.call:
                // The handler's username is passed on as the phone number to reach, so a null
                // value stops here with a toast.
                if (bean.getHandlerUserName() == null) {
                    ToastUtils.show("处理人电话为空！");
                    return;
                }
                getCallTell(bean.getHandlerUserName());
                break;
            case R.id.tv_edit:
                if (pop == null) {
                    // The title and content strings are empty because the custom layout
                    // pop_edit_refuele_report supplies the dialog body. Height is capped at 300
                    // dp.
                    pop = new XPopup.Builder(this).maxHeight(dp2px(300))
                            .asConfirm("", "", "", "", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                    // A value is over the limit when either field is non-empty and
                                    // at least 1000. For example, "1200" and "30" give true, while
                                    // "999.99" and "" give false. Text that does not parse, such
                                    // as ".", shows a toast and submits nothing.
                                    boolean overLimit;
                                    try {
                                        overLimit = (!et_oil1.getText().toString().isEmpty() && Double.valueOf(et_oil1.getText().toString()) >= 1000) || (!et_oil2.getText().toString().isEmpty() && Double.valueOf(et_oil2.getText().toString()) >= 1000);
                                    } catch (NumberFormatException e) {
                                        ToastUtils.show("请输入正确的升数");
                                        return;
                                    }
                                    if (overLimit) {
                                        // Confirming the warning dismisses it and submits.
                                        // Cancelling only dismisses it and sends nothing.
                                        reportPop = new XPopup.Builder(ReportDetailsActivity.this)
                                                .asConfirm("输入单个油箱升数超过一千", "请确认是否正确",
                                                        "", "", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                reportPop.dismiss();
                                                                requestSubmit();
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {
                                                                reportPop.dismiss();
                                                            }
                                                        }, false, R.layout.layout_pop_report_gas);
                                        reportPop.show();
                                    } else {
                                        requestSubmit();
                                    }

                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    pop.dismiss();
                                }
                            }, false, R.layout.pop_edit_refuele_report);

                    // Both inputs live in the dialog's own layout, so they can only be found after
                    // the popup has been built.
                    et_oil1 = pop.findViewById(R.id.refuele_nums);
                    et_oil2 = pop.findViewById(R.id.refuele_nums_2);
                    et_oil1.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        // Keeps at most two digits after the first dot by deleting the third one.
                        // For example, "12.345" has its dot at 2, so index 5 is removed, giving
                        // "12.34". The deletion fires this watcher again, and that pass sees two
                        // decimals and makes no change.
                        @Override
                        public void afterTextChanged(Editable editable) {
                            String temp = editable.toString().trim();
                            int posDot = temp.indexOf(".");
                            if (posDot < 0) {
                                return;
                            }
                            if (temp.length() - posDot - 1 > 2) {
                                ToastUtils.show("仅可输入小数点后两位");
                                editable.delete(posDot + 3, posDot + 4);
                            }
                        }
                    });
                    // Applies the same two-decimal rule to the secondary tank field.
                    et_oil2.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String temp = editable.toString().trim();
                            int posDot = temp.indexOf(".");
                            if (posDot < 0) {
                                return;
                            }
                            if (temp.length() - posDot - 1 > 2) {
                                ToastUtils.show("仅可输入小数点后两位");
                                editable.delete(posDot + 3, posDot + 4);
                            }
                        }
                    });
                }
                // The fields are refilled from bean on every open, with null shown as "0", and the
                // cursor is placed at the end of each.
                et_oil1.setText(bean.getRefuelingLitres() == null ? "0" :
                        bean.getRefuelingLitres());
                et_oil2.setText(bean.getViceRefuelingLitres() != null ? bean.getViceRefuelingLitres() :
                        "0");
                et_oil1.setSelection(et_oil1.getText().length());
                et_oil2.setSelection(et_oil2.getText().length());
                pop.show();
                break;
        }
    }

    /**
     * Reuses a loading popup that is still showing instead of stacking another one.
     */
    private void requestSubmit() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false)
                    .dismissOnTouchOutside(false).asLoading("正在加载中").show();
        }
        // The trimmed field texts are written into bean before sending, with an empty field
        // becoming "0". bean therefore holds the edited values whatever the server answers.
        bean.setRefuelingLitres(et_oil1.getText().toString().trim().isEmpty() ? "0"
                : et_oil1.getText().toString().trim());
        bean.setViceRefuelingLitres(!et_oil2.getText().toString().trim().isEmpty() ?
                et_oil2.getText().toString().trim() : "0");
        // Sends the whole report object, not just the two litre fields.
        requestAll.updateReportInfoByReportId(bean, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    // Dismisses the loading popup before the body is inspected, so it closes on
                    // every outcome.
                    if (dialogPop != null) dialogPop.smartDismiss();
                    MSGBean mMSGBean = response.body();
                    if (mMSGBean != null) {
                        if (mMSGBean.getCode() == 1) {
                            // The total is computed locally rather than read from the response.
                            // For example, "120.5" + "30" gives 150.5. BigDecimal.valueOf keeps
                            // the double's decimal part, so 100 + 0 becomes "100.0".
                            BigDecimal total_oil = BigDecimal.valueOf(Double.parseDouble(bean.getRefuelingLitres()
                                    == null ? "0"
                                    : bean.getRefuelingLitres())).add(BigDecimal.valueOf(Double.parseDouble(bean
                                    .getViceRefuelingLitres() != null ? bean
                                    .getViceRefuelingLitres() : "0")));

                            // setView then redraws every label from bean, and the back result now
                            // carries this new total.
                            bean.setSumRefuelingLitres(total_oil.toString());

                            setView(bean);
                        } else ToastUtils.show(mMSGBean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while handling the response opens BugActivity. The response,
                    // its body and the exception text go into the "expection" extra.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // A transport failure closes the loading popup and shows a toast. bean keeps the
                // values written before the call.
                if (dialogPop != null) dialogPop.smartDismiss();
                ToastUtils.show("提交失败，请检查网络");
            }
        });
    }


    /**
     * Asks the server for a virtual number pairing the logged-in user (phoneA) with the handler
     * (phoneB). On code 1 it opens a call popup with the returned number and a preset message.
     * Otherwise it shows the server's message.
     */
    private void getCallTell(String callTell) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneA", HSMWApp.username);
        map.put("phoneB", callTell);

        requestAll.driverVirtualTelephone(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean mMSGBean = response.body();
                    if (mMSGBean != null) {
                        if (mMSGBean.getCode() == 1) {
                            PopWindowUtils.callPhonePopWithText(mContext, mMSGBean.getData(), "您好，我已到达项目位置，请您安排下一步工作");
                        } else ToastUtils.show(mMSGBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                ToastUtils.show("获取虚拟号码失败");
            }
        });
    }

    /**
     * Ticks every 500 ms. Elapsed time divided by 500, modulo 3, picks the frame: 1 gives sound_1,
     * 2 gives sound_2 and 0 gives sound_3. For example, time 5000 with 4000 left means 1000 ms
     * elapsed, index 2, so sound_2. onFinish restores sound_3 as the resting icon.
     */
    private void initTimer(long time) {
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(time, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if ((time - millisUntilFinished) / 500 % 3 == 1) {
                    // setCompoundDrawables draws with the bounds already on the drawable, so each
                    // frame is sized to 11 by 17 dp before it is attached.
                    Drawable drawable = getDrawable(R.drawable.sound_1);
                    drawable.setBounds(0, 0, dp2px(11), dp2px(17)); //设置边界
                    audioTime.setCompoundDrawables(drawable, null, null, null);
                } else if ((time - millisUntilFinished) / 500 % 3 == 2) {
                    Drawable drawable = getDrawable(R.drawable.sound_2);
                    drawable.setBounds(0, 0, dp2px(11), dp2px(17)); //设置边界
                    audioTime.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getDrawable(R.drawable.sound_3);
                    drawable.setBounds(0, 0, dp2px(11), dp2px(17)); //设置边界
                    audioTime.setCompoundDrawables(drawable, null, null, null);
                }
            }

            @Override
            public void onFinish() {
                Drawable drawable = getDrawable(R.drawable.sound_3);
                drawable.setBounds(0, 0, dp2px(11), dp2px(17)); //设置边界
                audioTime.setCompoundDrawables(drawable, null, null, null);
            }
        }.start();
    }

    /**
     * Converts dp to pixels with the screen density and truncates toward zero. For example, 11 dp
     * at density 2.75 is 30.25, which becomes 30 px.
     */
    protected int dp2px(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    /**
     * Stops audio and its icon animation whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerUtils.releaseMediaPlayer();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Non-refuelling reports show the vehicle row and push createTime down by 30 dp to make room
     * for it. The cast to ConstraintLayout params depends on createTime sitting in a
     * ConstraintLayout.
     */
    public void setDriverVehicNum(ReportDetails.DataBean data) {
        if (data.getReportType().equals("9")) {
            llVehicleNum.setVisibility(View.GONE);
            carNum2.setText("");
        } else {
            llVehicleNum.setVisibility(View.VISIBLE);
            vehicleNum.setText(data.getVehicleNum());
            carNum2.setText(data.getCarNum());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) createTime.getLayoutParams();
            layoutParams.topMargin = dp2px(30);
            createTime.setLayoutParams(layoutParams);
        }
    }
}
