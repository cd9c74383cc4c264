/*
 * Shows a centered confirmation popup whose title is the given text and whose confirm button
 * starts one of two server requests, chosen by type. Type 0 calls postDeleteHsmwUser with
 * HSMWApp.driverId and, on success, logs out of Tencent IM, clears the stored login flag and
 * returns to StartActivity. Type 1 calls driverSignOutCompanyById with HSMWApp.driverIdToQrCode
 * and, on success, finishes the hosting CompanyActivity. Both requests send HSMWApp.token, treat a
 * body with code 1 as success and share the same error handling. Cancel dismisses the popup, but
 * confirm does not dismiss it on any path.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dyhdyh.manager.ActivityManager;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.StartActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.company.CompanyActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmPopWindow extends CenterPopupView implements View.OnClickListener{
    //默认0，退出登录 1 解绑车队

    private int type;
    private String info;
    private View.OnClickListener listener;
    private Context mContext;




    /**
     * type picks the confirm action (0 or 1) and info becomes the title; any other type makes
     * confirm do nothing.
     */
    public ConfirmPopWindow(Context context, String info, int type) {
        super(context);
        mContext = context;
        this.info = info;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.popwindow_title);
        title.setText(info);

        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_confirm_popwindow;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                // Neither branch dismisses the popup, so a rejected or failed request leaves it
                // open, and cancel still closes it.
                switch (type){
                    case 0:
                        loginOut();
                        break;
                    case 1:
                        driverSignOutCompanyById();
                        break;
                }

                break;
        }
    }

    /**
     * Sends HSMWApp.driverId. Only a response with code 1 leads on to the IM logout, and the local
     * state is only changed inside that logout's callbacks.
     */
    public void loginOut() {
        Map<String, String> map = new HashMap<>();
        // This uses HSMWApp.driverId, whereas driverSignOutCompanyById sends
        // HSMWApp.driverIdToQrCode.
        map.put("id", HSMWApp.driverId);
        BaseApi.getInstance(mContext).getInterfaceRequest().postDeleteHsmwUser(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean model = response.body();
                    if (model != null) {
                        if (model.getCode() == 1) {
                            // Local login state is cleared once the IM logout returns. An IM
                            // error is handled the same way, since the account is already deleted.
                            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.show("注销成功");
                                    //清除登录状态
                                    MMKV.defaultMMKV().removeValueForKey("isLogin_driver");
                                    // StartActivity is launched first; the same class is then
                                    // passed as the whitelist to the ActivityManager finish call.
                                    mContext.startActivity(new Intent(mContext, StartActivity.class));
                                    ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // The IM error code and message are ignored.
                                    onSuccess();
                                }
                            });

                        } else {
                            // Any code other than 1 only toasts the server message; the IM session
                            // and the stored login flag are kept.
                            ToastUtils.show(model.getMessage());

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This is the same BugActivity report as in ConfirmOrderPop: response, body
                    // and exception under the extra key "expection".
                    mContext.startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }


            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // On a transport failure nothing local is changed.
                ToastUtils.show("网络请求失败，请稍后重试");
            }
        });
    }

    /**
     * 解绑车队
     */
    public void driverSignOutCompanyById() {
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        BaseApi.getInstance(mContext).getInterfaceRequest().driverSignOutCompanyById(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean model = response.body();
                    if (model != null) {
                        // On code 1 the context is cast to CompanyActivity and finished, so the
                        // popup must be built with a CompanyActivity context. With any other
                        // context the cast throws, and the catch below opens BugActivity.
                        if (model.getCode() == 1) {
                            ((CompanyActivity)mContext).finish();

                        } else {
                            // Other codes toast the server message and leave both the popup and
                            // the activity open.
                            ToastUtils.show(model.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mContext.startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }


            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // As in loginOut, a transport failure changes nothing and only shows a toast.
                ToastUtils.show("网络请求失败，请稍后重试");
            }
        });
    }
}
