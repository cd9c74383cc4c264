/*
 * Collects and submits an accident report: a vehicle plate typed on a custom keyboard, one of two
 * fixed report types, a text description of up to 200 characters, an optional voice note, up to
 * three photos and an amount limited to two decimals. onCreate binds views, initView wires the
 * recording, upload, photo and keyboard listeners, initData fills the type list and plate, and
 * getResolvePerson fetches the handler list in the background. The fields isChecked, videoUrl,
 * data and mImagePathList are shared by these listeners; setConfirmButtonBack recolours the submit
 * button from them after each change. On submit the click handler validates, createReport picks
 * the handler whose type matches, and submitReport posts the report and opens the records screen
 * on success.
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
 * Builds on UploadAnthenticBaseActivity, which supplies mContext, requestAll and the upload
 * helpers and listener setters this screen calls.
 */
public class ReportAboutAccidentActivity extends UploadAnthenticBaseActivity {
    private static final String TAG = "ReportActivity";
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.vehicleType)
    EditText vehicleType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    @BindView(R.id.report_about_reason)
    TextView reportAboutReason;
    @BindView(R.id.report_image)
    TextView mImageSize;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.come_on_submit)
    TextView comeOnSubmit;
    @BindView(R.id.input_audio)
    TextView mInputByAudio;
    @BindView(R.id.titleview)
    NewTitleView titleView;
    @BindView(R.id.play_sound)
    RelativeLayout playSound;
    @BindView(R.id.cancel_sound)
    TextView cancelSound;
    @BindView(R.id.has_sound)
    LinearLayout hasSound;
    @BindView(R.id.sound_play)
    ImageView soundPlay;
    @BindView(R.id.sound_seconds)
    TextView soundSeconds;
    @BindView(R.id.coast_money)
    EditText coastMoney;
    /**
     * Y position at ACTION_DOWN; later touch events compare against it to detect an upward drag of
     * more than 100 px.
     */
    private float mStartRecordY;
    /**
     * Photos shown in the grid and passed back to the picker as its preselection; kept
     * index-aligned with mImagePathList so deletion by position removes the same photo from both.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    private List<String> mImagePathList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    private ChooseReportTypeAdapter feedBackQuestionAdapter;
    /**
     * Length of the last recording in milliseconds as returned by stopRecord; shown in whole
     * seconds and reused as the playback animation length.
     */
    private long recordDuration;
    /**
     * Holds the string delivered to the upload-success callback and is used as the audio remark
     * and for playback; null means there is no voice note, which together with an empty text
     * blocks submission.
     */
    private String videoUrl;
    private String vehiclePlate;
    private KeyboardUtil keyboardUtil;
    /**
     * Type code of the selected report type (3 or 11 from initData), or -1 while nothing is
     * selected.
     */
    private int isChecked = -1;
    private CountDownTimer timer;
    private BasePopupView dialogPop;
    private List<FeedBackRadioModel> mList = new ArrayList<>();
    /**
     * Handler entries from getResolvePerson; stays empty until a successful response arrives, and
     * submission is refused while it is empty.
     */
    private List<GetReportResolvePerson.DataBean> data = new ArrayList<>();
    /**
     * Set when the handler lookup fails on the network so that pressing submit retries the lookup
     * instead of reporting that no handler exists.
     */
    private boolean resolvePersonFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_about_accident);
        ButterKnife.bind(this);
        initView();
        initData();
        getResolvePerson();
    }

    /**
     * initView runs first, so the plate field's watcher already exists when the plate text is set
     * here and re-evaluates the submit button.
     */
    private void initData() {
        /**
         * 仅可输入两位小数
         */
        coastMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "12.345" gives posDot 2 and 3 digits after the dot, so the character at
                // index 5 is deleted, leaving "12.34"; the deletion re-enters this watcher, so a
                // longer pasted fraction shrinks one digit per pass until two remain.
                String temp = s.toString().trim();
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (temp.length() - posDot - 1 > 2) {
                    ToastUtils.show("仅可输入小数点后两位");
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // Prefills the plate from the "VehiclePlate" extra when present; touching or focusing the
        // field later clears it.
        vehiclePlate = getIntent().getStringExtra("VehiclePlate");
        if (vehiclePlate != null && !vehiclePlate.isEmpty() && vehicleType != null) {
            vehicleType.setText(vehiclePlate);
        }
        // The numbers 3 and 11 are the type codes sent as reportType and matched against each
        // handler entry's reportType.
        FeedBackRadioModel model = new FeedBackRadioModel(false, 3, "交通事故");
        FeedBackRadioModel model2 = new FeedBackRadioModel(false, 11, "施工事故");
        mList.add(model);
        mList.add(model2);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        feedBackQuestionAdapter = new ChooseReportTypeAdapter(mList, mContext);
        recyclerView.setAdapter(feedBackQuestionAdapter);
        feedBackQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item is cleared first, so the toggle below always ends checked; tapping
                // the selected item keeps it selected and there is at most one selection.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setChecked(false);
                }
                isChecked = mList.get(position).getType();
                mList.get(position).setChecked(!mList.get(position).isChecked());
                feedBackQuestionAdapter.notifyDataSetChanged();
                setConfirmButtonBack();
            }
        });
    }

    /**
     * Requests recording and storage permissions, colours title marks, and sets up the
     * press-to-record button, the upload callback, the title bar, the photo grid, the description
     * limit and the plate keyboard.
     */
    private void initView() {
        /**
         * 录音依赖权限
         */
        XXPermissions.with(mContext)
                .permission(Permission.RECORD_AUDIO)
                .permission(Permission.WRITE_EXTERNAL_STORAGE) // 存储权限
                .permission(Permission.READ_EXTERNAL_STORAGE) // 存储权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show("部分权限未授权");
                        }
                    }
                });

        SpannableStringBuilder builder1 = new SpannableStringBuilder(title1.getText().toString());

        SpannableStringBuilder builder2 = new SpannableStringBuilder(title2.getText().toString());

        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // 标题最后一个字符标红
        builder1.setSpan(redSpan, title1.getText().length() - 1, title1.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.RED);
        builder2.setSpan(redSpan2, title2.getText().length() - 1, title2.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        title1.setText(builder1);
        title2.setText(builder2);

        // One recording popup is created and reused for every press; it ignores back and outside
        // touches, so only the touch listener below dismisses it.
        RecordPop recordPop = new RecordPop(mContext);
        BasePopupView popupView = new XPopup.Builder(mContext)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(recordPop);

        mInputByAudio.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        // Pressing starts recording and releasing stops it. Dragging more than 100 px upward
        // switches the dialog image, and releasing there discards the recording.
        mInputByAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartRecordY = event.getY();
                        recordPop.setDialogStartlReportImg();
                        Log.e(TAG, "onTouch: +MotionEvent.ACTION_DOWN");
                        popupView.show();
                        recordPop.startRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: pressing at y 300 and moving to y 190 gives -110, below -100,
                        // so the cancel image is shown; moving back to y 250 restores the
                        // recording image.
                        if (event.getY() - mStartRecordY < -100)
                            recordPop.setDialogCancelReportImg();
                        else
                            recordPop.setDialogStartlReportImg();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.e(TAG, "onTouch: +MotionEvent.ACTION_CANCEL");
                        popupView.dismiss();
                        // Recording is stopped before the cancel check, so a discarded recording
                        // still ends and still overwrites recordDuration.
                        recordDuration = recordPop.stopRecord();
                        // Releasing while the cancel image shows discards the recording.
                        if (event.getY() - mStartRecordY < -100) {
                            break;
                        }
                        // Integer division: 999 ms gives 0 and is rejected as too short, while
                        // 1500 ms gives 1 and is shown as 1″.
                        if (recordDuration / 1000 < 1) {
                            ToastUtils.show("录音时间过短，请重新录入");
                        } else {
                            soundSeconds.setText(recordDuration / 1000 + "″");
                            /*上传录音文件*/
                            uploadRadio(Environment.getExternalStorageDirectory().getAbsolutePath() + "/hsmw.m4a");
                            hasSound.setVisibility(View.VISIBLE);
                            mInputByAudio.setVisibility(View.GONE);
                        }
                        break;
                }
                return false;
            }
        });

        setOnUploadSuccessListener(new OnUploadSuccessListener() {
            @Override
            public void getStringPath(String nameString) {
                Log.d("videoUrl", "getStringPath: " + nameString);
                // Any successful upload result is stored as the voice note, then the button state
                // is refreshed.
                videoUrl = nameString;
                setConfirmButtonBack();
            }
        });

        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the records list with type "4", the same value used after a successful
                // submit and in the handler query.
                startActivity(new Intent(mContext, ReportRecordsActivity.class).putExtra("type", "4"));
            }
        });
        if (mImageList != null) {
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
            // Four-column grid holding at most three photos; the add and delete listeners below
            // keep the lists and the size label in step.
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

                @SuppressLint("ResourceAsColor")
                @Override
                public void afterTextChanged(Editable s) {
                    // Runs before truncation; truncating with setText re-enters this watcher with
                    // exactly 200 characters, which takes the else branch and updates the counter.
                    setConfirmButtonBack();
                    if (s.length() > 200) {
                        reportAboutReasonEdit.setText(s.toString().substring(0, 200));
                        // Moves the cursor to the end of the truncated text.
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
            }
        });

        vehicleType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Runs on every touch event, not only the first press: the system keyboard is
                // hidden, the custom keyboard is created on first use, the field is cleared and
                // the custom keyboard shown. Returning false lets the field still take focus.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutAccidentActivity.this, vehicleType);

                    keyboardUtil.hideSoftInputMethod();
                    //这是隐藏当前EditText可以输入
                    vehicleType.setText("");

                    keyboardUtil.showKeyboard();
                } else {
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                }
                return false;
            }
        });
        vehicleType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The same lazy creation as the touch handler, so whichever fires first creates
                // the keyboard; gaining focus clears the field and shows it, losing focus hides
                // it.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutAccidentActivity.this, vehicleType);
                    //这里用自定义的Keyboardutil,抽取的公共输入法Keyboardutil
                    keyboardUtil.hideSoftInputMethod();
                    //这里是隐藏当前的EditText的键盘，因为这里都是自己写的自定义输入法
                }

                if (b) {
                    keyboardUtil.showKeyboard();
                    vehicleType.setText("");
                } else {
                    keyboardUtil.hideKeyboard();
                }
            }
        });
    }

    /**
     * Copies the form into a model. Each handler entry's reportType must parse as an integer; the
     * last entry whose type equals isChecked sets the handler fields, and if none matches those
     * setters are never called.
     */
    private ReportModel createReport() {
        ReportModel reportModel = new ReportModel();
        reportModel.setDescribes(reportAboutReasonEdit.getText().toString());
        reportModel.setVehicleNum(vehicleType.getText().toString());
        reportModel.setDriId(HSMWApp.driverIdToQrCode);
        // The type code goes out as text, for example "3".
        reportModel.setReportType(isChecked + "");
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getReportType() != null
                    && Integer.parseInt(data.get(i).getReportType()) == isChecked) {
                reportModel.setHandlerId(data.get(i).getHandlerId());
                reportModel.setHandlerName(data.get(i).getHandlerName());
                reportModel.setHandlerUserName(data.get(i).getHandlerUserName());
            }
        }
        reportModel.setAmountSpent(coastMoney.getText().toString());
        reportModel.setDriId(HSMWApp.driverIdToQrCode);
        if (videoUrl != null && !videoUrl.isEmpty()) {
            reportModel.setAudioRemark(videoUrl);
            // The duration text is sent as shown on screen, for example "5″".
            reportModel.setAuditTime(soundSeconds.getText().toString() + "");
        }

        // Each photo path is wrapped in its own map under the key "realPath".
        List<HashMap<String, String>> list = new ArrayList<>();
        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> map = new HashMap<>();
            map.put("realPath", mImagePathList.get(i));
            list.add(map);
        }
        reportModel.setPicList(list);
        return reportModel;
    }

    /**
     * Refuses to send when no handler id was set. A loading popup is created only if none is
     * showing, the post runs asynchronously, and the popup is dismissed on both success and
     * failure.
     */
    public void submitReport(ReportModel reportModel) {
        if (reportModel.getHandlerId() == null) {
            ToastUtils.show("无法上报,该公司未设置处理人");
            return;
        }
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("正在加载中")
                    .show();
        }
        Call<MSGBean> call = requestAll.postReportSaveOrUpdate(reportModel, HSMWApp.token);
        call.enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    if (dialogPop != null)
                        dialogPop.smartDismiss();
                    MSGBean msgBean = response.body();
                    if (msgBean != null) {
                        // Code 1 means success: the records list opens and this screen closes; any
                        // other code shows the server message, and a null body only dismisses the
                        // popup.
                        if (msgBean.getCode() == 1) {
                            startActivity(new Intent(mContext, ReportRecordsActivity.class).putExtra("type", "4"));
                            finish();
                        } else ToastUtils.show(msgBean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception while handling the response opens the error screen with the
                    // response text and the exception.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                if (dialogPop != null)
                    dialogPop.smartDismiss();
                // Network failure leaves the form untouched so the user can resend.
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 添加图片点击事件
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };
    /**
     * 删除图片点击事件
     */
    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int position) {
            // Both lists are trimmed at the same position so photos and paths stay aligned.
            result1.remove(position);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(position);
            mImageSize.setText("照片 " + mImagePathList.size() + "/3");
        }
    };

    /**
     * Opens the image picker with up to three images, preselecting the current photos. A non-empty
     * result replaces both lists; cancelling or an empty result keeps the previous selection. The
     * upload-list listener is registered again on every open.
     */
    private void showAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // onResult Callback
                        if (result != null && result.size() > 0) {
                            // The picker's list becomes the adapter's list directly, so later
                            // removals act on that same list.
                            result1 = result;
                            mImagePathList.clear();
                            // The paths come from transferBatchUploadObjects with the "/report/"
                            // prefix, one per picked image.
                            mImagePathList.addAll(transferBatchUploadObjects(result, "/report/"));
                            mImageSize.setText("照片 (" + mImagePathList.size() + "/3)");
                            mAdapter.setList(result1);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // onCancel Callback
                    }
                });
        setOnUploadListListener(new OnUploadListListener() {
            @Override
            public void onErrorListener() {
                // Uses runOnUiThread because the callback may arrive off the main thread; on error
                // every photo and path is dropped and the label resets to zero.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result1.clear();
                        mAdapter.setList(result1);
                        mAdapter.notifyDataSetChanged();
                        mImagePathList.clear();
                        mImageSize.setText("照片 (" + mImagePathList.size() + "/3)");
                    }
                });
            }

            @Override
            public void onSuccessListener(List<String> stringList) {

            }
        });
    }

    @OnClick({R.id.come_on_submit, R.id.cancel_sound, R.id.play_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_sound:
                // Drops the voice note and restores the record button; recordDuration keeps its
                // old value until the next recording.
                hasSound.setVisibility(View.GONE);
                videoUrl = null;
                mInputByAudio.setVisibility(View.VISIBLE);
                setConfirmButtonBack();
                break;
            case R.id.come_on_submit:
                // Validation only runs when isFastClick returns true. The checks run in order:
                // plate, type, text or voice, then handler list, and the first failure shows a
                // toast and stops.
                if (CommonUtil.Utils.isFastClick()) {
                    if (vehicleType.getText().toString().isEmpty()) {
                        ToastUtils.show("请选择维修车辆");
                        return;
                    }
                    if (isChecked == -1) {
                        ToastUtils.show("请选择问题类型");
                        return;
                    }
                    if (reportAboutReasonEdit.getText().toString().isEmpty()
                            && videoUrl == null) {
                        ToastUtils.show("请输入问题描述或语音描述");
                        return;
                    }
                    // An empty handler list after a network failure triggers a new lookup;
                    // otherwise it means no handler was returned, which also covers a response
                    // whose code was not 1.
                    if (data == null || (data != null && data.size() == 0)) {
                        if (resolvePersonFailed) {
                            ToastUtils.show("网络异常，请稍后重试");
                            getResolvePerson();
                            return;
                        }
                        ToastUtils.show("无法上报,该公司未设置处理人");
                        return;
                    }
                    ReportModel report = createReport();
                    if (report == null) {
                        return;
                    }
                    submitReport(report);
                }
                break;
            case R.id.play_sound:
                // playUrlFile reports whether playback started; only then does the icon animation
                // run for the last recording's length, otherwise any running animation is stopped.
                if (MediaPlayerUtils.playUrlFile(videoUrl)) {
                    initTimer(recordDuration);
                } else {
                    if (timer != null)
                        timer.cancel();
                }
                break;
        }
    }

    /**
     * Replaces any running animation. Ticks every 500 ms and picks the icon from elapsed time: for
     * 3000 ms the first tick at about 3000 left gives step 0 and sound_3, 2500 left gives step 1
     * and sound_1, 2000 left gives step 2 and sound_2.
     */
    private void initTimer(long recordDuration) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(recordDuration, 500) {
            @Override
            public void onTick(long l) {
                if ((recordDuration - l) / 500 % 3 == 1) {
                    soundPlay.setImageResource(R.drawable.sound_1);
                } else if ((recordDuration - l) / 500 % 3 == 2) {
                    soundPlay.setImageResource(R.drawable.sound_2);
                } else
                    soundPlay.setImageResource(R.drawable.sound_3);
            }

            @Override
            public void onFinish() {
                // The animation always ends on sound_3, the same icon as step 0.
                soundPlay.setImageDrawable(getResources().getDrawable(R.drawable.sound_3));
            }
        };
        timer.start();
    }

    @Override
    protected void onPause() {
        // Playback and its animation are stopped whenever the screen leaves the foreground.
        super.onPause();
        MediaPlayerUtils.releaseMediaPlayer();
        if (timer != null)
            timer.cancel();
    }

    /**
     * Greys the submit button when the plate is empty, no type is chosen, or there is neither text
     * nor a voice note; otherwise it shows the active background. Only the look changes, so the
     * submit handler still checks these same conditions itself.
     */
    public void setConfirmButtonBack() {
        if (vehicleType.getText().toString().isEmpty() || isChecked == -1
                || (reportAboutReasonEdit.getText().toString()
                .isEmpty()
                && videoUrl == null))
            comeOnSubmit.setBackgroundResource(R.drawable.back_ccced7_8dp);
        else
            comeOnSubmit.setBackgroundResource(R.drawable.back_fff47554_8dp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Queries the handler list for this driver with type "4". Any response clears the failure
     * flag, but data is replaced only when the code is 1.
     */
    public void getResolvePerson() {
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("type", "4");
        Call<GetReportResolvePerson> call = requestAll.queryReportProcessSetUpListById(map, HSMWApp.token);
        call.enqueue(new Callback<GetReportResolvePerson>() {
            @Override
            public void onResponse(Call<GetReportResolvePerson> call, Response<GetReportResolvePerson> response) {
                resolvePersonFailed = false;
                GetReportResolvePerson body = response.body();
                if (body != null && body.getCode() == 1) {
                    if (data != null)
                        data = body.getData();
                }
            }

            @Override
            public void onFailure(Call<GetReportResolvePerson> call, Throwable t) {
                // Marks the failure so the next submit retries this lookup.
                resolvePersonFailed = true;
            }
        });
    }

}
