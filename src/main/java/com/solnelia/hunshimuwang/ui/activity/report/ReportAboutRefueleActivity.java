/*
 * Collects a refueling report (vehicle plate, litres for two tanks, cost, fuel station, photos, an
 * optional voice note and a short description) and posts it to the server. On creation the views
 * are bound and wired, then the report handler list and the fuel station list are fetched in the
 * background; both results are kept in fields that the submit path reads later. Every input change
 * calls setConfirmButtonBack, which only recolours the confirm button; the real checks run again
 * in onClick before requestSubmit builds a ReportModel from the current view contents. Photo paths
 * from the picker and the audio URL from the upload listener are kept in fields and copied into
 * the request when it is sent. A successful save opens the report record list and closes this
 * screen.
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

import com.google.android.flexbox.FlexboxLayoutManager;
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
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.GasAreaAdapter;
import com.solnelia.hunshimuwang.adapter.GridImageAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.GasStationListModel;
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
 * Relies on the base class for mContext, requestAll and the upload helpers (uploadRadio,
 * transferBatchUploadObjects and the upload listeners).
 */
public class ReportAboutRefueleActivity extends UploadAnthenticBaseActivity {
    @BindView(R.id.titleview)
    NewTitleView titleview;
    @BindView(R.id.report_image)
    TextView mImageSize;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.input_audio)
    TextView mInputByAudio;
    @BindView(R.id.vehicleType)
    EditText vehicleType;
    @BindView(R.id.refuele_nums)
    EditText refueleNums;
    @BindView(R.id.refuele_nums_2)
    EditText refueleNums2;
    @BindView(R.id.refuele_nums_title)
    TextView refueleNumsTitle;
    @BindView(R.id.vehicleType_title)
    TextView vehicleTypeTitle;
    @BindView(R.id.refuele_coast)
    EditText refueleCoast;
    @BindView(R.id.report_about_reason)
    TextView reportAboutReason;
    @BindView(R.id.report_about_reason_edit)
    EditText reportAboutReasonEdit;
    @BindView(R.id.report_about_reason_length)
    TextView reportAboutReasonLength;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.rv_area)
    RecyclerView refueleArea;

    @BindView(R.id.has_sound)
    LinearLayout hasSound;
    @BindView(R.id.play_sound)
    RelativeLayout playSound;
    @BindView(R.id.cancel_sound)
    TextView cancelSound;
    @BindView(R.id.sound_play)
    ImageView soundPlay;
    @BindView(R.id.sound_seconds)
    TextView soundSeconds;

    /**
     * Loading popup for the submit request; it is recreated only when it is null or has been
     * dismissed, so repeated submits reuse one that is still showing.
     */
    private BasePopupView dialogPop;

    /**
     * Plate number passed in through the "VehiclePlate" intent extra, used only to prefill the
     * plate field.
     */
    private String vehiclePlate;

    /**
     * Picker selection and the path list below are kept index-aligned: the delete listener removes
     * the same position from both.
     */
    private List<LocalMedia> result1 = new ArrayList<>();
    private List<String> mImagePathList = new ArrayList<>();
    private int isChecked = -1;
    private GridImageAdapter mAdapter;

    /**
     * Confirmation popup for very large litre values; kept in a field so its own confirm and
     * cancel callbacks can dismiss it.
     */
    private ConfirmPopupView reportPop = null;
    /**
     * Report handlers returned by the server; requestSubmit takes the first entry, so submitting
     * is blocked while this is empty.
     */
    private List<GetReportResolvePerson.DataBean> data = new ArrayList<>();
    /**
     * Set when the handler request failed at the network level and cleared by any response, so the
     * confirm click can tell "no handler configured" from "request failed" and retry.
     */
    private boolean resolvePersonFailed;
    /**
     * Backing list shared with gasAreaAdapter; getGasList appends to it in place and then notifies
     * the adapter.
     */
    private List<GasStationListModel.DataDTO> gasList = new ArrayList<>();

    private GasAreaAdapter gasAreaAdapter;
    /**
     * Custom plate keyboard, created lazily by the first touch or focus change on the plate field.
     */
    private KeyboardUtil keyboardUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_about_refuele);
        ButterKnife.bind(this);
        // initView must run before initData and the network calls, because the fetch callbacks use
        // gasAreaAdapter, which initView creates.
        initView();
        initData();
        getResolvePerson();
        getGasList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the custom plate keyboard is showing, any key press, including Back, only closes
        // the keyboard and the screen stays open.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            //隐藏键盘
            keyboardUtil.hideKeyboard();
            //return false不让事件继续传递
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        // Only the granted callback is handled: when some of the three permissions were refused, a
        // toast says so and the screen carries on, so recording or picking may still fail later.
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
        refueleNums2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setConfirmButtonBack();
                String tmp = s.toString().trim();
                int posDot = tmp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (tmp.length() - posDot - 1 > 2) {
                    ToastUtils.show("仅可输入小数点后两位");
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        refueleNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setConfirmButtonBack();
                String tmp = s.toString().trim();
                int posDot = tmp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (tmp.length() - posDot - 1 > 2) {
                    ToastUtils.show("仅可输入小数点后两位");
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        vehicleType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes the system soft keyboard first so that only the custom plate keyboard is
                // shown.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();//获取当前的加载的布局对象
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutRefueleActivity.this, vehicleType);
                    keyboardUtil.hideSoftInputMethod();
                    // Every touch clears the plate field, so a prefilled plate is replaced once
                    // the user taps it.
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                } else {
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // the focus listener below runs too.
                return false;
            }
        });
        vehicleType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The keyboard may not exist yet if focus arrives before any touch, so it is
                // created here as well.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(ReportAboutRefueleActivity.this, vehicleType);
                    keyboardUtil.hideSoftInputMethod();
                }
                if (b) {
                    vehicleType.setText("");
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.hideKeyboard();
                }
            }
        });

        // Colours the last character of each title red. Both titles must be non-empty, or length -
        // 1 becomes -1 and setSpan throws.
        SpannableStringBuilder vehicleString = new SpannableStringBuilder(vehicleTypeTitle.getText().toString());
        SpannableStringBuilder refuelNumString = new SpannableStringBuilder(refueleNumsTitle.getText().toString());
        vehicleString.setSpan(new ForegroundColorSpan(Color.RED), vehicleTypeTitle.getText().length() - 1, vehicleTypeTitle.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        refuelNumString.setSpan(new ForegroundColorSpan(Color.RED), refueleNumsTitle.getText().length() - 1, refueleNumsTitle.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vehicleTypeTitle.setText(vehicleString);
        refueleNumsTitle.setText(refuelNumString);

        RecordPop recordPop = new RecordPop(ReportAboutRefueleActivity.this);

        // The recording popup cannot be closed with Back or an outside tap; only the release
        // branch of the touch handler dismisses it.
        BasePopupView popupView = new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(recordPop);

        mInputByAudio.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false lets the touch handler below drive the recording.
                return false;
            }
        });
        mInputByAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the press position; later moves and the release are measured
                        // against it to detect the upward cancel gesture.
                        mStartRecordY = event.getY();
                        recordPop.setDialogStartlReportImg();
                        Log.e("ReportAboutRefuele", "onTouch: +MotionEvent.ACTION_DOWN");
                        popupView.show();
                        recordPop.startRecord();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        Log.e("ReportAboutRefuele", "onTouch: +MotionEvent.ACTION_CANCEL");
                        popupView.dismiss();
                        // The recording is stopped on every release or cancel, including a
                        // discarded one, and the returned length is treated as milliseconds.
                        recordDuration = recordPop.stopRecord();
                        // A release above the cancel line discards the recording.
                        if ((event.getY() - mStartRecordY) < -100) {
                            break;
                        }
                        // Integer division: 900 ms gives 0, so it is rejected as too short; 2500
                        // ms gives 2 and is shown as "2″".
                        if ((recordDuration / 1000) < 1) {
                            ToastUtils.show("录音时间过短，请重新录入");
                        } else {
                            soundSeconds.setText((recordDuration / 1000) + "″");
                            // Uploads the audio file at a fixed path under external storage; the
                            // resulting URL arrives through the upload success listener.
                            uploadRadio(Environment.getExternalStorageDirectory().getAbsolutePath() + "/hsmw.m4a");
                            // Swaps the record button for the playback row until the user cancels
                            // the voice note.
                            hasSound.setVisibility(View.VISIBLE);
                            mInputByAudio.setVisibility(View.GONE);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float y = event.getY();
                        // Dragging more than 100 pixels above the press point shows the cancel
                        // image; moving back below that line restores the recording image.
                        if ((y - mStartRecordY) < -100) {
                            recordPop.setDialogCancelReportImg();
                        } else {
                            recordPop.setDialogStartlReportImg();
                        }
                }
                // Returning false on every action leaves the view's own touch handling in place.
                return false;
            }
        });

        setOnUploadSuccessListener(new UploadAnthenticBaseActivity.OnUploadSuccessListener() {
            @Override
            public void getStringPath(String stringUrl) {
                // The uploaded audio URL is stored in videoUrl, which requestSubmit attaches and
                // the play button streams. The button refresh is posted to the UI thread because
                // this callback may run off it.
                Log.d("videoUrl", "getStringPath: " + stringUrl);
                videoUrl = stringUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setConfirmButtonBack();
                    }
                });
            }
        });

        if (mImageList != null) {
            // Four-column photo grid capped at nine images, matching the picker's maxSelectNum.
            mImageList.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAdapter = new GridImageAdapter(mContext, onAddPicClickListener, onDelPicListener);
            mAdapter.setSelectMax(9);
            mImageList.setAdapter(mAdapter);
        }
        if (refueleArea != null) {
            FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(mContext);
            refueleArea.setLayoutManager(linearLayoutManager);
            // The adapter shares gasList, so later additions from getGasList show up after
            // notifyDataSetChanged. Choosing a station refreshes the confirm button.
            gasAreaAdapter = new GasAreaAdapter(gasList, ReportAboutRefueleActivity.this);
            refueleArea.setAdapter(gasAreaAdapter);
            gasAreaAdapter.setDataSelectListener(new GasAreaAdapter.DataSelectListener() {
                @Override
                public void getData() {
                    setConfirmButtonBack();
                }
            });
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
                    // Trims to 50 characters. Example: pasting 60 characters calls setText with
                    // 50, which re-enters this watcher and sets black and "50/50"; control then
                    // returns here and the counter is turned red, so the counter ends red showing
                    // 50/50.
                    if (s.length() > 50) {
                        reportAboutReasonEdit.setText(s.toString().substring(0, 50));
                        reportAboutReasonEdit.setSelection(50);
                        reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextRed));
                        ToastUtils.show("最多仅支持输入50个字。");
                        return;
                    }
                    // Under the limit the counter goes back to black and shows the current length,
                    // e.g. "12/50".
                    reportAboutReasonLength.setTextColor(getResources().getColor(R.color.colorTextBlack));
                    reportAboutReasonLength.setText(s.length() + "/50");
                }
            });
        }

    }

    @OnClick({R.id.confirm_button, R.id.cancel_sound, R.id.play_sound})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_button:
                // The rest of the branch runs only when isFastClick returns true, which is how
                // repeated taps are filtered.
                if (CommonUtil.Utils.isFastClick()) {
                    // Checks run in a fixed order (plate, litres, photos, station, handler) and
                    // the first failure shows its toast and stops.
                    if (vehicleType.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入加油车辆车牌号");
                        return;
                    }
                    // Either tank alone is enough; empty fields count as 0 when parsed and when
                    // sent.
                    if (refueleNums.getText().toString().isEmpty() && refueleNums2.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入加油升数");
                        return;
                    }
                    if (mImagePathList.size() == 0) {
                        ToastUtils.show("请上传照片");
                        return;
                    }
                    if (gasAreaAdapter.getChecked() == null) {
                        ToastUtils.show("请选择加油地点");
                        return;
                    }
                    // With no handler, a failed request triggers a new fetch and asks the user to
                    // retry. Otherwise the company has no handler configured and reporting is
                    // refused.
                    if (data == null || (data != null && data.size() == 0)) {
                        if (resolvePersonFailed) {
                            ToastUtils.show("网络异常，请稍后重试");
                            getResolvePerson();
                            return;
                        }
                        ToastUtils.show("无法上报,该公司未设置处理人");
                        return;
                    }
                    double litres1;
                    double litres2;
                    // Values such as "." or "1.2.3" that Double.valueOf rejects stop the submit
                    // with a toast.
                    try {
                        litres1 = refueleNums.getText().toString().isEmpty() ? 0 : Double.valueOf(refueleNums.getText().toString());
                        litres2 = refueleNums2.getText().toString().isEmpty() ? 0 : Double.valueOf(refueleNums2.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请输入正确的加油升数");
                        return;
                    }
                    // Values of 1000 litres or more in either tank need the user to confirm before
                    // submitting; cancelling leaves the form as it is.
                    if (litres1 >= 1000 || litres2 >= 1000) {
                        reportPop = new XPopup.Builder(ReportAboutRefueleActivity.this).asConfirm("输入单个油箱升数超过一千", "请确认是否正确", "", "",
                                new OnConfirmListener() {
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
                break;
            case R.id.cancel_sound:
                // Removing the voice note clears videoUrl, so requestSubmit will not attach audio.
                hasSound.setVisibility(View.GONE);
                mInputByAudio.setVisibility(View.VISIBLE);
                videoUrl = null;
                break;
            case R.id.play_sound:
                // The playback animation starts only when playUrlFile reports success; otherwise a
                // running animation is stopped.
                if (MediaPlayerUtils.playUrlFile(videoUrl)) {
                    initTimer(recordDuration);
                } else {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                break;
        }
    }

    private void initData() {
        // Cost gets the same two-decimal limit but does not refresh the confirm button, because
        // cost is not one of the fields it checks.
        refueleCoast.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tmp = s.toString().trim();
                int posDot = tmp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (tmp.length() - posDot - 1 > 2) {
                    ToastUtils.show("仅可输入小数点后两位");
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        vehiclePlate = getIntent().getStringExtra("VehiclePlate");
        if (vehiclePlate != null && !vehiclePlate.isEmpty()) {
            // Prefilling goes through setText, so the plate watcher refreshes the confirm button.
            if (vehicleType != null) vehicleType.setText(vehiclePlate);
        }
        titleview.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleview.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ReportRecordActivity.class));
            }
        });
    }

    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showAlbum();
        }
    };

    private final GridImageAdapter.onDelPicListener onDelPicListener = new GridImageAdapter.onDelPicListener() {
        @Override
        public void onDelPicClick(int position) {
            // Removes the same index from both lists to keep them aligned, then updates the
            // "(n/9)" counter and the button.
            result1.remove(position);
            mAdapter.notifyDataSetChanged();
            mImagePathList.remove(position);
            mImageSize.setText("照片" + " (" + mImagePathList.size() + "/9" + ")");
            setConfirmButtonBack();
        }
    };

    private void showAlbum() {
        PictureSelector.create(ReportAboutRefueleActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            // An empty or null result keeps the previous photos. A non-empty one
                            // replaces both the selection and the path list; the paths come from
                            // transferBatchUploadObjects under "/report/".
                            if (result.size() > 0) {
                                result1 = result;
                                mImagePathList.clear();
                                mImagePathList.addAll(transferBatchUploadObjects(result, "/report/"));
                                mImageSize.setText("照片" + " (" + mImagePathList.size() + "/9" + ")");
                                mAdapter.setList(result1);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        setConfirmButtonBack();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

        // This listener is set again each time the album opens. On upload error, all photos and
        // paths are cleared on the UI thread, so the photo check fails until the user picks again.
        setOnUploadListListener(new UploadAnthenticBaseActivity.OnUploadListListener() {
            @Override
            public void onSuccessListener(List<String> list) {
            }

            @Override
            public void onErrorListener() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result1.clear();
                        mAdapter.setList(result1);
                        mAdapter.notifyDataSetChanged();
                        mImagePathList.clear();
                        mImageSize.setText("照片" + " (" + mImagePathList.size() + "/9" + ")");
                    }
                });
            }

        });

    }

    public void setConfirmButtonBack() {
        // Only switches between the active and the grey background; the button stays clickable and
        // onClick repeats the checks. Reason and cost play no part here.
        if (!vehicleType.getText().toString().isEmpty()
                &&
                (!refueleNums.getText().toString().isEmpty()
                        || !refueleNums2.getText().toString().isEmpty())
                &&
                gasAreaAdapter.getChecked() != null
                &&
                mImagePathList.size() > 0
        ) {
            confirmButton.setBackgroundResource(R.drawable.back_fff47554_8dp);
        } else {
            confirmButton.setBackgroundResource(R.drawable.back_ccced7_8dp);
        }
    }

    private void requestSubmit() {
        // Shows one loading popup at a time; the check at the later call finds this one still
        // showing and does not create a second.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("正在加载中").show();
        }

        ReportModel reportModel = new ReportModel();
        // The first handler in the list receives the report; onClick has already made sure the
        // list is not empty.
        reportModel.setHandlerId(data.get(0).getHandlerId());
        reportModel.setHandlerName(data.get(0).getHandlerName());
        reportModel.setHandlerUserName(data.get(0).getHandlerUserName());
        reportModel.setAmountSpent(refueleCoast.getText().toString());
        // Blank tank fields are sent as "0", matching how onClick parsed them.
        reportModel.setRefuelingLitres(refueleNums.getText().toString().isEmpty() ? "0" : refueleNums.getText().toString());
        reportModel.setViceRefuelingLitres(refueleNums2.getText().toString().isEmpty() ? "0" : refueleNums2.getText().toString());
        reportModel.setVehicleNum(vehicleType.getText().toString());
        reportModel.setDriId(HSMWApp.driverIdToQrCode);
        // Report type "9" marks the request as a refueling report.
        reportModel.setReportType("9");
        reportModel.setDescribes(reportAboutReasonEdit.getText().toString());
        reportModel.setRefuelingLocation(gasAreaAdapter.getChecked());
        // Audio fields are sent only while a voice note is kept; the duration label such as "2″"
        // is sent as text.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            reportModel.setAudioRemark(videoUrl);
            reportModel.setAuditTime("" + soundSeconds.getText().toString());
        }
        // Each photo path is wrapped in a single-entry map under "realPath".
        List<HashMap<String, String>> mPicUrlList = new ArrayList<>();

        for (int i = 0; i < mImagePathList.size(); i++) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("realPath", mImagePathList.get(i));
            mPicUrlList.add(stringStringHashMap);
        }
        reportModel.setPicList(mPicUrlList);

        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).dismissOnTouchOutside(false).asLoading("正在加载中").show();
        }

        requestAll.postReportSaveOrUpdate(reportModel, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    // The loading popup is closed before the response body is examined, so it goes
                    // away on every server reply.
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    MSGBean dataDTOList = response.body();
                    if (dataDTOList != null) {
                        // Code 1 means saved: the record list opens and this screen finishes. Any
                        // other code shows the server message and leaves the form for another try.
                        if (dataDTOList.getCode() == 1) {
                            startActivity(new Intent(mContext, ReportRecordActivity.class));
                            finish();
                        } else {
                            ToastUtils.show(dataDTOList.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the reply opens the error screen with the
                    // response, its body and the exception text.
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response +
                                    "\n\n*************************************************************\n\n" +
                                    response.body().toString() +
                                    "\n\n*************************************************************\n\n" +
                                    e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
                // Network failure keeps all form contents so the user can submit again.
                ToastUtils.show("上报失败，请检查网络后重试");
            }
        });
    }

    public void getResolvePerson() {
        Map<String, String> params = new HashMap<>();
        // Asks for handlers configured for this driver with type "1".
        params.put("id", HSMWApp.driverIdToQrCode);
        params.put("type", "1");
        requestAll.queryReportProcessSetUpListById(params, HSMWApp.token).enqueue(new Callback<GetReportResolvePerson>() {
            @Override
            public void onResponse(Call<GetReportResolvePerson> call, Response<GetReportResolvePerson> response) {
                // Any reply, even an error code, counts as reaching the server and clears the
                // failure flag.
                resolvePersonFailed = false;
                GetReportResolvePerson dataDTOList = response.body();
                if (dataDTOList != null) {
                    if (dataDTOList.getCode() == 1) {
                        // The list is replaced only on code 1; on other codes the previous list
                        // stays.
                        if (data != null) {
                            data = dataDTOList.getData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetReportResolvePerson> call, Throwable t) {
                // The confirm click checks this flag, retries the fetch and shows a network
                // message.
                resolvePersonFailed = true;
            }
        });
    }

    private void getGasList() {
        requestAll.postFindGasStationList(HSMWApp.token).enqueue(new Callback<GasStationListModel>() {
            @Override
            public void onResponse(Call<GasStationListModel> call, Response<GasStationListModel> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        // An empty station list is replaced by one entry holding only a
                        // placeholder name, so the user still has something to choose.
                        if (!response.body().getData().isEmpty()) {
                            gasList.addAll(response.body().getData());
                            gasAreaAdapter.notifyDataSetChanged();
                        } else {
                            GasStationListModel.DataDTO dataDTO = new GasStationListModel.DataDTO();
                            dataDTO.setGasName("未设置油站");
                            gasList.add(dataDTO);
                            gasAreaAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GasStationListModel> call, Throwable t) {
                // On failure the list stays empty; gasAreaAdapter.getChecked() then returns null
                // and the station check in onClick blocks submitting.
                t.printStackTrace();
            }
        });
    }

    /**
     * Y position of the press that started recording; used as the reference for the cancel
     * gesture.
     */
    private float mStartRecordY;
    /**
     * Length of the last recording in milliseconds; it also sets how long the playback animation
     * runs.
     */
    private long recordDuration;
    private CountDownTimer timer;
    /**
     * Holds the uploaded audio URL, not a video; cleared when the voice note is cancelled.
     */
    private String videoUrl;

    private void initTimer(long duration) {
        // Cancels the previous animation so two timers never change the same image.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(duration, 500) {
            @Override
            public void onTick(long time) {
                // Cycles three images every 500 ms based on elapsed time. Example with duration
                // 3000: remaining 2500 gives step 1 → sound_1, 2000 gives 2 → sound_2, 1500 gives
                // 3 % 3 = 0 → sound_3.
                if (((duration - time) / 500) % 3 == 1) {
                    soundPlay.setImageResource(R.drawable.sound_1);
                } else if (((duration - time) / 500) % 3 == 2) {
                    soundPlay.setImageResource(R.drawable.sound_2);
                } else {
                    soundPlay.setImageResource(R.drawable.sound_3);
                }
            }

            @Override
            public void onFinish() {
                // Ends on sound_3, the same image shown when the step is 0.
                soundPlay.setImageDrawable(getResources().getDrawable(R.drawable.sound_3));
            }
        };
        timer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and the animation, so neither keeps running in the
        // background.
        MediaPlayerUtils.releaseMediaPlayer();
        if (timer != null) {
            timer.cancel();
        }
    }
}
