/*
 * Centered dialog in which the driver types a reason and cancels an order before arriving. A
 * non-empty reason triggers one network call that shows a loading popup and posts the id from
 * HSMWApp.driverIdToQrCode with the reason and token. On code 1 it closes the dialog and finishes
 * the hosting OrderActivity. Any other code shows the server's message and leaves the dialog open
 * for another try, and a network failure only shows a toast.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.order.OrderActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 到达前取消订单：填写取消原因后提交，成功后关闭订单页。必须从OrderActivity弹出。
 */
public class CancelOrderPop extends CenterPopupView implements View.OnClickListener {

    /**
     * Kept to build the loading popup and API client and to finish the host; the success path
     * casts it to OrderActivity, so the dialog must be created with one.
     */
    private Context mContext;
    private EditText etReason;
    /**
     * Loading popup for the request; a new one is built only when none exists or the last was
     * dismissed, so repeated taps do not stack spinners.
     */
    private BasePopupView dialogPop;

    public CancelOrderPop(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_cancel_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etReason = findViewById(R.id.et_cancel_reason);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                String reason = etReason.getText().toString().trim();
                // A blank or whitespace-only reason is rejected locally and no request is sent.
                if (reason.isEmpty()) {
                    ToastUtils.show("请输入取消原因");
                } else {
                    driverCancelOrder(reason);
                }
                break;
        }
    }

    private void driverCancelOrder(String reason) {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading("加载中")
                    .show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        map.put("cancelReason", reason);
        BaseApi.getInstance(mContext).getInterfaceRequest()
                .postDriverBeforeArrivalCancelOrder(map, HSMWApp.token)
                .enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                        try {
                            // The spinner is dismissed before the body is read, so it closes
                            // whatever came back, including a null body, which otherwise changes
                            // nothing.
                            if (dialogPop != null) {
                                dialogPop.smartDismiss();
                            }
                            MSGBean body = response.body();
                            if (body != null) {
                                // Code 1 is treated as success; any other code only shows the
                                // message the server sent.
                                if (body.getCode() == 1) {
                                    ToastUtils.show("取消成功");
                                    dismiss();
                                    ((OrderActivity) mContext).finish();
                                } else {
                                    ToastUtils.show(body.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An exception while handling the reply opens BugActivity with the raw
                            // response, its body and the exception text under the "expection"
                            // extra.
                            mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                                    response + "\n\n*************************************************************\n\n"
                                            + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {
                        // On a transport failure the dialog stays open with its reason filled in,
                        // so the driver can retry.
                        if (dialogPop != null) {
                            dialogPop.smartDismiss();
                        }
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
    }
}
