/*
 * Shows the signed-in driver's profile screen. It loads the avatar, name, phone and leasing
 * company from the server each time the screen resumes, and lets the user pick a new avatar, open
 * edit screens, check for an app update, cancel the account or log out. ButterKnife injects the
 * view fields in onCreate before initView and the first silent update check run. Changing the
 * avatar is a two-stage flow: showAlbum uploads the picked image through the inherited upload, and
 * the listener it registers gets the uploaded path and passes it to postUpdateUserInfo. Permission
 * gates read the shared HSMWApp.workStatus, and every request here sends HSMWApp.token.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dyhdyh.manager.ActivityManager;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.UpdateDriverInfoBean;
import com.solnelia.hunshimuwang.model.UpdateInfoModel;
import com.solnelia.hunshimuwang.model.hsmwUser;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.UpdateInfoActivity;
import com.solnelia.hunshimuwang.ui.widget.CenterInfoPopwindow;
import com.solnelia.hunshimuwang.ui.widget.ConfirmPopWindow;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;
import com.solnelia.hunshimuwang.ui.widget.ToUpdateActivity;
import com.solnelia.hunshimuwang.utils.CommonUtil;
import com.solnelia.hunshimuwang.utils.GlideEngine;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the inherited requestAll, mContext, upload and setAnthenticClickListener; the view fields
 * below are filled by UpdateUserInfoActivity_ViewBinding when ButterKnife.bind runs.
 */
public class UpdateUserInfoActivity extends UploadAnthenticBaseActivity {

    @BindView(R.id.driver_headimg)
    ImageView driverHeadimg;
    @BindView(R.id.driver_update_headimg)
    LinearLayout driverUpdateHeadimg;
    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.driver_tel)
    TextView driverTel;
    @BindView(R.id.driver_update_tel)
    LinearLayout driverUpdateTel;
    @BindView(R.id.driver_logout_account)
    LinearLayout driverLogoutAccount;
    @BindView(R.id.driver_company)
    TextView driverCompany;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.titleview)
    NewTitleView titleView;
    @BindView(R.id.has_new_version)
    TextView hasNewVersion;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * imgPath is set by the upload listener in showAlbum just before it is passed to
     * postUpdateUserInfo.
     */
    private String imgPath, headimg, name;
    /**
     * popupView holds the account-cancel dialog and dialogPop holds the logout spinner; a new
     * popup is built only when the field is null or its popup is dismissed, so repeated taps don't
     * stack dialogs.
     */
    private BasePopupView popupView, dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up ids in the inflated
        // view tree, and initView and loadUpgradeInfo use the bound fields.
        setContentView(R.layout.activity_update_user_info);
        ButterKnife.bind(this);
        initView();
        // Passing false only shows or hides the new-version badge, with no toast and no
        // navigation.
        loadUpgradeInfo(false);
    }

    private void initView() {
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Shows the installed versionName, or an empty string if getVerName's lookup fails.
        tvVersion.setText(getVerName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again every time the screen returns to the foreground, so edits
        // made in the screens opened from onClick show up on return.
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The lookup uses HSMWApp.driverIdToQrCode, while the avatar update in postUpdateUserInfo
        // sends HSMWApp.driverId.
        map.put("id", HSMWApp.driverIdToQrCode);
        requestAll
                .postFindUserLeasingName(map, HSMWApp.token)
                .enqueue(new Callback<UpdateDriverInfoBean>() {
                    @Override
                    public void onResponse(Call<UpdateDriverInfoBean> call, Response<UpdateDriverInfoBean> response) {
                        try {
                            UpdateDriverInfoBean body = response.body();
                            if (body != null) {
                                // Code 1 is the success code throughout this class; any other code
                                // shows the server's message and leaves the views as they are.
                                if (body.getCode() == 1) {
                                    // If the server sends no avatar, the current image is left
                                    // alone; otherwise Glide loads it circle-cropped into the
                                    // header image.
                                    if (driverHeadimg != null && body.getData().getAvatar() != null) {
                                        Glide.with(mContext)
                                                .load(body.getData().getAvatar())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .into(driverHeadimg);
                                    }
                                    if (driverCompany != null) {
                                        // Each text field falls back when its value is null: the
                                        // company and name get fixed placeholder texts, and the
                                        // phone falls back to HSMWApp.username.
                                        if (body.getData().getLeasingCompanyName() != null) {
                                            driverCompany.setText(body.getData().getLeasingCompanyName());
                                        } else {
                                            driverCompany.setText("暂无公司");
                                        }
                                    }

                                    if (driverName != null) {
                                        if (body.getData().getUserName() != null) {
                                            driverName.setText(body.getData().getUserName());
                                        } else {
                                            driverName.setText("游客");
                                        }
                                    }
                                    if (driverTel != null) {
                                        if (body.getData().getUserPhone() != null) {
                                            driverTel.setText(body.getData().getUserPhone());
                                        } else {
                                            driverTel.setText(HSMWApp.username);
                                        }
                                    }

                                } else {
                                    ToastUtils.show(body.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while filling the views opens BugActivity with an
                            // "expection" extra: the response, the body text and the exception,
                            // joined by separator lines.
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateDriverInfoBean> call, Throwable t) {
                        // When the request fails, the same fallback texts are shown as for missing
                        // fields.
                        driverTel.setText(HSMWApp.username);
                        driverName.setText("游客");
                        driverCompany.setText("暂无公司");
                    }
                });
    }

    /**
     * A single handler for seven views; the binding class routes each view's debounced click here,
     * and the switch picks the action by view id.
     */
    @OnClick({R.id.ll_update, R.id.update_info, R.id.driver_update_headimg, R.id.change_name, R.id.driver_logout_account, R.id.tv_login_out, R.id.driver_update_tel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_info:
                // The three edit actions (info, name, phone) are refused with a toast when
                // workStatus equals this value. workStatus must be non-null here, since equals is
                // called on it.
                if (HSMWApp.workStatus.equals("无公司")) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                startActivity(new Intent(this, UpdateInfoActivity.class));
                break;
            case R.id.ll_update:
                // Passing true makes the check report back: it opens ToUpdateActivity when an
                // update exists, or shows an up-to-date toast.
                loadUpgradeInfo(true);
                break;
            case R.id.driver_update_headimg:
                showAlbum();
                break;
            case R.id.change_name:
                if (HSMWApp.workStatus.equals("无公司")) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                startActivity(new Intent(this, UpdateNameActivity.class));
                break;
            case R.id.driver_update_tel:
                if (HSMWApp.workStatus.equals("无公司")) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                startActivity(new Intent(this, UpdateTelephoneActivity.class));
                break;
            case R.id.driver_logout_account:
                // Account cancellation asks for confirmation only when workStatus is not the
                // in-work value; otherwise it shows an info popup saying there are unfinished
                // orders. Both popups share popupView, so only one shows at a time.
                if (!HSMWApp.workStatus.equals("工作中")) {
                    if (popupView == null || popupView.isDismiss()) {
                        ConfirmPopWindow centerInfoPopwindow = new ConfirmPopWindow(mContext, "注销后您将无法继续接单\n是否确认注销？", 0);
                        popupView =
                                new XPopup
                                        .Builder(mContext)
                                        .asCustom(centerInfoPopwindow)
                                        .show();
                    }
                } else {
                    if (popupView == null || popupView.isDismiss()) {
                        popupView =
                                new XPopup
                                        .Builder(mContext)
                                        .asCustom(new CenterInfoPopwindow(mContext, "您还有未完成的订单，暂时无法注销", 0))
                                        .show();
                    }
                }

                break;
            case R.id.tv_login_out:
                // The loading popup can't be dismissed with back and has no shadow; it stays until
                // the logout request answers.
                if (dialogPop == null || dialogPop.isDismiss()) {
                    dialogPop = new XPopup.Builder(mContext)
                            .dismissOnBackPressed(false)
                            .hasShadowBg(false)
                            .asLoading("正在加载中")
                            .show();
                }
                requestAll
                        .postLogout(HSMWApp.token)
                        .enqueue(new Callback<MSGBean>() {
                            @Override
                            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                                if (dialogPop != null) {
                                    dialogPop.smartDismiss();
                                }
                                MSGBean body = response.body();
                                // Local logout runs only on code 1. A null body or another code
                                // just dismisses the spinner and leaves the user signed in.
                                if (body != null && body.getCode() == 1) {
                                    // Both IM callbacks run the same cleanup, so the local logout
                                    // completes whether or not the IM logout succeeds. The cleanup
                                    // clears the isLogin_driver flag in MMKV, starts
                                    // StartActivity, and finishes every tracked activity except
                                    // StartActivity.
                                    V2TIMManager.getInstance().logout(new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            ToastUtils.show("退出成功");
                                            MMKV.defaultMMKV().removeValueForKey("isLogin_driver");
                                            mContext.startActivity(new Intent(mContext, StartActivity.class));
                                            ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtils.show("退出成功");
                                            MMKV.defaultMMKV().removeValueForKey("isLogin_driver");
                                            mContext.startActivity(new Intent(mContext, StartActivity.class));
                                            ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
                                        }
                                    });
                                }
                            }

                            // A failed request is still treated as logged out: the spinner is
                            // dismissed and the same success toast and cleanup follow.
                            @Override
                            public void onFailure(Call<MSGBean> call, Throwable t) {
                                if (dialogPop != null) {
                                    dialogPop.smartDismiss();
                                }
                                ToastUtils.show("退出成功");
                                MMKV.defaultMMKV().removeValueForKey("isLogin_driver");
                                mContext.startActivity(new Intent(mContext, StartActivity.class));
                                ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
                            }
                        });
                break;
            default:
        }
    }

    private void showAlbum() {
        // Opens the gallery for images only, with thumbnails loaded through GlideEngine.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            // Only the first picked item is used. The path is the compressed file
                            // if one exists, else the real path if non-null, else getPath. For
                            // example, an uncompressed pick with a null real path uses getPath.
                            if (result.get(0).isCompressed()) {
                                upload(result.get(0).getCompressPath(), 0, "/other/");
                                // The chosen local file is shown circle-cropped at once, before
                                // the upload or the server update has finished.
                                Glide.with(mContext).load(new File(result.get(0).getCompressPath())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(driverHeadimg);
                            } else {
                                if (result.get(0).getRealPath() != null) {
                                    upload(result.get(0).getRealPath(), 0, "/other/");
                                    Glide.with(mContext).load(new File(result.get(0).getRealPath())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(driverHeadimg);
                                } else {
                                    upload(result.get(0).getPath(), 0, "/other/");
                                    Glide.with(mContext).load(new File(result.get(0).getPath())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(driverHeadimg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
        // The listener is set right after the picker opens; the picker result arrives later, so
        // the listener is already in place when upload reports the stored path.
        setAnthenticClickListener(new OnAnthenticClickListener() {

            @Override
            public void setStringPath(String paths, int instance) {
                //上传完头像之后回调
                imgPath = paths;
                // Forwards the uploaded path string so the server record points at the new avatar.
                postUpdateUserInfo(imgPath);
            }

        });
    }

    /**
     * Sends a user object carrying HSMWApp.driverId and the uploaded path in queryParam. It toasts
     * success or the server message, and a failed request is ignored silently.
     */
    public void postUpdateUserInfo(String imgPath) {
        hsmwUser hsmwUser = new hsmwUser();
        hsmwUser.setId(HSMWApp.driverId);
        hsmwUser.setQueryParam(imgPath);
        LogUtils.e(hsmwUser.toString());
        requestAll
                .postUpdateUserInfo(hsmwUser, HSMWApp.token)
                .enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        try {
                            MSGBean body = response.body();
                            if (body != null) {
                                if (body.getCode() == 1) {
                                    ToastUtils.show("更换成功！");
                                } else {
                                    ToastUtils.show(body.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Same crash report as in initData: the response, the body text and
                            // the exception, sent to BugActivity.
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Compares the versionCode of the first entry in the server's update log with the installed
     * code from CommonUtil. For example, server 12 against installed 11 shows the badge and, if
     * onclick, opens ToUpdateActivity; server 11 against installed 11 hides the badge and toasts
     * only if onclick. A null body, a non-1 code, empty data or a failed request leaves the badge
     * unchanged.
     */
    private void loadUpgradeInfo(Boolean onclick) {
        requestAll.getUpdateLog(HSMWApp.token)
                .enqueue(new Callback<UpdateInfoModel>() {
                    @Override
                    public void onResponse(Call<UpdateInfoModel> call, Response<UpdateInfoModel> response) {
                        UpdateInfoModel body = response.body();
                        if (body != null) {
                            if (body.getCode() == 1) {
                                if (body.getData() != null && body.getData().size() > 0) {
                                    if (body.getData().get(0).getVersionCode() > CommonUtil.getAppVersionCode(UpdateUserInfoActivity.this)) {
                                        hasNewVersion.setVisibility(View.VISIBLE);
                                        if (onclick) {
                                            Intent intent = new Intent(UpdateUserInfoActivity.this, ToUpdateActivity.class);
                                            // The Serializable cast throws ClassCastException at
                                            // runtime if the entry's type does not implement
                                            // Serializable.
                                            intent.putExtra("UPDATE_INFO", (Serializable) body.getData().get(0));
                                            startActivity(intent);
                                        }
                                    } else {
                                        hasNewVersion.setVisibility(View.GONE);
                                        if (onclick) {
                                            ToastUtils.show("当前为最新版本不需要升级");
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateInfoModel> call, Throwable t) {

                    }
                });
    }

    //获取软件版本号
    public static String getVerName(Context context) {
        // Starts empty, so callers get an empty string instead of an exception when the package
        // lookup throws NameNotFoundException.
        String verName = "";
        try {
            verName =
                    context
                            .getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0)
                            .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
