/*
 * Collects a repair report and posts it to the server. The report holds a vehicle plate, one of
 * six repair types, a text description of up to 200 characters, an amount with at most two decimal
 * places, up to three photos and an optional voice note. On create the views are bound, listeners
 * are installed and getResolvePerson starts an asynchronous handler lookup into data. At submit
 * time createReport matches the chosen type against data to fill the handler fields. Recording is
 * driven by touch events on the audio button through RecordPop, and the upload-success callback
 * stores the result in videoUrl. setConfirmButtonBack recolours the submit button whenever plate,
 * type, description or audio change.
 */
package com.solnelia.hunshimuwang.ui.activity.report;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

/**
 * Relies on UploadAnthenticBaseActivity for mContext, requestAll, uploadRadio,
 * transferBatchUploadObjects and the upload listener setters used below.
 */
public class ReportAboutRepairActivity extends UploadAnthenticBaseActivity {
    // 上报维修界面
    @BindView(R.id.report_about_reason)
    TextView reportAboutReason;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    /**
     * The six repair options shown in the type grid; the click handler copies the tapped item's
     * getType value, not its position, into isChecked.
     */
    private List<FeedBackRadioModel> mList = new ArrayList<>();
    private ChooseReportTypeAdapter feedBackQuestionAdapter;
    private static final String TAG = "ReportActivity";
    @BindView(R.id.coast_money)
    EditText coastMoney;
    @BindView(R.id.report_image)
    TextView mImageSize;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.input_audio)
    TextView mInputByAudio;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.sound_seconds)
    TextView soundSeconds;
    @BindView(R.id.vehicleType)
    EditText vehicleType;
    @BindView(R.id.sound_play)
    ImageView soundPlay;
    @BindView(R.id.play_sound)
    RelativeLayout playSound;
    @BindView(R.id.has_sound)
    LinearLayout hasSound;
    @BindView(R.id.cancel_sound)
    TextView cancelSound;
    @BindView(R.id.come_on_submit)
    TextView comeOnSubmit;
    @BindView(R.id.titleview)
    NewTitleView titleView;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;

    /**
     * Y of the ACTION_DOWN on the audio button; later Y values are compared with it to detect an
     * upward slide of more than 100 pixels.
     */
    private float mStartRecordY;
    /**
     * Treated as milliseconds: divided by 1000 for the seconds label and passed whole as the
     * playback animation length.
     */
    private long recordDuration;
    private CountDownTimer timer;
    /**
     * videoUrl receives the string from the upload-success callback; null means no voice note,
     * which both validation and the button colour check.
     */
    private String videoUrl, vehiclePlate;
    private GridImageAdapter mAdapter;
    private BasePopupView dialogPop;
    /**
     * Current picker selection, shown by mAdapter and passed back as the preselection; kept
     * index-aligned with mImagePathList so a delete removes the same position from both.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    /**
     * One path per selected image from transferBatchUploadObjects; each becomes a "realPath" entry
     * in the report's picture list.
     */
    private List<String> mImagePathList = new ArrayList<>();
    /**
     * Type code of the selected repair option; -1 means none chosen, which blocks submit and keeps
     * the button grey.
     */
    private int isChecked = -1;
    /**
     * Handler entries from getResolvePerson; stays empty until that call answers with code 1.
     */
    private List<GetReportResolvePerson.DataBean> data = new ArrayList<>();
    /**
     * Set only by a network failure of the last lookup and cleared by any response, so onClick can
     * tell a failed lookup from an empty one.
     */
    private boolean resolvePersonFailed;
    /**
     * Created lazily by the first touch or focus change on the plate field.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_about_repair);
        // Binding must come before initView and initData, which dereference the @BindView fields.
        ButterKnife.bind(this);
        initView();
        initData();
        // Started last and asynchronous, so the handler list may still be empty when the user
        // first taps submit.
        getResolvePerson();
    }


    @SuppressLint("SetTextI18n")
    private void initData() {

        // Keeps at most two digits after the first dot. For "12.345" posDot is 2 and 6-2-1 = 3 >
        // 2, so delete(5, 6) removes the third decimal and leaves "12.34".
        coastMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
                int posDot = temp.indexOf(".");
                // With no dot the value is a whole number and needs no limit.
                if (posDot < 0) {
                    return;
                }
                if (temp.length() - posDot - 1 > 2) {
                    ToastUtils.show("仅可输入小数点后两位");
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // A plate passed in the "VehiclePlate" extra prefills the field; a missing or empty extra
        // leaves it blank.
        String stringExtra = getIntent().getStringExtra("VehiclePlate");
        vehiclePlate = stringExtra;
        if (stringExtra != null&& !stringExtra.isEmpty()) if (vehicleType!=null)vehicleType.setText(vehiclePlate);

        FeedBackRadioModel mOnLineRadio = new FeedBackRadioModel(false, 2, "上装维修");
        FeedBackRadioModel mOffLineRadio = new FeedBackRadioModel(false, 7, "底盘维修");
        FeedBackRadioModel door1 = new FeedBackRadioModel(false, 5, "更换轮胎");
        FeedBackRadioModel door2 = new FeedBackRadioModel(false, 6, "更换泵管");
        FeedBackRadioModel door3 = new FeedBackRadioModel(false, 8, "补胎");
        FeedBackRadioModel door4 = new FeedBackRadioModel(false, 13, "其他");

        mList.add(mOnLineRadio);
        mList.add(mOffLineRadio);
        mList.add(door1);
        mList.add(door2);
        mList.add(door3);
        mList.add(door4);

        // Three columns, so the six options fill two rows in the order they were added.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        feedBackQuestionAdapter = new ChooseReportTypeAdapter(mList,mContext);
        recyclerView.setAdapter(feedBackQuestionAdapter);
        feedBackQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every item is cleared first, so the toggle below always turns
                // the tapped item on; tapping the selected item again keeps it selected and
                // isChecked keeps its type.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(false);
                }
                isChecked = mList.get(position).getType();
                mList.get(position).setChecked(!mList.get(position).isChecked());
                // A full refresh redraws both the previously checked item and the newly checked
                // one.
                feedBackQuestionAdapter.notifyDataSetChanged();
                setConfirmButtonBack();
            }
        });
    }


    private void initView() {

        // Recording and storage permissions are requested up front; only onGranted is overridden,
        // so a partial grant just shows a toast and nothing here stops the user from pressing the
        // record button.
        XXPermissions.with(mContext)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            ToastUtils.show("部分权限未授权");
                        }
                    }
                });

        // Colours only the last character of each title red; for a title of length 5 the span
        // covers [4, 5). The title texts must be non-empty or the start index becomes -1.
        SpannableStringBuilder builder = new SpannableStringBuilder(title1.getText().toString());
        SpannableStringBuilder builder2 = new SpannableStringBuilder(title2.getText().toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.RED);
        builder.setSpan(redSpan, title1.getText().length() - 1, title1.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(redSpan2, title2.getText().length() - 1, title2.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title1.setText(builder);
        title2.setText(builder2);
        // One RecordPop and one popup are reused for every press; back and outside taps cannot
        // close it, so only releasing the button does.
        RecordPop recordPop = new RecordPop(mContext);
        BasePopupView popupView = new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(recordPop);
        mInputByAudio.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        mInputByAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Later MOVE and UP events measure the slide against this Y.
                        mStartRecordY = motionEvent.getY();
                        recordPop.setDialogStartlReportImg();
                        Log.e(TAG, "onTouch: +MotionEvent.ACTION_DOWN");
                        popupView.show();
                        recordPop.startRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveY = motionEvent.getY();
                        // Sliding up more than 100 pixels switches to the cancel image; from
                        // y=300, y=180 gives -120 and shows cancel, while y=250 gives -50 and
                        // keeps recording.
                        if (moveY - mStartRecordY < -100) {
                            recordPop.setDialogCancelReportImg();
                        } else {
                            recordPop.setDialogStartlReportImg();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.e(TAG, "onTouch: +MotionEvent.ACTION_CANCEL");
                        popupView.dismiss();
                        // Recording is stopped before the cancel check so the recorder is stopped
                        // on cancel too; the duration is stored either way.
                        recordDuration = recordPop.stopRecord();
                        // Releasing while the cancel image shows discards the recording.
                        if (motionEvent.getY() - mStartRecordY < -100) {
                            break;
                        }
                        // Integer division rejects anything under a second: 999 ms gives 0 and a
                        // toast, 1500 ms gives 1 and the label "1″".
                        if (recordDuration / 1000 < 1) {
                            ToastUtils.show("录音时间过短，请重新录入");
                        } else {
                            soundSeconds.setText(recordDuration / 1000 + "″");

                            // Uploads the file at this fixed path under external storage; the URL
                            // arrives later through the upload-success listener, so videoUrl is
                            // still null right after this call.
                            uploadRadio(Environment.getExternalStorageDirectory().getAbsolutePath() + "/hsmw.m4a");

                            // The record button is replaced by the playback row until the voice
                            // note is cancelled.
                            hasSound.setVisibility(View.VISIBLE);
                            mInputByAudio.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        // The submit button counts the voice note only once this callback has stored the returned
        // string.
        setOnUploadSuccessListener(s -> {
            Log.d("videoUrl", "getStringPath: " + s);
            videoUrl = s;
            setConfirmButtonBack();
        });

        titleView.setLeftClickListener(view -> finish());
        // Opens the record list with type "2", the same extra used after a successful submit.
        titleView.setRightClickListener(view -> startActivity(new Intent(mContext, ReportRecordsActivity.class).putExtra("type","2")));
        if (mImageList != null) {
            // Four columns with at most three images.
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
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
                public void afterTextChanged(Editable editable) {

                    setConfirmButtonBack();
                    // Input over 200 characters is cut to the first 200 and the cursor placed at
                    // the end. The setText call fires this watcher again with exactly 200
                    // characters, which takes the else branch and sets the counter to "200/200".
                    if (editable.length() > 200) {
                        reportAboutReasonEdit.setText(editable.toString().substring(0, 200));
                        reportAboutReasonEdit.setSelection(200);
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextRed));
                        ToastUtils.show("最多仅支持输入200个字。");
                    } else {
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        reportAboutReasonLength.setText(editable.length() + "/200");
                    }
                }
            });
        }

        // Any plate change rechecks the submit button colour, including the clearing done by the
        // touch and focus handlers.
        vehicleType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setConfirmButtonBack();
            }

        });

        // Each touch hides the system input method, clears the field and shows the KeyboardUtil
        // keyboard, so the plate is re-entered from empty. Returning false lets the EditText still
        // take focus and place the cursor.
        vehicleType.setOnTouchListener((view, motionEvent) -> {

            InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = getWindow().peekDecorView();
            if (null != v) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            if (keyboardUtil == null) {
                keyboardUtil = new KeyboardUtil(ReportAboutRepairActivity.this, vehicleType);
                keyboardUtil.hideSoftInputMethod();
                vehicleType.setText("");
                keyboardUtil.showKeyboard();
            } else {
                vehicleType.setText("");
                keyboardUtil.showKeyboard();
            }
            return false;
        });

        // Gaining focus clears the field and shows the custom keyboard, losing it hides that
        // keyboard; keyboardUtil is created here if no touch has created it yet.
        vehicleType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutRepairActivity.this, vehicleType);
                    keyboardUtil.hideSoftInputMethod();
                }
                if (hasFocus) {
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.hideKeyboard();
                }

            }
        });
    }

    /**
     * Builds the report from the current view state without validating it; onClick performs the
     * checks before calling this.
     */
    private ReportModel createReport() {
        ReportModel report = new ReportModel();
        report.setDescribes(reportAboutReasonEdit.getText().toString());
        report.setVehicleNum(vehicleType.getText().toString());
        report.setDriId(HSMWApp.driverIdToQrCode);

        // The type code is sent as text, so type 7 becomes "7".
        report.setReportType(isChecked + "");
        // Every entry whose reportType parses to isChecked overwrites the handler fields, so with
        // duplicates the last one wins. Entries with a null reportType are skipped, and no match
        // leaves handlerId null, which submitReport rejects.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getReportType() != null) {
                if (Integer.parseInt(data.get(i).getReportType()) == isChecked) {
                    report.setHandlerId(data.get(i).getHandlerId());
                    report.setHandlerName(data.get(i).getHandlerName());
                    report.setHandlerUserName(data.get(i).getHandlerUserName());
                }
            }
        }
        report.setAmountSpent(coastMoney.getText().toString());
        report.setDriId(HSMWApp.driverIdToQrCode);


        // Audio fields are set only when a URL exists; the duration is the displayed label text,
        // such as "5″".
        if (videoUrl != null && !videoUrl.isEmpty()) {
            report.setAudioRemark(videoUrl);
            report.setAuditTime(soundSeconds.getText().toString());
        }
        // Each path is wrapped as a one-entry map {"realPath": path}, in selection order.
        List<HashMap<String, String>> imageVideos = new ArrayList<>();
        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> videoImages = new HashMap<>();
            videoImages.put("realPath", mImagePathList.get(i));
            imageVideos.add(videoImages);
        }
        report.setPicList(imageVideos);
        return report;
    }

    public void submitReport(ReportModel report) {
        // Stops before the loading popup appears when no handler matched the chosen type.
        if (report.getHandlerId() == null){
            ToastUtils.show("无法上报,该公司未设置处理人");
            return;
        }
        // A loading popup that is still showing is reused rather than stacked on a second submit.
        if (dialogPop==null||dialogPop.isDismiss()) dialogPop = new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中")
                .show();
        // Retrofit's enqueue runs the call in the background and delivers the callbacks on the
        // main thread on Android.
        requestAll.postReportSaveOrUpdate(report, HSMWApp.token)
                .enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        try {
                            // The popup is dismissed first so it closes whatever the body turns
                            // out to be.
                            if (dialogPop!=null)dialogPop.smartDismiss();
                            MSGBean msgBean = response.body();
                            if (msgBean != null) {
                                // Code 1 opens the record list and finishes this screen; any other
                                // code shows the server message; a null body shows nothing and
                                // leaves the screen open.
                                if (msgBean.getCode() == 1) {
                                    startActivity(new Intent(mContext, ReportRecordsActivity.class).putExtra("type","2"));
                                    finish();
                                } else {
                                    ToastUtils.show(msgBean.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response opens BugActivity with the
                            // response, its body and the exception text joined by separator lines.
                            e.printStackTrace();
                            startActivity(new Intent(mContext,BugActivity.class).putExtra("expection",response+"\n\n*************************************************************\n\n"+response.body().toString()+"\n\n*************************************************************\n\n"+e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable throwable) {
                        // On network failure the screen stays open with its input, so the user can
                        // submit again.
                        if (dialogPop!=null)dialogPop.smartDismiss();
                        ToastUtils.show("网络请求失败，请稍后重试");
                    }
                });

    }

    /**
     * Opens the image picker for up to three images, preselecting result1 so the user edits the
     * current set rather than adding to it.
     */
    private void showAlbum() {
        PictureSelector.create(ReportAboutRepairActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(final List<LocalMedia> result) {
                        // A null or empty result leaves the previous selection untouched.
                        if (result != null && result.size() > 0) {
                            result1 = result;
                            mImagePathList.clear();
                            // Replaces the whole path list with paths built under "/report/"; two
                            // images make the counter read "(2/3)".
                            mImagePathList.addAll(transferBatchUploadObjects(result, "/report/"));
                            // 对图片网址list赋值
                            mImageSize.setText("照片 (" + mImagePathList.size() + "/3)");
                            mAdapter.setList(result1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });


        // A new upload listener is registered each time the album opens; only the error branch
        // does anything.
        setOnUploadListListener(new OnUploadListListener() {
            @Override
            public void onSuccessListener(List<String> urls) {
            }

            @Override
            public void onErrorListener() { //上传失败

                // Posted to the UI thread because it touches views; a failed upload clears both
                // lists and resets the counter to 0/3.
                runOnUiThread(() -> {
                    result1.clear();
                    mAdapter.setList(result1);
                    mAdapter.notifyDataSetChanged();
                    mImagePathList.clear();
                    mImageSize.setText("照片 (" + mImagePathList.size() + "/3)");
                });

            }
        });
    }

    /**
     * The grid's add tile opens the album.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };

    /**
     * Removes the same index from result1 and mImagePathList so the two lists stay aligned.
     */
    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int position) {
            result1.remove(position);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(position);
            mImageSize.setText("照片 " + mImagePathList.size() + "/3");
        }
    };

    @OnClick({R.id.cancel_sound, R.id.come_on_submit, R.id.play_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_sound: //删除音频
                hasSound.setVisibility(View.GONE);
                mInputByAudio.setVisibility(View.VISIBLE);
                // Clearing videoUrl drops the audio from the next report and refreshes the button
                // colour.
                videoUrl = null;
                setConfirmButtonBack();
                break;
            case R.id.come_on_submit: //提交上报
                // All validation and submission run only when isFastClick returns true.
                if (CommonUtil.Utils.isFastClick()) {
                // Checks run in order (plate, type, description or audio, handler list), and the
                // first failing check shows its toast and stops.
                if (vehicleType.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择维修车辆");
                    return;
                }

                if (isChecked == -1){
                    ToastUtils.show("请选择问题类型");
                    return;
                    }

                    if (reportAboutReasonEdit.getText().toString().isEmpty()&&videoUrl==null){
                        ToastUtils.show("请输入问题描述或语音描述");
                        return;
                    }
                    // data stays empty until getResolvePerson succeeds with code 1, so submit is
                    // blocked while it is pending or if it failed; a failed lookup is retried.
                    if (data == null||( data != null&& data.size() == 0) ){
                        if (resolvePersonFailed) {
                            ToastUtils.show("网络异常，请稍后重试");
                            getResolvePerson();
                            return;
                        }
                        ToastUtils.show("无法上报,该公司未设置处理人");
                        return;
                    }
                // submitReport still rejects a report whose chosen type matched no handler.
                ReportModel report = createReport();
                if (report == null)
                    return;
                    submitReport(report);
                }
                break;
            case R.id.play_sound: //播放音频
                // playUrlFile's result decides: true starts the icon animation for the recorded
                // duration, false cancels any animation still running.
                if (MediaPlayerUtils.playUrlFile(videoUrl)) {
                    initTimer(recordDuration);
                } else if (timer != null) {
                    timer.cancel();
                }
                break;
        }
    }

    /**
     * Animates the speaker icon while audio plays; any previous timer is cancelled first so only
     * one animation runs.
     */
    private void initTimer(long time) {
        if (timer != null) timer.cancel();

        timer = new CountDownTimer(time, 500) {
            @Override
            public void onTick(long l) {
                // The phase is elapsed time in 500 ms steps, modulo 3. With time 3000, l=2500
                // gives 1 (sound_1), l=2000 gives 2 (sound_2) and l=1500 gives 0 (sound_3).
                if ((time - l) / 500 % 3 == 1) {
                    soundPlay.setImageResource(R.drawable.sound_1);
                } else if ((time - l) / 500 % 3 == 2) {
                    soundPlay.setImageResource(R.drawable.sound_2);
                } else {
                    soundPlay.setImageResource(R.drawable.sound_3);
                }
            }

            @Override
            public void onFinish() {
                // Ends on sound_3, the same icon shown at phase 0.
                soundPlay.setImageDrawable(getResources().getDrawable(R.drawable.sound_3));
            }
        };
        timer.start();
    }

    /**
     * Stops playback and the icon animation so neither keeps running while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerUtils.releaseMediaPlayer();
        if (timer != null)
            timer.cancel();
    }

    /**
     * The active background is used only when a plate is entered, a type is chosen and there is a
     * description or a voice note; otherwise it is grey. It only changes colour, so onClick
     * repeats these checks.
     */
    public void setConfirmButtonBack() {
        if (!vehicleType.getText().toString().isEmpty()) {
            if (isChecked != -1) {
                if (!reportAboutReasonEdit.getText().toString().isEmpty() || videoUrl != null) {
                    comeOnSubmit.setBackgroundResource(R.drawable.back_fff47554_8dp);
                } else {
                    comeOnSubmit.setBackgroundResource(R.drawable.back_ccced7_8dp);
                }
            } else {
                comeOnSubmit.setBackgroundResource(R.drawable.back_ccced7_8dp);
            }
        } else {
            comeOnSubmit.setBackgroundResource(R.drawable.back_ccced7_8dp);
        }
    }

    /**
     * While the custom keyboard is showing, any key (back included) just hides it and the activity
     * stays open.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyboardUtil!=null &&keyboardUtil.isShow()){
            keyboardUtil.hideKeyboard();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asynchronous; a failure leaves data empty and is marked, so submitting retries it.
     */
    public void getResolvePerson() {
        // Looks up handlers by the driver id and type "2".
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("type", "2");
        requestAll.queryReportProcessSetUpListById(map, HSMWApp.token)
                .enqueue(new Callback<GetReportResolvePerson>() {
                    @Override
                    public void onResponse(Call<GetReportResolvePerson> call, Response<GetReportResolvePerson> response) {
                        // Any HTTP response, including an error status, clears the failure flag;
                        // only a body with code 1 replaces data.
                        resolvePersonFailed = false;
                        GetReportResolvePerson resolveBean = response.body();
                        if (resolveBean != null && resolveBean.getCode() == 1) {
                            if (data != null) {
                                data = resolveBean.getData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetReportResolvePerson> call, Throwable throwable) {
                        // Marks the failure so the next submit shows a network toast and starts
                        // the lookup again.
                        resolvePersonFailed = true;
                    }
                });
    }
}
