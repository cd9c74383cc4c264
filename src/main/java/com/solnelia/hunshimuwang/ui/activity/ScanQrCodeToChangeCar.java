/*
 * Reads a vehicle id from a scanned code, loads that vehicle's drivers into a list, then submits
 * either a plain boarding request or a replacement request that names one chosen driver. onCreate
 * wires the views and parses the extra, initData fills mList and the tip, the item listener marks
 * one row as chosen, and changeCar builds the request from mList. mList and vehicleId are shared
 * by all of these steps. isFull decides both whether a row can be chosen and whether a replacement
 * driver is sent.
 */
package com.solnelia.hunshimuwang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.DirverListAdapter;
import com.solnelia.hunshimuwang.base.BaseWhiteActivity;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.NewTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 扫码换车：扫描车辆二维码后列出该车的司机。车上还有空位时直接申请上车；司机已满时先选择要替换的司机，
 * 被替换的司机同意后完成换车。
 */
public class ScanQrCodeToChangeCar extends BaseWhiteActivity {

    private TextView tvTip;
    private DirverListAdapter adapter;
    /**
     * Drivers of the scanned vehicle in the order the response gave them; the click handler
     * indexes this list by adapter position, so its order must match the rows on screen.
     */
    private final List<FindDriverList.DataBean> mList = new ArrayList<>();
    /**
     * The scanned content is "...=<vehicleId>".
     */
    private String vehicleId;
    /**
     * Loading popup for the change request. It is kept so the callbacks can dismiss it, and so a
     * second tap does not build another popup while this one is showing.
     */
    private BasePopupView dialogPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code_to_change_car);
        NewTitleView titleView = findViewById(R.id.titleview);
        titleView.setmTitle("扫码换车");
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTip = findViewById(R.id.tv_change_car_tip);
        RecyclerView recyclerView = findViewById(R.id.rv_change_car_drivers);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DirverListAdapter(mList, mContext);
        recyclerView.setAdapter(adapter);
        // checkedStatus 1 marks the row to replace and 0 marks every other row.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Only one driver can be chosen, and only when the vehicle is full.
                if (!isFull()) {
                    return;
                }
                // For example, tapping row 2 after row 0 sets row 0 back to 0 and row 2 to 1.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheckedStatus(i == position ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_change_car_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCar();
            }
        });

        // Stop before any request if the extra is missing or has no '=', since vehicleId would
        // otherwise be unset.
        Bundle bundle = getIntent().getExtras();
        String content = bundle == null ? null : bundle.getString("codedContent");
        if (content == null || content.indexOf("=") == -1) {
            ToastUtils.show("二维码解析失败，请重新尝试");
            finish();
            return;
        }
        // Takes the piece after the first '=' and stops at any second one, so "a=7=9" gives "7".
        // The -1 limit keeps a trailing empty piece, so "a=" gives "" instead of throwing.
        vehicleId = content.split("=", -1)[1];
        initData();
    }

    /**
     * The vehicle is full when it already has maxDriverNumber drivers.
     */
    private boolean isFull() {
        // With no drivers loaded, or the load not finished yet, the vehicle counts as not full.
        if (mList.isEmpty()) {
            return false;
        }
        try {
            // Reads the limit from the first driver only: 3 drivers with a limit of "3" is full,
            // and with "4" is not. A null or non-numeric limit throws and counts as not full.
            return mList.size() >= Integer.parseInt(mList.get(0).getMaxDriverNumber());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Loads the driver list for vehicleId. A code other than 1 shows the message and keeps the old
     * list, and a null body changes nothing.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", vehicleId);
        requestAll.postFindDriverList(params, HSMWApp.token).enqueue(new Callback<FindDriverList>() {
            @Override
            public void onResponse(Call<FindDriverList> call, Response<FindDriverList> response) {
                try {
                    FindDriverList body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // Replaces the list rather than appending, so a reload neither
                            // duplicates drivers nor keeps an earlier choice.
                            mList.clear();
                            if (body.getData() != null) {
                                mList.addAll(body.getData());
                            }
                            // The tip is chosen after mList is filled because isFull reads mList.
                            if (mList.isEmpty()) {
                                tvTip.setText("该车辆暂无司机，确认后即可申请上车");
                            } else if (isFull()) {
                                tvTip.setText("该车辆司机已满，请选择要替换的司机");
                            } else {
                                tvTip.setText("该车辆还有空位，确认后即可申请上车");
                            }
                            adapter.setList(mList);
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Opens BugActivity with the response, its body and the exception joined by
                    // star lines under the extra "expection".
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<FindDriverList> call, Throwable t) {
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Sends the boarding or change request. When the vehicle is full, a chosen driver is required
     * and is sent as replaceDriverId; otherwise only vehicleId and driverId are sent.
     */
    private void changeCar() {
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", vehicleId);
        params.put("driverId", HSMWApp.driverIdToQrCode);
        // Captured once so the success toast matches the kind of request that was sent, even if
        // mList changes before the reply.
        final boolean full = isFull();
        if (full) {
            FindDriverList.DataBean checked = null;
            // If more than one row is marked, the last one in list order wins.
            for (FindDriverList.DataBean bean : mList) {
                if (bean.getCheckedStatus() != 0) {
                    checked = bean;
                }
            }
            if (checked == null) {
                ToastUtils.show("请选择要替换的司机");
                return;
            }
            params.put("replaceDriverId", checked.getDriverId());
        }
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading("提交中")
                    .show();
        }
        requestAll.postChangeTrainsBus(params, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                try {
                    // Dismissed first so the popup closes whatever the code or body turns out to
                    // be.
                    dialogPop.smartDismiss();
                    MSGBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            ToastUtils.show(full ? "换车申请已提交，等待对方司机同意" : "上车成功");
                            finish();
                        } else {
                            ToastUtils.show(body.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                // A network failure also closes the popup so the screen can be used again.
                dialogPop.smartDismiss();
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }
}
