/*
 * Centered dialog listing pending requests from other drivers to exchange the vehicle, with single
 * selection and agree or refuse buttons. onCreate selects the first entry and lets item taps move
 * the selection, and answer sends the selected entry's exchange id with a status while a flag
 * blocks a second send. Agreeing closes the dialog and, when hosted by MainActivity, refreshes the
 * home fragment; refusing removes that entry and selects the next, or closes once none remain. The
 * list passed in is stored and changed in place, so the caller's list sees the flags and removals.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.DirverListAdapter2;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.model.HsmwExchangeBusRequestModel;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 换车申请：其他司机扫码申请替换本司机驾驶的车辆。选中一条申请后同意或拒绝；同意后本司机下车，首页刷新。
 */
public class ChangeCarPop extends CenterPopupView implements View.OnClickListener {

    private Context mContext;
    /**
     * Shared with the adapter; checkedStatus 1 marks the selected entry and 0 the rest.
     */
    private List<FindDriverList.DataBean> mList;
    private DirverListAdapter2 adapter;
    /**
     * True while an answer is in flight; cleared in both callbacks so a later tap can send again.
     */
    private boolean requesting;

    public ChangeCarPop(Context context, List<FindDriverList.DataBean> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_change_car;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The first request is chosen to begin with.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheckedStatus(i == 0 ? 1 : 0);
        }
        RecyclerView recyclerView = findViewById(R.id.rv_change_car_apply);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DirverListAdapter2(mList, mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping row 2 of 3 sets the flags to 0, 1, 0 and redraws every row, leaving one
                // selection.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheckedStatus(i == position ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_change_car_refuse).setOnClickListener(this);
        findViewById(R.id.tv_change_car_agree).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_car_refuse:
                answer(false);
                break;
            case R.id.tv_change_car_agree:
                answer(true);
                break;
        }
    }

    /**
     * Returns the first entry with a non-zero flag, or null when none is flagged or the list is
     * empty.
     */
    private FindDriverList.DataBean getChecked() {
        for (FindDriverList.DataBean bean : mList) {
            if (bean.getCheckedStatus() != 0) {
                return bean;
            }
        }
        return null;
    }

    /**
     * status "1" agrees to the exchange, "2" refuses it.
     */
    private void answer(boolean agree) {
        FindDriverList.DataBean checked = getChecked();
        // With no selected entry, for example when the popup opened with an empty list, nothing is
        // sent.
        if (checked == null) {
            ToastUtils.show("请选择换车申请");
            return;
        }
        // A tap while a request is pending is dropped silently rather than queued.
        if (requesting) {
            return;
        }
        requesting = true;
        HsmwExchangeBusRequestModel model = new HsmwExchangeBusRequestModel();
        model.setId(checked.getExchangeId());
        model.setStatus(agree ? "1" : "2");
        BaseApi.getInstance(mContext).getInterfaceRequest().postDriverAgree(model, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                // Cleared before the body is read, so an error reply does not leave the buttons
                // locked.
                requesting = false;
                try {
                    MSGBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            if (agree) {
                                // Only one driver can take this seat, so the other requests end here.
                                ToastUtils.show("已同意换车");
                                dismiss();
                                if (mContext instanceof MainActivity) {
                                    ((MainActivity) mContext).refreshHomeFragment();
                                }
                            } else {
                                ToastUtils.show("已拒绝换车");
                                // The entry removed is the one captured when the request was sent.
                                mList.remove(checked);
                                if (mList.isEmpty()) {
                                    dismiss();
                                } else {
                                    // The new first entry becomes the choice, so with A, B, C and
                                    // A refused, B is selected.
                                    mList.get(0).setCheckedStatus(1);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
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
            public void onFailure(Call<MSGBean> call, Throwable t) {
                requesting = false;
                // A network failure keeps the list and the selection unchanged for another
                // attempt.
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }
}
