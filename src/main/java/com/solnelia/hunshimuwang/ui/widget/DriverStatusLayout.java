package com.solnelia.hunshimuwang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.internet.BaseApi;
import com.solnelia.hunshimuwang.model.BanResponseBean;
import com.solnelia.hunshimuwang.model.DriverClassResponseBean;
import com.solnelia.hunshimuwang.model.IngOrderBean;
import com.solnelia.hunshimuwang.ui.activity.ClassForDriver;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.order.CompanyActivity;
import com.solnelia.hunshimuwang.ui.activity.order.OrderActivity;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverStatusLayout extends LinearLayout {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time4)
    TextView time4;
    @BindView(R.id.companyTime)
    TextView companyTime;
    @BindView(R.id.reachTime)
    TextView reachTime;
    @BindView(R.id.reachTime_3)
    TextView reachTime3;

    @BindView(R.id.orderCount)
    TextView orderCount;
    @BindView(R.id.reqCount)
    TextView reqCount;
    @BindView(R.id.ban)
    TextView ban;
    @BindView(R.id.layout_rest)
    RelativeLayout layoutRest;
    @BindView(R.id.layout_wait)
    RelativeLayout layoutWait;
    @BindView(R.id.company_null)
    RelativeLayout companyNull;

    @BindView(R.id.layout_orders_5)
    RelativeLayout layoutOrders5;
    @BindView(R.id.layout_orders_4)
    RelativeLayout layoutOrders4;
    @BindView(R.id.layout_orders_3)
    RelativeLayout layoutOrders3;
    @BindView(R.id.layout_orders_2)
    RelativeLayout layoutOrders2;


    @BindView(R.id.layout_ban)
    RelativeLayout layoutBan;
    @BindView(R.id.message_count)
    TextView messageCount;
    @BindView(R.id.message_count_4)
    TextView messageCount4;
    @BindView(R.id.message_count_3)
    TextView messageCount3;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemName_3)
    TextView itemName3;
    @BindView(R.id.itemName4)
    TextView itemName4;
    @BindView(R.id.itemName5)
    TextView itemName5;
    @BindView(R.id.message_count_5)
    TextView messageCount5;
    @BindView(R.id.constructionPosition)
    TextView constructionPosition;

    @BindView(R.id.layout_learn)
    RelativeLayout layoutLearn;
    @BindView(R.id.class_driver_progress)
    ProgressBar ProgressBar;
    @BindView(R.id.class_driver_progress_)
    TextView progressText;

    @BindView(R.id.layout_change_car)
    RelativeLayout layoutChangeCar ;
    @BindView(R.id.changecar)
    TextView changeCar ;
    private Context mContext;
    private IngOrderBean ingOrderBean;

    public DriverStatusLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.driver_status, this);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    public void setData(IngOrderBean ingOrderBean) {
        this.ingOrderBean = ingOrderBean;

        if (ingOrderBean.getData().getWorkStatus()!=null){
            if (ingOrderBean.getData().getWorkStatus().equals("休息中")) {
                whichNeedShow(layoutRest);
                if (ingOrderBean.getData().getTime() < 60) {
                    time.setText("已休息" + ingOrderBean.getData().getTime() + "分钟");
                } else if (ingOrderBean.getData().getTime() / 60 < 99) {
                    time.setText("已休息" + ingOrderBean.getData().getTime() / 60 + "小时");
                } else {
                    time.setText("已休息" + "99+小时");
                }
            } else if (ingOrderBean.getData().getWorkStatus().equals("工作中")) {
                getMessageCount();
                if (ingOrderBean.getData().getOrderList() != null && ingOrderBean.getData().getOrderList().size() > 0) {
                    IngOrderBean.DataBean.OrderListBean orderBean = ingOrderBean.getData().getOrderList().get(0);

                    if (orderBean.getOrderStatus().equals("2")) {
                        whichNeedShow(layoutOrders2);
                        if (orderBean.getItemName() != null) {
                            itemName.setText("项目名称：" + orderBean.getItemName());
                        }
                        if (orderBean.getReachTime() != null) {
                            reachTime.setText("预计到达时间：" + orderBean.getReachTime().split(" ")[1].substring(0, 5));
                        }
                        if (orderBean.getExpectVolume() != null) {
                            reqCount.setText("车辆数量:" + orderBean.getVehicleStatisticsVOS().size() + "辆" + "   总方量:" + orderBean.getExpectVolume() + "方");
                        }

                    } else if (orderBean.getOrderStatus().equals("3")) {
                        whichNeedShow(layoutOrders3);
                        if (orderBean.getItemName() != null) {
                            itemName3.setText("项目名称：" + orderBean.getItemName());
                        }
                        if (orderBean.getReachTime() != null) {
                            reachTime3.setText("预计到达时间：" + orderBean.getReachTime().split(" ")[1].substring(0, 5));
                        }
                    } else if (orderBean.getOrderStatus().equals("4")) {
                        whichNeedShow(layoutOrders4);
                        constructionPosition.setText("施工部位：" + orderBean.getConstructionPosition());
                        itemName4.setText("项目名称：" + orderBean.getItemName());
                        try {
                            if (orderBean.getActualReachTime()!=null){
                                time4.setText("工作时间："+ TimeUtils.calculateTimeDifferenceBySimpleDateFormat(orderBean.getActualReachTime()));
                            }else {
                                time4.setText("工作时间：0分钟");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } else if (orderBean.getOrderStatus().equals("5")) {
                        itemName5.setText("项目名称：" + orderBean.getItemName());
                        if (orderBean.getCompleteTime() != null) {
                            companyTime.setText("完成时间：" + orderBean.getCompleteTime().split(" ")[1].substring(0, 5));
                        }
                        whichNeedShow(layoutOrders5);
                    }
                } else {
                    ToastUtils.show("获取订单信息失败");
                    whichNeedShow(null);
                }
            } else if (ingOrderBean.getData().getWorkStatus().equals("封禁中")) {
                whichNeedShow(layoutBan);
                postFindBanInfoByDriverId();
            } else if(ingOrderBean.getData().getWorkStatus().equals("学习中")){
                whichNeedShow(layoutLearn);
                initData();
            }else if(ingOrderBean.getData().getWorkStatus().equals("换车中")){
                whichNeedShow(layoutChangeCar);
            } else if (ingOrderBean.getData().getWorkStatus().equals("接单中")) {
                whichNeedShow(layoutWait);
                orderCount.setText("当月订单:" + ingOrderBean.getData().getOrderCount() + "  方量统计:" + ingOrderBean.getData().getSumVolume() + "方");
            } else {
                whichNeedShow(companyNull);
            }
        }


    }

    public void whichNeedShow(View v) {
        layoutLearn.setVisibility(View.GONE);
        layoutRest.setVisibility(View.GONE);
        layoutWait.setVisibility(View.GONE);
        companyNull.setVisibility(View.GONE);
        layoutBan.setVisibility(View.GONE);
        layoutChangeCar.setVisibility(View.GONE);
        layoutOrders2.setVisibility(View.GONE);
        layoutOrders3.setVisibility(View.GONE);
        layoutOrders4.setVisibility(View.GONE);
        layoutOrders5.setVisibility(View.GONE);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.go_to_class, R.id.changecar ,  R.id.layout_orders_2, R.id.layout_orders_3, R.id.layout_orders_4, R.id.layout_orders_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_to_class:
                getContext().startActivity(new Intent(mContext, ClassForDriver.class));
                break;
            case R.id.layout_orders_2:
            case R.id.layout_orders_3:
            case R.id.layout_orders_4:
                getContext().startActivity(new Intent(mContext, OrderActivity.class));
                break;
            case R.id.layout_orders_5:
                getContext().startActivity(new Intent(mContext, CompanyActivity.class));

                break;  case R.id.changecar:
                scanQrcode();

                break;
        }
    }
    public void scanQrcode(){
        XXPermissions.with(mContext)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);
                            config.setShake(true);
                            config.setDecodeBarCode(true);
                            config.setReactColor(R.color.colorAccent);
                            config.setFrameLineColor(R.color.colorAccent);
                            config.setScanLineColor(R.color.colorAccent);
                            config.setFullScreenScan(false);
                            intent.putExtra("zxingConfig", config);
                            ((MainActivity)mContext).startActivityForResult(intent, 1312);
                        } else {
                            ToastUtils.show("请在设置中，给与对应权限");
                            XXPermissions.startApplicationDetails(mContext);
                            ((MainActivity)mContext).finish();
                        }
                    }
                });
    }
    private void postFindBanInfoByDriverId() {
        Map<String, String> params = new HashMap<>();
        params.put("id", HSMWApp.driverIdToQrCode);
        BaseApi.getInstance(mContext).getInterfaceRequest().postBanInfoByDriverId(params, HSMWApp.token)
                .enqueue(new Callback<BanResponseBean>() {
                    @Override
                    public void onResponse(Call<BanResponseBean> call, Response<BanResponseBean> response) {
                        try {
                            BanResponseBean body = response.body();
                            if (body != null && body.getCode() == 1) {
                                if (body.getData() != null) {
                                    Date now = new Date();
                                    long banTime = now.getTime() / 1000;   //当前时间
                                    long endTime = Long.parseLong(TimeUtils.dateToStamp(body.getData().getDurationEndTime())) / 1000; //解封时间
                                    long diffTime = endTime - banTime;  //剩余时间，秒为单位
                                    if (diffTime / 60 < 60) {
                                        ban.setText("距离封禁结束还有" + diffTime / 60 + "分钟");
                                    } else {
                                        ban.setText("距离封禁结束还有" + diffTime / 3600 + "小时" + diffTime % 3600 / 60 + "分钟");
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mContext.startActivity(new Intent(mContext, BugActivity.class).putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BanResponseBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 查询课程进度
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>() ;
        map.put("id" , HSMWApp.driverIdToQrCode) ;
        BaseApi.getInstance(mContext).getInterfaceRequest()
                .postFindDriverClassHomeList(map, HSMWApp.token)
                .enqueue(new Callback<DriverClassResponseBean>() {
                    @Override
                    public void onResponse(Call<DriverClassResponseBean> call, Response<DriverClassResponseBean> response) {
                        try{
                            DriverClassResponseBean body = response.body();
                            if (body!= null){
                                if (body.getCode() == 1){
                                    int progress = 0 ;
                                    for (int i = 0; i < body.getData().size(); i++) {
                                        progress+=Integer.parseInt(body.getData().get(i).getProgress()) ;
                                    }
                                    ProgressBar.setProgress(progress)  ;
                                    progressText.setText(progress*1.0/4+"%");
                                }else {
                                    ToastUtils.show(body.getMessage()) ;
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mContext.startActivity(
                                    new Intent(mContext , BugActivity.class)
                                            .putExtra("expection", response + "\n\n*************************************************************\n\n" + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }
                    @Override
                    public void onFailure(@NonNull Call<DriverClassResponseBean> call, @NonNull Throwable t) {

                    }
                });
    }

    public void getMessageCount() {
        if (ingOrderBean==null||ingOrderBean.getData()==null||
            ingOrderBean.getData().getOrderList()==null||ingOrderBean.getData().getOrderList().size()<=0){

            messageCount.setVisibility(GONE);
            messageCount3.setVisibility(GONE);
            messageCount4.setVisibility(GONE);
            messageCount5.setVisibility(GONE);
        }else {
            V2TIMManager.getConversationManager().getConversation(
                    String.format("group_%s", ingOrderBean.getData().getOrderList().get(0).getRelaId()), new V2TIMValueCallback<V2TIMConversation>() {

                        @Override
                        public void onSuccess(V2TIMConversation v2TIMConversation) {
                            if (v2TIMConversation.getUnreadCount() != 0) {
                                messageCount.setVisibility(VISIBLE);
                                messageCount3.setVisibility(VISIBLE);
                                messageCount4.setVisibility(VISIBLE);
                                messageCount5.setVisibility(VISIBLE);
                                messageCount.setText(v2TIMConversation.getUnreadCount() + "");
                                messageCount3.setText(v2TIMConversation.getUnreadCount() + "");
                                messageCount4.setText(v2TIMConversation.getUnreadCount() + "");
                                messageCount5.setText(v2TIMConversation.getUnreadCount() + "");
                            }else{
                                messageCount.setVisibility(GONE);
                                messageCount3.setVisibility(GONE);
                                messageCount4.setVisibility(GONE);
                                messageCount5.setVisibility(GONE);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            messageCount.setVisibility(GONE);
                            messageCount3.setVisibility(GONE);
                            messageCount4.setVisibility(GONE);
                            messageCount5.setVisibility(GONE);
                        }
                    });
        }


    }
}
