/*
 * Shows which audit items the driver has uploaded, opens the upload screen for each, and submits
 * the audit once enough is present. onResume calls postAllInfo, which fetches the audit info into
 * auditInfoBean and marks uploaded items and the confirm button. The click handler reads that same
 * field to fill intents and to decide whether confirm may submit. Confirm posts a status through
 * postDriveInfoAnthentic, and on success getAuditStatus stores the driver ids and returns to
 * MainActivity. onCreate also wires the title bar and picks the app skin from the company type,
 * and all requests share the loading popup in dialogPop.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dyhdyh.manager.ActivityManager;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.AboutMeBean;
import com.solnelia.hunshimuwang.model.AllUserInfoBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.PostUserInfoAnthenticBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

public class MyInfoActivity extends BaseWhiteActivity {

    @BindView(R.id.tv_my_info_update_idcard)
    TextView tvMyInfoUpdateIdcard;
    /**
     * Starts as a fresh bean so clicks before the first fetch have an object to read; each
     * successful fetch replaces it with whatever getAuditInfo returns.
     */
    private AllUserInfoBean.DataBean.AuditInfoBean auditInfoBean=new AllUserInfoBean.DataBean.AuditInfoBean();
    /**
     * One loading popup shared by every request on this screen; a new one is built only when none
     * exists or the last was dismissed, so a request started while another is loading reuses the
     * visible one.
     */
    private BasePopupView dialogPop;
    @BindView(R.id.titleview)
    NewTitleView titleView;
    @BindView(R.id.tv_my_info_update_drivercard)
    TextView tvMyInfoUpdateDrivercard;
    @BindView(R.id.tv_my_info_update_my_picture)
    TextView tvMyInfoUpdateMyPicture;

    @BindView(R.id.tv_myinfo_confirm)
    TextView tvMyinfoConfirm;
    @BindView(R.id.is_review)
    RelativeLayout isReview;
    private void postAllInfo() {
        if (dialogPop == null ||dialogPop.isDismiss()) {   //  第一次显示加载框
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .asLoading("正在加载中")
                    .show();
        }

        // Runs asynchronously, so the popup stays up until a response arrives; the labels below
        // are updated from the callback, not from this method.
        requestAll.postMyAuditInfo(new PostEmptyBean(), HSMWApp.token).enqueue(new Callback<AllUserInfoBean>() {
            @Override
            public void onResponse(Call<AllUserInfoBean> call, Response<AllUserInfoBean> response) {
                try {
                    // Retrofit leaves the body null for a non-2xx reply, and then nothing changes
                    // except the popup dismissal below.
                    AllUserInfoBean allUserInfoBean = response.body();
                    if (allUserInfoBean != null) {
                        if (allUserInfoBean.getCode() == 1) {

                            // Replacing the field here is what later clicks and the confirm check
                            // read, so they always see the most recent fetch.
                            auditInfoBean =allUserInfoBean.getData().getAuditInfo();
                            // The ID card counts as uploaded only when both back and front are
                            // non-empty; for example a set front with an empty back leaves the
                            // label as it was.
                            if ((auditInfoBean.getIdCardBack() != null && !auditInfoBean.getIdCardBack().isEmpty())&&(auditInfoBean.getIdCardFront() != null && !auditInfoBean.getIdCardFront().isEmpty())){
                                changeState(tvMyInfoUpdateIdcard);
                            }
                            if ( auditInfoBean.getDrivingLicense()!= null && !auditInfoBean.getDrivingLicense().isEmpty()){
                                changeState(tvMyInfoUpdateDrivercard);
                            }
                            if ( auditInfoBean.getMyPicture()!= null && !auditInfoBean.getMyPicture().isEmpty()){
                                changeState(tvMyInfoUpdateMyPicture);
                            }
                            // Precedence makes this (both ID sides non-empty, or license
                            // non-empty) and picture non-null; the picture is only null-checked
                            // here, so license "x" with picture "" still highlights the button.
                            // Labels and the button are only ever switched on in this callback,
                            // never back.
                            if (((auditInfoBean.getIdCardBack() != null && !auditInfoBean.getIdCardBack().isEmpty())&&(auditInfoBean.getIdCardFront() != null && !auditInfoBean.getIdCardFront().isEmpty())||(auditInfoBean.getDrivingLicense()!= null && !auditInfoBean.getDrivingLicense().isEmpty()))&&auditInfoBean.getMyPicture()!= null){
                                setBackGround();
                            }

                        } else {
                            if (allUserInfoBean.getMessage() != null) {
                                ToastUtils.show(allUserInfoBean.getMessage());
                            }
                        }
                    }
                    // Reached after any parsed response, success or not; an exception above skips
                    // it and opens the bug screen instead.
                    if (dialogPop != null) {
                        dialogPop.dismiss();
                    }
                }catch (Exception e){
                    // Any exception while handling the response opens BugActivity with the raw
                    // response, its body and the exception text joined by separator lines, under
                    // the extra key "expection".
                    e.printStackTrace();
                    startActivity(new Intent(mContext,BugActivity.class).putExtra("expection", response
                            + "\n\n*************************************************************\n\n"
                            + response.body().toString()
                            + "\n\n*************************************************************\n\n"
                            + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<AllUserInfoBean> call, Throwable throwable) {

            }
        });
    }


    /**
     * ButterKnife routes all four ids here; the first two cases copy the current audit values into
     * extras for the screen they open.
     */
    @OnClick({R.id.tv_my_info_update_drivercard, R.id.tv_my_info_update_idcard, R.id.tv_my_info_update_my_picture, R.id.tv_myinfo_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //上传/更换身份证
            case R.id.tv_my_info_update_idcard:
                // The field starts non-null, so the plain intent is used only after a fetch
                // replaced it with null.
                if (auditInfoBean != null) {
                    startActivity(new Intent(mContext, InfoIdCardActivity.class)
                            .putExtra("idCardBack", auditInfoBean.getIdCardBack())
                            .putExtra("idCardFront", auditInfoBean.getIdCardFront())
                            .putExtra("name", auditInfoBean.getName())
                            .putExtra("idcard", auditInfoBean.getIdCard()));
                } else {
                    startActivity(new Intent(mContext, InfoIdCardActivity.class));
                }

                break;
            //更新行驶证
            case R.id.tv_my_info_update_drivercard:
                if (auditInfoBean != null) {
                    startActivity(new Intent(mContext, TravelCardActivity.class)
                            .putExtra("DrivingLicense", auditInfoBean.getDrivingLicense())
                            .putExtra("DrivingLicenseCopy", auditInfoBean.getDrivingLicenseCopy())
                            .putExtra("name", auditInfoBean.getName())
                            .putExtra("idcard", auditInfoBean.getIdCard())
                    );
                } else {
                    startActivity(new Intent(mContext, TravelCardActivity.class)
                    );
                }

                break;
            case R.id.tv_my_info_update_my_picture:
                // 6 selects the picture card in goActivity.
                goActivity(6);
                break;
            case R.id.tv_myinfo_confirm:
                // Precedence makes this (front non-empty and picture non-empty) or (license
                // non-empty and picture non-empty). Unlike the highlight check, only the front
                // side is tested and the picture must be non-empty. For example, front "a", back
                // "", picture "p" submits, while front "" and license "" show the toast.
                if (((auditInfoBean.getIdCardFront()!= null && !auditInfoBean.getIdCardFront().isEmpty())&&auditInfoBean.getMyPicture()!= null && !auditInfoBean.getMyPicture().isEmpty())||(auditInfoBean.getDrivingLicense()!= null && !auditInfoBean.getDrivingLicense().isEmpty())&&auditInfoBean.getMyPicture()!= null && !auditInfoBean.getMyPicture().isEmpty()){
                    // A non-empty plate sends the status 休息中, otherwise 换车中; the server receives
                    // exactly these literals.
                    if (auditInfoBean.getVehiclePlate()!= null && !auditInfoBean.getVehiclePlate().isEmpty()){
                        postDriveInfoAnthentic("休息中");
                    }else {
                        postDriveInfoAnthentic("换车中");
                    }
                }else {
                    ToastUtils.show("请检查信息是否完整！");
                }
                break;
        }
    }
    /**
     * Posts the chosen status. On code 1 it only enqueues getAuditStatus, so the popup is still
     * dismissed below before that second request answers.
     */
    private void postDriveInfoAnthentic(String status) {
        if (dialogPop == null ||dialogPop.isDismiss()) {   //  第一次显示加载框
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .asLoading("正在加载中")
                    .show();
        }
        PostUserInfoAnthenticBean postUserInfoAnthenticBean= new PostUserInfoAnthenticBean();
        postUserInfoAnthenticBean.setStatus(status);
        requestAll.postDriverInfoAnthentic(postUserInfoAnthenticBean,HSMWApp.token).enqueue(new Callback<SimpleBean>() {
            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                try {
                    // A null body, from a non-2xx reply, skips both branches and just closes the
                    // popup.
                    SimpleBean  simpleBean = response.body();
                    if (simpleBean != null) {
                        if (simpleBean.getCode() == 1) {
                            getAuditStatus();
                        } else {
                            if (simpleBean.getMessage() != null) {
                                ToastUtils.show(simpleBean.getData());
                            }
                        }
                    }
                    if (dialogPop != null) {
                        dialogPop.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    startActivity(new Intent(mContext,BugActivity.class).putExtra("expection", response
                            + "\n\n*************************************************************\n\n"
                            + response.body().toString()
                            + "\n\n*************************************************************\n\n"
                            + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<SimpleBean> call, Throwable throwable) {
                // On a network failure the popup closes and a retry toast is shown, leaving the
                // user on this screen.
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
                ToastUtils.show("提交失败，请检查网络后重试");
            }
        });
    }
    //跳转
    private void goActivity( int cardType) {
        // Both card types open DriverCardActivity; cardType selects which audit value goes in
        // cardUrl1 (6 → getMyPicture, 7 → getOperationCertificate) and is also passed itself. Any
        // other value sends no URL.
        Intent intent = new Intent(mContext, DriverCardActivity.class);
        switch (cardType) {
            case 6:
                intent.putExtra("cardUrl1", auditInfoBean.getMyPicture());
                break;
            case 7:
                intent.putExtra("cardUrl1", auditInfoBean.getOperationCertificate());

                break;
        }
        intent.putExtra("cardType", cardType);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_new);
        // Must follow setContentView so the bound ids exist in the inflated layout; before this
        // call the @BindView fields are null.
        ButterKnife.bind(this);

        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right action logs out: it removes the login flag from MMKV, opens StartActivity,
        // then asks ActivityManager to finish the open activities with StartActivity's class
        // whitelisted.
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.removeValueForKey("isLogin_driver");
                //跳转登录
                mContext.startActivity(new Intent(mContext, StartActivity.class));
                //finish其他activity
                ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
            }
        });
        // Fetched once per creation, not on resume; the company type is saved to MMKV and mirrored
        // into HSMWApp.ownCompanyType.
        requestAll.queryDriverInfoByCurrentId(HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                MSGBean msgBean = response.body();
                if (msgBean != null) {
                    //存储公司类型
                    MMKV.defaultMMKV().encode("ownCompanyType", msgBean.getData());
                    HSMWApp.ownCompanyType = msgBean.getData();
                    // This overwrites the previous line, so the global ends up holding the value
                    // read back from MMKV, or "" if nothing was stored.
                    HSMWApp.ownCompanyType = MMKV.defaultMMKV().getString("ownCompanyType", "");
                    //设置公司颜色主题
                    if (msgBean.getData() != null && msgBean.getData().equals("ZGJZ")) {
                        if (!SkinPreference.getInstance().getSkinName().equals("skin.skin")) {
                            SkinCompatManager.getInstance().loadSkin("skin.skin", new SkinCompatManager.SkinLoaderListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailed(String errMsg) {

                                }
                            }, 0);
                        }
                    }else {
                        SkinCompatManager.getInstance().restoreDefaultTheme();
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable throwable) {

            }
        });


    }


    @Override
    public void onResume() {
        // postAllInfo runs on every return to this screen, including after the upload screens
        // opened from onClick finish, so their results are fetched again.
        super.onResume();
        postAllInfo();
    }
    /**
     * Marks one item as uploaded by setting the text and the rounded background; a null view is
     * ignored.
     */
    public void changeState (TextView tv){
        if(tv != null){
            tv.setText("已上传");
            tv.setBackgroundResource(R.drawable.shape_circular_my_info_);
        }
    }

    /**
     * Saves the audit status and two driver ids to MMKV and HSMWApp, then on code 1 opens
     * MainActivity and finishes this screen. The ids are stored before the code is checked, so any
     * non-null body updates them whether or not the code is 1.
     */
    private void getAuditStatus() {
         requestAll.postAboutMe(new PostEmptyBean(), HSMWApp.token).enqueue(new Callback<AboutMeBean>() {
            @Override
            public void onResponse(Call<AboutMeBean> call, Response<AboutMeBean> response) {
                try {
                    if (dialogPop != null) {
                        // Closes the popup that postDriveInfoAnthentic left up, if it is still
                        // showing, before any parsing.
                        dialogPop.smartDismiss();
                    }
                    AboutMeBean aboutMeBean = response.body();
                    if (aboutMeBean != null) {
                        MMKV mmkv = MMKV.defaultMMKV();
                        mmkv.encode("isAuditStatus", aboutMeBean.getData().getAuditStatus());
                        mmkv.encode("driverId", aboutMeBean.getData().getDriverInfo().getUserId());
                        mmkv.encode("driverIdToQrCode", aboutMeBean.getData().getDriverInfo().getDriverId());
                        // driverCardName is only reloaded from MMKV; this response does not supply
                        // it.
                        HSMWApp.driverCardName =MMKV.defaultMMKV().getString("driverCardName", "");
                        HSMWApp.driverIdToQrCode =aboutMeBean.getData().getDriverInfo().getDriverId();
                        HSMWApp.driverId =aboutMeBean.getData().getDriverInfo().getUserId();
                        if (aboutMeBean.getCode() == 1) {
                            startActivity(new Intent(mContext, MainActivity.class));
                            finish();
                        } else {
                            if (aboutMeBean.getMessage() != null) {
                                ToastUtils.show(aboutMeBean.getMessage());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response
                            + "\n\n*************************************************************\n\n"
                            + response.body().toString()
                            + "\n\n*************************************************************\n\n"
                            + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<AboutMeBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }

            }
        });
    }

    /**
     * Nothing on this screen resets this background, so once highlighted the button stays that way
     * for the activity's lifetime.
     */
    private void setBackGround() {
        tvMyinfoConfirm.setBackgroundResource(R.drawable.back_fff47554_8dp);
    }
}
