/*
 * Centered popup that shows a company invitation message and the company name from an
 * InviteModelBean.DataBean, then sends the user's answer to the server. Confirm and cancel each
 * dismiss the popup first and then call loginOut with "1" or "0". loginOut posts the pushId and
 * that type through BaseApi. A successful accept opens MyInfoActivity and finishes the host, which
 * must be a MainActivity. A successful reject does nothing further, and a non-success code shows
 * the server message.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.InviteModelBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.MyInfoActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @描述: 公司邀请
 */
public class InviteCompanyPopWindow extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    private OnClickListener listener;
    private InviteModelBean.DataBean dataBean;

    public InviteCompanyPopWindow(Context context, InviteModelBean.DataBean dataBean) {
        super(context);
        mContext = context;
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.popwindow_title)).setText(dataBean.getMessage());
        ((TextView) findViewById(R.id.popwindow_company_name)).setText(dataBean.getInvitedCompanyName());
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_invite_company;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The popup is dismissed before the request is sent, which is why onFailure has to
            // call show() to bring it back.
            case R.id.confirm_button:
                dismiss();
                loginOut("1");
                break;
            case R.id.cancel_button:
                dismiss();
                loginOut("0");
                break;

        }
    }

    /**
     * Posts pushId and operType with HSMWApp.token. onFailure shows the popup again so the user
     * can reply once more.
     */
    public void loginOut(final String operType) {
        Map<String, String> map = new HashMap<>();
        map.put("pushId", dataBean.getPushId());
        map.put("operType", operType);

        BaseApi.getInstance(mContext).getInterfaceRequest().receiveOrRejectInviteInfo(map, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    MSGBean bean = response.body();
                    // A null body ends the callback with no message, leaving the popup dismissed.
                    if (bean == null)
                        return;
                    if (bean.getCode() == 1) {
                        // operType "0" is the cancel reply; when it succeeds there is nothing more
                        // to do.
                        if (operType.equals("0")) {
                            return;
                        } else {
                            // Accept path: opens MyInfoActivity, then casts the host to
                            // MainActivity and finishes it.
                            mContext.startActivity(new Intent(mContext, MyInfoActivity.class));
                            ((MainActivity)mContext).finish();
                        }
                    } else {
                        ToastUtils.show(bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the response opens BugActivity under the
                    // "expection" extra. The extra holds the response, the body's toString and the
                    // exception text, joined by separator lines.
                    mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                t.printStackTrace();
                show();
            }
        });
    }
}
