/*
 * Collects a driver's licence: a front photo, a back photo, a name and an 18-character id number,
 * then submits them for verification. The inherited getPicture uploads a photo and calls the
 * registered listener with the returned id and the side index, 1 for the front and 2 for the back.
 * A front upload also starts a recognition request; its reply fills the name and id fields and is
 * kept in body. Confirm checks that both photo ids are present and, when recognition succeeded,
 * checks the licence class. postDriveInfoAnthentic then validates the typed fields and sends the
 * request. Intent extras can prefill the screen from an earlier submission.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.DriverCardBean;
import com.solnelia.hunshimuwang.model.PostDriverCardBean;
import com.solnelia.hunshimuwang.model.PostUserInfoAnthenticBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.FullScreenPop;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TravelCardActivity extends UploadAnthenticBaseActivity {

    @BindView(R.id.iv_my_info_travel_card_back)
    NewTitleView ivMyInfoTravelCardBack;
    @BindView(R.id.iv_my_info_travel_card_1)
    ImageView ivMyInfoTravelCard1;
    @BindView(R.id.iv_my_info_travel_card_2)
    ImageView ivMyInfoTravelCard2;
    @BindView(R.id.tv_info_idcard_name)
    EditText tv_info_idcard_name;
    @BindView(R.id.tv_info_idcard_id)
    EditText tv_info_idcard_id;
    @BindView(R.id.tv_info_travel_card_confirm)
    TextView tvInfoTravelCardConfirm;
    /**
     * The submission request, built up over time: photo ids come from the upload callback or the
     * intent, and name and id are set only at submit.
     */
    private PostUserInfoAnthenticBean postUserInfoAnthenticBean = new PostUserInfoAnthenticBean();
    private BasePopupView dialogPop;
    /**
     * The last recognition reply. It stays null until a front photo has been recognised, and
     * confirm reads it to decide whether to check the licence class.
     */
    private DriverCardBean body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_card);
        ButterKnife.bind(this);
        // The listener is registered before any photo can be picked, so upload callbacks always
        // find it.
        initData();
        ivMyInfoTravelCardBack.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The form is prefilled only when a non-empty DrivingLicense extra is present. Both photo
        // ids are copied into the request so confirm can pass without a new upload. If
        // DrivingLicenseCopy is absent, confirm still asks for the back page.
        if (getIntent().getStringExtra("DrivingLicense") != null && !getIntent().getStringExtra("DrivingLicense").isEmpty()) {
            tv_info_idcard_id.setText(getIntent().getStringExtra("idcard"));
            tv_info_idcard_name.setText(getIntent().getStringExtra("name"));
            Glide.with(mContext).load(getIntent().getStringExtra("DrivingLicense")).into(ivMyInfoTravelCard1);
            Glide.with(mContext).load(getIntent().getStringExtra("DrivingLicenseCopy")).into(ivMyInfoTravelCard2);
            postUserInfoAnthenticBean.setDrivingLicense(getIntent().getStringExtra("DrivingLicense"));
            postUserInfoAnthenticBean.setDrivingLicenseCopy(getIntent().getStringExtra("DrivingLicenseCopy"));
        }
    }

    private void initData() {
        setAnthenticClickListener(new OnAnthenticClickListener() {
            @Override
            public void setStringPath(String stringId, int finalPutAnthenticSideIndex) {
                //1为驾驶证正页，上传后请求识别；其余为副页
                Log.d("onResponse1", "onResponse: " + stringId + "，" + finalPutAnthenticSideIndex);
                if (finalPutAnthenticSideIndex == 1) {
                    // The front id is stored before recognition, so confirm works even if
                    // recognition fails or is never answered.
                    postUserInfoAnthenticBean.setDrivingLicense(stringId);
                    if (dialogPop == null || dialogPop.isDismiss()) {
                        dialogPop = new XPopup.Builder(mContext)
                                .hasShadowBg(false)
                                .asLoading("正在识别中");
                        dialogPop.show();
                    }

                    PostDriverCardBean postDriverCardBean = new PostDriverCardBean();
                    // Asks the server to recognise the front side, using the uploaded id as the
                    // image URL.
                    postDriverCardBean.setCarSide("FRONT");
                    postDriverCardBean.setFrontImageUrl(stringId);
                    requestAll.postDriverLicence(postDriverCardBean,HSMWApp.token).enqueue(new Callback<DriverCardBean>() {
                        @Override
                        public void onResponse(Call<DriverCardBean> call, Response<DriverCardBean> response) {
                            try {
                                if (dialogPop != null) {
                                    dialogPop.dismiss();
                                }
                                body = response.body();
                                if (body != null) {
                                    if (body.getCode() == 1) {
                                        // The recognised name is stored under the same MMKV key
                                        // that StartActivity loads into HSMWApp.driverCardName at
                                        // launch, and it is set in memory as well.
                                        MMKV.defaultMMKV().encode("driverCardName", body.getData().getName());
                                        HSMWApp.driverCardName = body.getData().getName();
                                        tv_info_idcard_name.setText(body.getData().getName());
                                        // The filled fields stay editable. At submit time the
                                        // typed text is sent, not the recognised values.
                                        tv_info_idcard_id.setText(body.getData().getCardCode());
                                    } else {
                                        // On a failed recognition the message shown comes from the
                                        // data object, and body keeps the failed reply.
                                        ToastUtils.show(body.getData().getMessage());
                                        Log.d("onResponse", "body.getCode(): " + body.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                startActivity(new Intent(mContext, BugActivity.class)
                                        .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                            }
                        }

                        @Override
                        public void onFailure(Call<DriverCardBean> call, Throwable t) {
                            if (dialogPop != null) {
                                dialogPop.smartDismiss();
                            }
                        }
                    });
                } else {
                    // Any index other than 1 is treated as the back page.
                    postUserInfoAnthenticBean.setDrivingLicenseCopy(stringId);
                }
            }
        });
    }


    @OnClick({R.id.iv_my_info_travel_card_1, R.id.iv_my_info_travel_card_2, R.id.tv_info_travel_card_confirm, R.id.example_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_info_travel_card_1:
                // The index passed here comes back as finalPutAnthenticSideIndex in the upload
                // callback.
                getPicture(ivMyInfoTravelCard1, 1);
                break;
            case R.id.iv_my_info_travel_card_2:
                getPicture(ivMyInfoTravelCard2, 2);
                break;
            case R.id.tv_info_travel_card_confirm:
                // Both photo ids must be non-null and non-empty before any further checks run.
                if (postUserInfoAnthenticBean.getDrivingLicense() == null || postUserInfoAnthenticBean.getDrivingLicense().isEmpty() || postUserInfoAnthenticBean.getDrivingLicenseCopy() == null || postUserInfoAnthenticBean.getDrivingLicenseCopy().isEmpty()) {
                    ToastUtils.show("请检查信息是否完整");
                    return;
                }
                // Without a successful recognition the class check is skipped, and the submission
                // relies only on the typed name and id.
                if (body == null || body.getCode() != 1) {
                    postDriveInfoAnthentic();
                } else {
                    // This is a substring test on the recognised class, so "A2D" passes because it
                    // contains "A2", while "C1" is rejected.
                    if (body.getData().getClass_().indexOf("A1") > -1 || body.getData().getClass_().indexOf("A2") > -1 || body.getData().getClass_().indexOf("B2") > -1) {
                        postDriveInfoAnthentic();
                    } else {
                        ToastUtils.show("准驾车型不符");
                        return;
                    }
                }
                break;
            case R.id.example_camera:
                new XPopup.Builder(mContext).asCustom(new FullScreenPop(mContext, "驾驶证")).show();
                break;
            default:
                break;
        }
    }

    //判断是否过期
    private boolean getType() {
        long stringTimeLong = new Date().getTime();
        if (body.getData().getEndDate().indexOf("年") > -1) {
            // For an end date like "10年", the number before the last character is taken as years
            // of 365 days and added to the start-date timestamp: 10 × 365 × 86,400,000 =
            // 315,360,000,000 ms. Leap days are not counted.
            if (stringTimeLong > (long) (dateToStamp(body.getData().getStartDate()) + Double.parseDouble(body.getData().getEndDate().substring(0, body.getData().getEndDate().length() - 1)) * 365 * 24 * 60 * 60 * 1000)) {
                ToastUtils.show("您的驾驶证已过期");
                return true;
            }
        } else if (body.getData().getEndDate().indexOf("-") > -1) {
            // A dashed end date is compared at local midnight of that day, so the licence counts
            // as expired from the start of that day.
            if (stringTimeLong > dateToStamp(body.getData().getEndDate())) {
                ToastUtils.show("您的驾驶证已过期");
                return true;
            }
        } else if (body.getData().getEndDate().indexOf("长期") > -1) {
            //长期有效
        } else {
            ToastUtils.show("驾驶证日期识别失败，请重新上传");
            return true;
        }
        return false;
    }

    /**
     * Parses a yyyy-MM-dd date in the device's default time zone and returns the epoch
     * milliseconds of local midnight.
     */
    public static long dateToStamp(String s) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    private void postDriveInfoAnthentic() {
        // Both fields must be non-empty, and the trimmed id must have exactly 18 characters, so a
        // 17-digit entry gets the same prompt as an empty field.
        if (tv_info_idcard_name.getText().toString().isEmpty() || tv_info_idcard_id.getText().toString().isEmpty()) {
            ToastUtils.show("请检车真实姓名和身份证号");
            return;
        }
        if (tv_info_idcard_id.getText().toString().trim().length() != 18) {
            ToastUtils.show("请检车真实姓名和身份证号");
            return;
        }
        // The name and id are written into the request only after validation, and in trimmed form.
        postUserInfoAnthenticBean.setName(tv_info_idcard_name.getText().toString().trim());
        postUserInfoAnthenticBean.setIdCard(tv_info_idcard_id.getText().toString().trim());
        requestAll.postDriverInfoAnthentic(postUserInfoAnthenticBean,HSMWApp.token).enqueue(new Callback<SimpleBean>() {
            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                try {
                    SimpleBean simpleBean = response.body();
                    if (simpleBean != null) {
                        // Only code 1 closes the screen; any other code shows the returned data
                        // string and leaves the form open for a retry.
                        if (simpleBean.getCode() == 1) {
                            ToastUtils.show("提交成功！");
                            finish();
                        } else {
                            ToastUtils.show(simpleBean.getData());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            // A network failure shows a prompt and keeps the screen open.
            @Override
            public void onFailure(Call<SimpleBean> call, Throwable t) {
                ToastUtils.show("提交失败，请检查网络后重试");
            }
        });

    }

}
