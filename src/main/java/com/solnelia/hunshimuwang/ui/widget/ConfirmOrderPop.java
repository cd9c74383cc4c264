/*
 * Shows a centered confirmation popup that loads the vehicle and driver details for
 * HSMWApp.driverIdToQrCode. It fills a two-column driver grid plus the vehicle type and plate
 * fields. onCreate starts the request and then binds the views and adapter, and the response
 * callback writes into them. Cancel only closes the popup; confirm closes it and then calls the
 * registered onClickListener.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ConfirmDriverAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.VehicleByDriverInfoModel;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmOrderPop extends CenterPopupView implements View.OnClickListener{

    private onClickListener onClickListener;
    /**
     * Starts empty and is handed to the adapter in onCreate; the server's list later reaches the
     * adapter through setList.
     */
    private List<VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO> mDriverList = new ArrayList<>();
    private Context mContext;

    RecyclerView driverDetailInfoVOs;
    TextView vehicleType;
    TextView vehiclePlate;

    private ConfirmDriverAdapter adapter;


    public ConfirmOrderPop(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The request is only enqueued here. Retrofit delivers the callback on the main thread
        // after onCreate has finished, so adapter, vehicleType and vehiclePlate are already
        // assigned when the callback reads them.
        initDriverInfo();

        driverDetailInfoVOs = findViewById(R.id.driverDetailInfoVOs);
        vehiclePlate = findViewById(R.id.vehiclePlate);
        vehicleType = findViewById(R.id.vehicleType);

        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        driverDetailInfoVOs.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new ConfirmDriverAdapter(mDriverList, mContext);
        driverDetailInfoVOs.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_confirm_order;
    }

    private void initDriverInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        BaseApi.getInstance(mContext).getInterfaceRequest().postQueryVehicleByDriverInfo(map, HSMWApp.token).enqueue(new Callback<VehicleByDriverInfoModel>() {
            @Override
            public void onResponse(Call<VehicleByDriverInfoModel> call, Response<VehicleByDriverInfoModel> response) {
                try {
                    VehicleByDriverInfoModel model = response.body();
                    if (model != null) {
                        // Only code 1 updates the views; any other code toasts the server's
                        // message, and a null body changes nothing.
                        if (model.getCode() == 1) {
                            // A null or empty driver list keeps the adapter on its current list,
                            // which starts empty.
                            if (model.getData().getDriverDetailInfoVOs() != null && model.getData().getDriverDetailInfoVOs().size() > 0) {
                                adapter.setList(model.getData().getDriverDetailInfoVOs());
                            }

                            // Type and model are shown only when both are non-null, joined by two
                            // tabs: type "A" and model "B" give "A\t\tB". Otherwise a fixed
                            // fallback text is shown.
                            if(model.getData().getVehicleModel() != null && model.getData().getVehicleType() != null){
                                vehicleType.setText(model.getData().getVehicleType()+"\t\t"+model.getData().getVehicleModel());
                            } else {
                                vehicleType.setText("暂时无法获取车辆型号");
                            }

                            // Without a plate, a fixed fallback text is shown instead.
                            if(model.getData().getVehiclePlate() != null){
                                vehiclePlate.setText(model.getData().getVehiclePlate());
                            } else {
                                vehiclePlate.setText("暂时无法获取所在车辆");
                            }

                        } else {
                            ToastUtils.show(model.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the body opens BugActivity. It passes the
                    // response, its body and the exception, joined by star separator lines, under
                    // the extra key "expection".
                    mContext.startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<VehicleByDriverInfoModel> call, Throwable t) {
                // A transport failure only shows a toast; the views keep whatever text the layout
                // set.
                ToastUtils.show("暂时无法获取车辆信息，请检查网络后重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.confirm_button:
                // The popup is dismissed before the listener runs; onClickListener must be set
                // through setOnClickListener before confirm is tapped.
                dismiss();
                onClickListener.onClickListener();
                break;
        }
    }

    public onClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener{
        void onClickListener();
    }
}
