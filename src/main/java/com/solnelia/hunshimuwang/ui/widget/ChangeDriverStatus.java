/*
 * Bottom sheet that switches the driver between the two work-status strings 接单中 and 休息中, kept
 * globally in HSMWApp.workStatus. Tapping an option calls changeStatus, which skips the server
 * when the choice equals the stored value and otherwise posts the new status with the token. Only
 * a reply with code 1 writes HSMWApp.workStatus, closes the sheet and then calls the listener; any
 * other outcome leaves the stored status as it was.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.PostOrderBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom popup for switching the work status between 接单中 and 休息中. The current status is
 * highlighted each time it shows; after the server accepts a change, the listener is told.
 */
public class ChangeDriverStatus extends BottomPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * Optional; when null the status still changes and the sheet still closes.
     */
    private onStatusChanged onStatusChanged;
    private TextView tvWorking, tvRest;
    /**
     * Set while a change request is pending so repeated taps send only one; reset in both
     * callbacks.
     */
    private boolean requesting;

    public interface onStatusChanged {
        void changeStatus(String type);
    }

    public ChangeDriverStatus(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setOnStatusChanged(onStatusChanged onStatusChanged) {
        this.onStatusChanged = onStatusChanged;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_change_status;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvWorking = findViewById(R.id.tv_status_working);
        tvRest = findViewById(R.id.tv_status_rest);
        tvWorking.setOnClickListener(this);
        tvRest.setOnClickListener(this);
        findViewById(R.id.tv_status_cancel).setOnClickListener(this);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The same instance is shown again and again, so the highlight follows the current status.
        tvWorking.setTextColor("接单中".equals(HSMWApp.workStatus) ? Color.parseColor("#FF6E50") : Color.parseColor("#333333"));
        tvRest.setTextColor("休息中".equals(HSMWApp.workStatus) ? Color.parseColor("#FF6E50") : Color.parseColor("#333333"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_status_working:
                changeStatus("接单中");
                break;
            case R.id.tv_status_rest:
                changeStatus("休息中");
                break;
            case R.id.tv_status_cancel:
                dismiss();
                break;
        }
    }

    private void changeStatus(String status) {
        // Comparing against the stored status avoids a request that would change nothing; the
        // sheet closes with a toast instead.
        if (status.equals(HSMWApp.workStatus)) {
            ToastUtils.show("您当前已是" + status);
            dismiss();
            return;
        }
        // Checked after the no-op case, so tapping the current status still closes the sheet
        // during a pending request.
        if (requesting) {
            return;
        }
        requesting = true;
        PostOrderBean postOrderBean = new PostOrderBean();
        postOrderBean.setWorkStatus(status);
        BaseApi.getInstance(mContext).getInterfaceRequest().postUpdateWordStatus(postOrderBean, HSMWApp.token).enqueue(new Callback<SimpleBean>() {
            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                requesting = false;
                try {
                    SimpleBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // The global status is written before the listener runs, so the
                            // listener and the next onShow both read the new value.
                            HSMWApp.workStatus = status;
                            ToastUtils.show("已切换为" + status);
                            dismiss();
                            if (onStatusChanged != null) {
                                onStatusChanged.changeStatus(status);
                            }
                        } else {
                            // A refused change leaves the stored status as it was and keeps the
                            // sheet open.
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while handling the reply opens BugActivity with the response,
                    // its body and the exception text.
                    mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",
                            response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<SimpleBean> call, Throwable t) {
                // A network failure leaves HSMWApp.workStatus untouched.
                requesting = false;
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }
}
