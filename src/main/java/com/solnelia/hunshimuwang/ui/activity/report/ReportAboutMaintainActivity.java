/*
 * Builds and sends a maintenance report for a vehicle. The user enters a plate on a custom
 * keyboard, picks one of two upkeep types, and describes the problem in text (up to 200
 * characters), by voice, or both. They can also add up to 3 photos and an amount with at most two
 * decimals. Once the plate reaches 7 characters, a query fetches the volume and kilometres since
 * the last upkeep, shown according to the chosen type. Handlers are fetched in onCreate; on
 * submit, createReport picks the handler whose report type matches the choice and submitReport
 * posts the model. setConfirmButtonBack runs after each input change to recolour the submit
 * button.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ChooseReportTypeAdapter;
import com.solnelia.hunshimuwang.adapter.GridImageAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.FeedBackRadioModel;
import com.solnelia.hunshimuwang.model.GetReportResolvePerson;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.ReportModel;
import com.solnelia.hunshimuwang.model.VolumeAndVehicleNum;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.ui.widget.RecordPop;
import com.solnelia.hunshimuwang.utils.CommonUtil;
import com.solnelia.hunshimuwang.utils.GlideEngine;
import com.solnelia.hunshimuwang.utils.KeyboardUtil;
import com.solnelia.hunshimuwang.utils.MediaPlayerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportAboutMaintainActivity extends UploadAnthenticBaseActivity {

    /**
     * Log tag used by the touch handler of the voice button.
     */
    private static final String TAG = "ReportActivity";
    @BindView(R.id.titleview)
    NewTitleView titleView;

    @BindView(R.id.input_audio)
    TextView mInputByAudio;

    /**
     * Y position of the ACTION_DOWN that started a recording. Later touch events compare against
     * it, and a drag of more than 100 pixels upward counts as cancel.
     */
    private float mStartRecordY;
    @BindView(R.id.cancel_sound)
    TextView cancelSound;
    @BindView(R.id.sound_play)
    ImageView soundPlay;
    @BindView(R.id.sound_seconds)
    TextView soundSeconds;
    @BindView(R.id.has_sound)
    LinearLayout hasSound;
    @BindView(R.id.play_sound)
    RelativeLayout playSound;

    @BindView(R.id.image_list)
    RecyclerView mImageList;

    @BindView(R.id.report_about_reason)
    TextView reportAboutReason;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    @BindView(R.id.coast_money)
    EditText coastMoney;
    @BindView(R.id.report_image)
    TextView mImageSize;
    @BindView(R.id.vehicleType)
    EditText vehicleType;

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.come_on_submit)
    TextView comeOnSubmit;

    /**
     * Shows the volume or kilometres since the last upkeep, depending on which type is chosen.
     */
    @BindView(R.id.sumVolume)
    TextView sumVolumeText;

    private GridImageAdapter mAdapter;

    /**
     * Media chosen in the picker, index-aligned with mImagePathList. It is passed back to the
     * picker as the preselection, so reopening the album keeps earlier choices.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    /**
     * Upload paths of the chosen photos, one per entry of result1; createReport sends them as
     * picList.
     */
    private List<String> mImagePathList = new ArrayList<>();
    private String vehiclePlate;
    /**
     * Type code of the chosen option: 10 for the first, 12 for the second, -1 while nothing is
     * chosen. Clicks only set it to a real code, so it never returns to -1 after the first choice.
     */
    private int isChecked = -1;

    private ChooseReportTypeAdapter feedBackQuestionAdapter;
    private List<FeedBackRadioModel> mList = new ArrayList<>();

    private KeyboardUtil keyboardUtil;
    /**
     * Filled by the plate query and set back to null on every plate edit, so values of an earlier
     * plate are not sent with a new one.
     */
    private String sumVolume;
    private String workChassisKilometers;
    /**
     * Path delivered by getStringPath after the recording is uploaded; null means there is no
     * voice description.
     */
    private String videoUrl;
    /**
     * Loading popup for submission; it is only rebuilt when absent or already dismissed.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_about_maintain);
        // Binding must come first, because initView and initData touch the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        // Fetches handlers right away, so data is usually filled before the user can submit.
        getResolvePerson();

    }

    /**
     * Sets the amount filter, pre-fills the plate from the intent, and builds the two-option type
     * grid with its single-choice click logic.
     */
    private void initData() {
        //输入框限制输入两位小数
        coastMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString().trim();
                // Example: "12.345" has the dot at 2; 6 - 2 - 1 = 3 decimals, so the character at
                // 5 is deleted, leaving "12.34". Input arrives one keystroke at a time, so
                // removing one character is normally enough.
                int i = s1.indexOf(".");
                if (i < 0) {
                    return;
                } else {
                    if (s1.length() - i - 1 > 2) {
                        ToastUtils.show("仅可输入小数点后两位");
                        s.delete(i + 3, i + 4);
                    }

                }
            }
        });

        // Optional plate handed in by the caller, copied into the plate field when non-empty.
        vehiclePlate = getIntent().getStringExtra("VehiclePlate");

        if (vehiclePlate != null && !vehiclePlate.isEmpty() && vehicleType != null) {
            vehicleType.setText(vehiclePlate);
        }

        // The type codes 10 and 12 are what createReport compares against each handler's report
        // type.
        FeedBackRadioModel model1 = new FeedBackRadioModel(false, 10, "上装保养");
        FeedBackRadioModel model2 = new FeedBackRadioModel(false, 12, "底盘保养");

        mList.add(model1);
        mList.add(model2);

        // Three columns, so both options sit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        feedBackQuestionAdapter = new ChooseReportTypeAdapter(mList, mContext);
        recyclerView.setAdapter(feedBackQuestionAdapter);

        feedBackQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every option before toggling the tapped one. Because it was just cleared,
                // the toggle always ends checked, giving single choice.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(false);
                }
                isChecked = mList.get(position).getType();
                mList.get(position).setChecked(!mList.get(position).isChecked());

                feedBackQuestionAdapter.notifyDataSetChanged();

                setConfirmButtonBack();

                // The distance text only appears once a plate is entered. It shows whatever the
                // plate query has stored so far.
                if (!vehicleType.getText().toString().isEmpty() && isChecked !=-1 ){
                    switch (isChecked) {
                        case 10:
                            if (sumVolumeText != null) {
                                sumVolumeText.setVisibility(View.VISIBLE);
                                sumVolumeText.setText("距离上次保养已浇筑：" + sumVolume + "方");
                            } else {
                                sumVolumeText.setVisibility(View.GONE);
                            }
                            break;
                        case 12:
                            if (sumVolumeText != null) {
                                sumVolumeText.setVisibility(View.VISIBLE);
                                sumVolumeText.setText("距离上次保养已行驶：" + workChassisKilometers + "公里");
                            } else {
                                sumVolumeText.setVisibility(View.GONE);
                            }
                            break;
                    }
                }

            }
        });
    }

    /**
     * Length in milliseconds returned by stopRecord; it is also the duration of the playback
     * animation in initTimer.
     */
    private long recordDuration;

    private void initView() {
        // Asks for audio and storage permissions for recording and photos. Only a partial grant is
        // reported, and denial has no handler here.
        XXPermissions.with(mContext)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show("部分权限未授权");
                        }
                    }
                });

        SpannableStringBuilder style1 = new SpannableStringBuilder(title1.getText().toString());
        SpannableStringBuilder style2 = new SpannableStringBuilder(title2.getText().toString());

        // Colours only the last character of each title red, by spanning from length - 1 to
        // length.
        style1.setSpan(new ForegroundColorSpan(Color.RED), title1.getText().length() - 1, title1.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style2.setSpan(new ForegroundColorSpan(Color.RED), title2.getText().length() - 1, title2.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title1.setText(style1);
        title2.setText(style2);

        RecordPop recordPop = new RecordPop(mContext);
        // One popup is built and reused on every press. Back and outside touches cannot close it,
        // so only lifting the finger ends a recording.
        BasePopupView popupView =
                new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(recordPop);

        mInputByAudio.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returns false so the long press does not consume the gesture that the touch
                // listener follows.
                return false;
            }
        });

        mInputByAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    // Pressing starts recording at once and resets the popup to its normal image.
                    case MotionEvent.ACTION_DOWN:
                        mStartRecordY = motionEvent.getY();
                        recordPop.setDialogStartlReportImg();
                        Log.e(TAG, "onTouch: +MotionEvent.ACTION_DOWN");
                        popupView.show();
                        recordPop.startRecord();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //保存录音
                        Log.e(TAG, "onTouch: +MotionEvent.ACTION_CANCEL");
                        popupView.dismiss();
                        // The recorder is stopped even when the recording is being discarded.
                        recordDuration = recordPop.stopRecord();
                        // Releasing while the cancel image shows discards the recording.
                        if (motionEvent.getY() - mStartRecordY < -100) {
                            break;
                        }
                        // Whole seconds are used: 2500 ms shows "2″" and is uploaded, while 900 ms
                        // gives 0 and is rejected as too short.
                        if (recordDuration / 1000 < 1) {
                            ToastUtils.show("录音时间过短，请重新录入");
                        } else {
                            soundSeconds.setText(recordDuration / 1000 + "″");
                            // The recording is read from a fixed file in external storage; the
                            // upload result arrives through the listener set further down.
                            uploadRadio(Environment.getExternalStorageDirectory().getAbsolutePath() + "/hsmw.m4a");
                            hasSound.setVisibility(View.VISIBLE);
                            mInputByAudio.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Uses the same 100-pixel upward threshold as the release check, so the
                        // image shown always matches what releasing would do.
                        if (motionEvent.getY() - mStartRecordY < -100) {
                            recordPop.setDialogCancelReportImg();
                        } else {
                            recordPop.setDialogStartlReportImg();
                        }
                        break;
                }
                // Returns false so the view still receives its normal touch handling.
                return false;
            }
        });

        setOnUploadSuccessListener(new OnUploadSuccessListener() {
            @Override
            public void getStringPath(String path) {
                Log.d("videoUrl", "getStringPath: " + path);
                // Storing the uploaded path is what makes a voice description count in
                // setConfirmButtonBack and in the submit checks.
                videoUrl = path;
                setConfirmButtonBack();
            }
        });

        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the record list with type "3", the same type getResolvePerson sends.
                startActivity(new Intent(mContext, ReportRecordsActivity.class).putExtra("type", "3"));
            }
        });

        if (mImageList != null) {
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
            // The grid has 4 columns but accepts at most 3 photos, matching the picker limit in
            // showAlbum.
            mAdapter.setSelectMax(3);
            mImageList.setAdapter(mAdapter);
        }

        if (reportAboutReasonEdit != null) {
            reportAboutReasonEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Recomputed before any truncation, because the text alone decides whether a
                    // description exists.
                    setConfirmButtonBack();

                    if (s.length() > 200) {
                        // setText fires this watcher again with 200 characters, which takes the
                        // else branch and writes "200/200" in black. The red colour set here after
                        // that call is what finally shows.
                        reportAboutReasonEdit.setText(s.toString().substring(0, 200));
                        reportAboutReasonEdit.setSelection(200);
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextRed));
                        ToastUtils.show("最多仅支持输入200个字。");
                    } else {
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        reportAboutReasonLength.setText(s.length() + "/200");
                    }
                }
            });
        }

        //车牌输入框输入文本监听
        vehicleType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setConfirmButtonBack();
                // Any edit drops the stored figures and hides the text until a new query answers.
                sumVolume = null;
                workChassisKilometers = null;
                sumVolumeText.setVisibility(View.GONE);
                // A plate is looked up only at exactly 7 characters; shorter or longer input
                // leaves the figures null.
                if (s.length() == 7) {
                    //车牌输入完毕查询车辆问题单最新体积 走浇筑方体积逻辑
                    Map<String, String> map = new HashMap<>();
                    map.put("vehicleNum", vehicleType.getText().toString());
                    requestAll.queryChassisAndVolumeByVehicleNum(map, HSMWApp.token).enqueue(new Callback<VolumeAndVehicleNum>() {
                        @Override
                        public void onResponse(Call<VolumeAndVehicleNum> call, Response<VolumeAndVehicleNum> response) {
                            VolumeAndVehicleNum body = response.body();
                            // Code 1 means success. The text is refreshed only if a type is
                            // already chosen; otherwise the item click shows it later.
                            if (body != null && body.getCode() == 1) {
                                sumVolume = body.getData().getSumVolume();
                                workChassisKilometers = body.getData().getWorkChassisKilometers();
                                if (isChecked != -1){
                                    sumVolumeText.setVisibility(View.VISIBLE);
                                    switch (isChecked) {
                                        case 10:
                                            sumVolumeText.setText("距离上次保养已浇筑：" + sumVolume + "方");
                                            break;
                                        case 12:
                                            sumVolumeText.setText("距离上次保养已行驶：" + workChassisKilometers + "公里");
                                            break;
                                    }
                                }
                            }
                        }

                        // Failures are ignored, so the figures stay null and the text stays
                        // hidden.
                        @Override
                        public void onFailure(Call<VolumeAndVehicleNum> call, Throwable t) {

                        }
                    });
                }
            }
        });

        //点击随机输入法，弹出车牌输入键盘
        vehicleType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //隐藏系统键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                // KeyboardUtil is created lazily, here or in the focus listener, whichever runs
                // first.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutMaintainActivity.this, vehicleType);
                    keyboardUtil.hideSoftInputMethod(); //将地球键盘隐藏
                    // Each touch clears the plate so it is typed fresh; the text watcher then
                    // resets the stored figures.
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                } else {
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                }

                // Returns false so the EditText still handles the touch and takes focus.
                return false;
            }

        });


        vehicleType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus can arrive without a touch, so the keyboard may need to be created here as
                // well.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutMaintainActivity.this, vehicleType);
                    keyboardUtil.hideSoftInputMethod(); //将地球键盘隐藏
                }

                if (b) {
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                } else {
                    // Losing focus hides the plate keyboard.
                    keyboardUtil.hideKeyboard();
                }
            }
        });

    }

    /**
     * 创建报事
     */
    private ReportModel createReport() {
        // Fills the model from the current inputs. Handler fields come from the last entry of data
        // whose numeric report type equals isChecked; with no match, handlerId stays null and
        // submitReport refuses the model.
        ReportModel reportModel = new ReportModel();
        reportModel.setDescribes(reportAboutReasonEdit.getText().toString());
        reportModel.setVehicleNum(vehicleType.getText().toString());
        reportModel.setDriId(HSMWApp.driverIdToQrCode);
        reportModel.setReportType(isChecked + "");

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getReportType() != null){
                // Integer.parseInt throws on a report type that is not numeric.
                if (Integer.parseInt(data.get(i).getReportType()) == isChecked) {
                    reportModel.setHandlerId(data.get(i).getHandlerId());
                    reportModel.setHandlerName(data.get(i).getHandlerName());
                    reportModel.setHandlerUserName(data.get(i).getHandlerUserName());
                }
            }
        }
        reportModel.setAmountSpent(coastMoney.getText().toString());
        reportModel.setDriId(HSMWApp.driverIdToQrCode);
        // Volume and kilometres are attached only when the plate query succeeded for the current
        // plate.
        if (sumVolume != null) {
            reportModel.setSumVolume(sumVolume);
        }
        if (workChassisKilometers != null) {
            reportModel.setChassisKilometers(workChassisKilometers);
        }

        // Voice data is sent only with a non-empty path, together with the seconds label, for
        // example "2″".
        if (videoUrl != null && !videoUrl.isEmpty()) {
            reportModel.setAudioRemark(videoUrl);
            reportModel.setAuditTime(soundSeconds.getText().toString() + "");
        }

        List<HashMap<String, String>> list = new ArrayList<>();
        // Each photo path is wrapped in its own map under the key "realPath".
        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("realPath", mImagePathList.get(i));
            list.add(stringHashMap);
        }
        reportModel.setPicList(list);
        return reportModel;
    }

    /**
     * 报事请求
     */
    public void submitReport(ReportModel reportModel) {
        // Checked before any request is made, so a missing handler never reaches the server.
        if (reportModel.getHandlerId() == null) {
            ToastUtils.show("无法上报,该公司未设置处理人");
            return;
        }
        // Only shows a new loading popup when none is visible, so repeated submits don't stack
        // popups.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("正在加载中");
            dialogPop.show();
        }

        requestAll.postReportSaveOrUpdate(reportModel, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    if (dialogPop != null) {
                        // The popup is closed before the body is read, so it also closes when the
                        // body is null.
                        dialogPop.smartDismiss();
                    }
                    MSGBean body = response.body();
                    if (body != null) {
                        // Code 1 means saved: the screen opens the record list and finishes; any
                        // other code shows the server message.
                        if (body.getCode() == 1) {
                            startActivity(new Intent(mContext, ReportRecordsActivity.class).putExtra("type", "3"));
                            finish();
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while handling the response opens BugActivity with the
                    // response, its body and the exception text.
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n" +
                            "*************************************************************\n" +
                            "\n"
                            + response.body().toString() + "\n" +
                            "\n*************************************************************\n" +
                            "\n" + e.toString()));
                }


            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // On network failure the loading popup closes and a message shows. The form stays
                // filled so it can be sent again.
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                ToastUtils.show("网络异常，请稍后重试");

            }
        });
    }

    /**
     * 打开相册
     */
    private void showAlbum() {
        // Opens the image picker for up to 3 images, preselecting result1 so the earlier choice
        // can be edited.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // An empty or null result changes nothing. Otherwise the whole selection
                        // and all paths are replaced, so both lists stay the same length.
                        if (list != null && list.size() > 0) {
                            //把选中的移动到已选列表里
                            result1 = list;
                            mImagePathList.clear();
                            // transferBatchUploadObjects turns the selection into upload paths
                            // under "/report/"; any error comes back through the listener below.
                            mImagePathList.addAll(transferBatchUploadObjects(list, "/report/"));
                            mImageSize.setText("照片 (" + mImagePathList.size() + "/3)");
                            mAdapter.setList(result1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        // The error listener is registered every time the album opens. It clears the photos
        // through runOnUiThread so the views are changed on the main thread.
        setOnUploadListListener(new OnUploadListListener() {
            @Override
            public void onErrorListener() {
                //上传图片错误清除图片
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After a failed upload, both lists and the grid are emptied together,
                        // keeping their indexes aligned.
                        result1.clear();
                        mAdapter.setList(result1);
                        mAdapter.notifyDataSetChanged();
                        mImagePathList.clear();
                        mImageSize.setText("照片 (" + mImagePathList.size() + "/3)");
                    }
                });
            }

            @Override
            public void onSuccessListener(List<String> successList) {

            }


        });
    }

    /**
     * Handles the three bound buttons: discarding a recording, playing it and submitting.
     */
    @OnClick({R.id.cancel_sound, R.id.come_on_submit, R.id.play_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_sound:
                hasSound.setVisibility(View.GONE);
                mInputByAudio.setVisibility(View.VISIBLE);
                // Clearing the path means voice no longer counts as a description in later checks.
                videoUrl = null;
                setConfirmButtonBack();
                break;
            case R.id.play_sound:
                if (MediaPlayerUtils.playUrlFile(videoUrl)) { //play 可以播放成功就返回true ,播放失败就返回false
                    // The animation runs for the recorded length; if playback fails, any running
                    // animation is stopped.
                    initTimer(recordDuration);
                } else {
                    if (timer != null) {
                        timer.cancel();
                    }
                }

                break;


            case R.id.come_on_submit:
                // The form is handled only when CommonUtil.Utils.isFastClick() returns true, which
                // gates repeated taps on the submit button.
                if (CommonUtil.Utils.isFastClick()) {
                    // The first three checks mirror setConfirmButtonBack and give one message for
                    // the first one that fails.
                    if (vehicleType.getText().toString().isEmpty()) {
                        ToastUtils.show("请选择维修车辆");
                        return;
                    }

                    if (isChecked == -1) {
                        ToastUtils.show("请选择问题类型");
                        return;
                    }

                    if (reportAboutReasonEdit.getText().toString().isEmpty() && videoUrl == null) {
                        ToastUtils.show("请输入问题描述或语音描述");
                        return;
                    }

                    // An empty handler list after a failed fetch starts a new fetch. An empty list
                    // after a successful fetch means no handler is configured.
                    if (data == null || (data != null && data.size() == 0)) {
                        if (resolvePersonFailed) {
                            ToastUtils.show("网络异常，请稍后重试");
                            getResolvePerson();
                            return;
                        }
                        ToastUtils.show("无法上报,该公司未设置处理人");
                        return;
                    }

                    ReportModel reportModel = createReport();
                    if (reportModel == null) {
                        return;
                    }
                    submitReport(reportModel);

                }
                break;
            default:
                break;
        }
    }

    //播放语音定时器
    private CountDownTimer timer;

    /**
     * Cycles the speaker image every 500 ms from the elapsed time. With 3000 ms, elapsed 500 gives
     * 1 → sound_1, 1000 gives 2 → sound_2, and 1500 gives 0 → sound_3; the first tick, near 0,
     * also shows sound_3.
     */
    private void initTimer(long millisInFuture) {
        // Cancels an earlier countdown so two animations never run at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if ((millisInFuture - millisUntilFinished) / 500 % 3 == 1) {
                    soundPlay.setImageResource(R.drawable.sound_1);
                } else if ((millisInFuture - millisUntilFinished) / 500 % 3 == 2) {
                    soundPlay.setImageResource(R.drawable.sound_2);
                } else {
                    soundPlay.setImageResource(R.drawable.sound_3);
                }
            }

            @Override
            public void onFinish() {
                // Ends on sound_3, the same image shown between playbacks.
                soundPlay.setImageDrawable(getResources().getDrawable(R.drawable.sound_3));
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and its animation.
        MediaPlayerUtils.releaseMediaPlayer();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Red when a plate, a type and a text or voice description all exist, grey otherwise. Handlers
     * are not part of this check; the submit click checks them.
     */
    public void setConfirmButtonBack() {
        if (!vehicleType.getText().toString().isEmpty()
                && isChecked != -1
                && (!reportAboutReasonEdit.getText().toString().isEmpty() || (videoUrl != null))
        ) {
                comeOnSubmit.setBackgroundResource(R.drawable.back_fff47554_8dp);
        } else {
            comeOnSubmit.setBackgroundResource(R.drawable.back_ccced7_8dp);
        }
    }

    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };

    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int pos) {
            // Removes the same index from the grid list and the path list, which relies on both
            // staying aligned.
            result1.remove(pos);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(pos);
            mImageSize.setText("照片 " + mImagePathList.size() + "/3");
        }
    };

    /**
     * 点击手机返回键返回自定义输入法
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the plate keyboard is showing, any key press only hides it. super.onKeyDown is
        // skipped so Back doesn't close the screen at that moment.
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Loads handlers for type "3" and this driver id. Any response clears the failure flag; a code
     * of 1 replaces data.
     */
    public void getResolvePerson() {
        Map<String, String> map = new HashMap<>();
        map.put("id",HSMWApp.driverIdToQrCode);
        map.put("type","3");
        requestAll.queryReportProcessSetUpListById(map, HSMWApp.token).enqueue(new Callback<GetReportResolvePerson>() {
            @Override
            public void onResponse(Call<GetReportResolvePerson> call, Response<GetReportResolvePerson> response) {
                resolvePersonFailed = false;
                GetReportResolvePerson body = response.body();
                if (body != null){
                    if (body.getCode() == 1 && data != null){
                        data = response.body().getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetReportResolvePerson> call, Throwable t) {
                // Lets the submit click tell a network failure apart from a company with no
                // handlers.
                resolvePersonFailed = true;
            }
        });
    }

    /**
     * Starts empty, so submitting is refused until a successful fetch fills it.
     */
    private List<GetReportResolvePerson.DataBean> data = new ArrayList<>();
    /**
     * True after the last handler fetch failed; the submit click then fetches again instead of
     * reporting missing handlers.
     */
    private boolean resolvePersonFailed;
}
