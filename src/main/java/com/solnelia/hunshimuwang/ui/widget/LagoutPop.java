/*
 * Confirmation dialog built on XPopup's centered popup, where the type value picks both the prompt
 * text and what the confirm button does: 1 deletes the driver account, 2 takes the driver off the
 * vehicle, 3 cancels a pending vehicle exchange, and 4 passes the click to a listener the caller
 * supplies. onCreate fills the shared layout and wires the buttons, and onClick routes confirm
 * presses to one of three Retrofit calls. Each call's callback then updates the screen hosting the
 * popup. All three requests send the session token from HSMWApp, and if handling the response
 * throws, they open BugActivity with a text dump.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dyhdyh.manager.ActivityManager;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.StartActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.mine.carmanager.ManagerCarActivity;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LagoutPop extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * 1注销登录  2下车 3取消换车 4清除未读消息
     */
    private int type;
    /**
     * Confirm handler used only when type is 4. onCreate reads it once, so setListener has to run
     * before the popup is shown, and closing the popup is then left to this listener.
     */
    private View.OnClickListener listener;
    /**
     * Id that cancelChanger sends. Only the three-argument constructor sets it, so type 3 needs
     * that constructor.
     */
    private String exchangeId;

    public LagoutPop(Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }

    public LagoutPop(Context context, int type, String exchangeId) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.exchangeId = exchangeId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // For types outside 1 to 4, the title and button keep the text from the layout file.
        switch (type) {
            case 1:
                ((TextView) findViewById(R.id.popwindow_title)).setText("注销后账号将被清除，订单数据将会消失，是否确认注销");
                ((TextView) findViewById(R.id.confirm_button)).setText("确认");
                break;
            case 2:
                ((TextView) findViewById(R.id.popwindow_title)).setText("是否确认下车 下车后需要重新扫码才能上车");
                ((TextView) findViewById(R.id.confirm_button)).setText("确认");
                break;
            case 3:
                ((TextView) findViewById(R.id.popwindow_title)).setText("是否确认取消换车");
                ((TextView) findViewById(R.id.confirm_button)).setText("确认取消");
                break;
            case 4:
                ((TextView) findViewById(R.id.popwindow_title)).setText("是否确认清除未读消息");
                ((TextView) findViewById(R.id.confirm_button)).setText("确认清除");
                break;
        }

        // For type 4 the confirm press never reaches onClick, which is why the inner switch there
        // has no case 4.
        if (type == 4) {
            findViewById(R.id.confirm_button).setOnClickListener(listener);
        } else {
            findViewById(R.id.confirm_button).setOnClickListener(this);
        }

        // For every type, cancel goes through onClick and only closes the popup.
        findViewById(R.id.cancel_button).setOnClickListener(this);


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_lagout_popwindow;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                // For types 1 to 3, confirm starts a network call and the popup stays open until
                // the callback decides what to do.
                switch (type) {
                    case 1:
                        loginOut();
                        break;
                    case 2:
                        lostCar();
                        break;
                    case 3:
                        cancelChanger();
                        break;
                }
                break;
        }
    }

    /**
     * Sends the current driverId to the account deletion endpoint. On code 1 it clears the login
     * flag and restarts at StartActivity; on any other code it shows the server message as a
     * toast.
     */
    public void loginOut() {
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverId);
        BaseApi.getInstance(mContext).getInterfaceRequest().postDeleteHsmwUser(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            ToastUtils.show("注销成功。");
                            // Removing this MMKV key clears the stored driver login flag.
                            MMKV.defaultMMKV().removeValueForKey("isLogin_driver");
                            mContext.startActivity(new Intent(mContext, StartActivity.class));
                            // StartActivity is whitelisted, so the activity just started survives
                            // while the other activities tracked by ActivityManager are finished.
                            ActivityManager.getInstance().finishAllActivityByWhitelist(StartActivity.class);
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Puts the raw response, its body and the exception into the "expection"
                    // extra, separated by lines of stars, and hands them to BugActivity.
                    mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n" +
                                    "*************************************************************" +
                                    "\n\n" +
                                    response.body().toString() +
                                    "\n" +
                                    "\n" +
                                    "*************************************************************" +
                                    "\n\n" +
                                    e.toString()
                    ));

                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sends driverIdToQrCode, not driverId, to the take-off endpoint. On success it finishes the
     * hosting activity, which must therefore be a ManagerCarActivity. On failure it closes the
     * popup and shows the body's data field as a toast.
     */
    public void lostCar() {
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        BaseApi.getInstance(mContext).getInterfaceRequest().postDriverTakeOffice(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean body = response.body();
                    if (body != null) {
                        // Finishing the host activity before calling dismiss ends the screen the
                        // popup sits on as well as the popup itself.
                        if (body.getCode() == 1) {
                            ((ManagerCarActivity) mContext).finish();
                            dismiss();
                        } else {
                            dismiss();
                            ToastUtils.show(body.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n" +
                                    "*************************************************************" +
                                    "\n\n" +
                                    response.body().toString() +
                                    "\n" +
                                    "\n" +
                                    "*************************************************************" +
                                    "\n\n" +
                                    e.toString()
                    ));

                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }

    BasePopupView dialogPop, show;
    /**
     * Shows a loading popup that can't be dismissed by touching outside, then posts exchangeId to
     * the exchange deletion endpoint. On code 1 it closes this dialog and hides the
     * has_changeing_car view in the hosting MainActivity, so the context must be a MainActivity.
     */
    public void cancelChanger(){
        // Reuses a loading popup that is still showing, so a second confirm tap does not stack
        // another one.
        if (dialogPop == null || dialogPop.isDismiss()){
            dialogPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading("加载中")
                    .show();
        }
        Map<String,String> params=new HashMap<>();
        params.put("id",exchangeId);
        BaseApi.getInstance(mContext).getInterfaceRequest().postDeleteExchangeBusBydriId(params,HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    // The loading popup is closed at the start of both onResponse and onFailure,
                    // so whatever the server returns, it is gone once the callback runs.
                    if (dialogPop != null){
                        dialogPop.smartDismiss();
                    }
                    MSGBean body = response.body();
                    if (body!=null){
                        if (body.getCode()==1){
                            // Only success closes this confirmation dialog. Any other code leaves
                            // it open, with the server's data text shown as a toast, so the driver
                            // can confirm again.
                            dismiss();
                            ToastUtils.show("取消成功！");
                            ((MainActivity)mContext).findViewById(R.id.has_changeing_car).setVisibility(GONE);
                        }else {
                            ToastUtils.show(body.getData());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n" +
                                    "*************************************************************" +
                                    "\n\n" +
                                    response.body().toString() +
                                    "\n" +
                                    "\n" +
                                    "*************************************************************" +
                                    "\n\n" +
                                    e.toString()
                    ));
                }
            }

            // A network failure only clears the loading popup; the confirmation dialog stays open
            // and no message is shown.
            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
            }
        });
    }


}
