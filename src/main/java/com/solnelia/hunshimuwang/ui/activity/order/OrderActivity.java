/*
 * Shows the driver's current order on a map with a bottom sheet and moves it through numbered
 * status strings: "2" not yet departed, "3" departed, "4" arrived and working, "5" finished and
 * "7" cancelled. Each onResume calls getGoingOrders, which stores the first returned order in
 * orderListBean and orderState; initViews then fills the sheet, places the project marker, may
 * post a status change by distance, and calls whichViewNeedShow to pick the layout. Button taps
 * and the distance checks call completeOrder, which posts the new status and, on success, calls
 * whichViewNeedShow again. Location updates refresh the distance or working-time text and reframe
 * the camera. The loading popup dialogPop, the progress state progressBean and the chat member
 * list userIdList are shared by several requests.
 */
package com.solnelia.hunshimuwang.ui.activity.order;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.toast.ToastUtils;
import com.liji.imagezoom.util.ImageZoom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.ConstructionPositionsAdapter;
import com.solnelia.hunshimuwang.adapter.VehicleStatisticsAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.UploadAnthenticBaseActivity;
import com.solnelia.hunshimuwang.model.AnswerQuestionResultBean;
import com.solnelia.hunshimuwang.model.IngOrderBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.OrderQueryParamBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.PostWgPic;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.model.VehicleByDriverInfoModel;
import com.solnelia.hunshimuwang.model.WorkProgressInfoModel;
import com.solnelia.hunshimuwang.ui.activity.ChatActivity.ChatGroupActivity;
import com.solnelia.hunshimuwang.ui.activity.CollectionInfo;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.activity.orderHasCancel.OrderHasBeanCanced;
import com.solnelia.hunshimuwang.ui.widget.CancelOrderPop;
import com.solnelia.hunshimuwang.ui.widget.ChangePositionPop;
import com.solnelia.hunshimuwang.ui.widget.CollectionOrChangePositionPop;
import com.solnelia.hunshimuwang.ui.widget.ConfirmOrderPop;
import com.solnelia.hunshimuwang.ui.widget.GuidersPopWindow;
import com.solnelia.hunshimuwang.ui.widget.PopWindowCenterNoButton;
import com.solnelia.hunshimuwang.utils.GlideEngine;
import com.solnelia.hunshimuwang.utils.LogUtils;
import com.solnelia.hunshimuwang.utils.MediaPlayerUtils;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;
import com.solnelia.hunshimuwang.utils.TimeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the AMap callbacks so info windows, marker taps and location updates come back here,
 * and the three CollectionOrChangePositionPop actions once the menu branch of onClick registers
 * this activity.
 */
public class OrderActivity extends UploadAnthenticBaseActivity implements
        AMap.InfoWindowAdapter , AMap.OnMarkerClickListener, AMap.OnMyLocationChangeListener , CollectionOrChangePositionPop.onClick {
    /**
     * ButterKnife fills these view fields in onCreate, and they stay null until bind runs. ivCall2
     * is the second foreman call button, which initViews shows only when the phone field holds
     * more than one comma-separated number.
     */
    @BindView(R.id.call2)
    ImageView ivCall2;
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_orders_update_time)
    TextView tvTime;
    @BindView(R.id.tv_orders_cancel_order)
    TextView tvCancel;
    @BindView(R.id.tv_orders_guider)
    TextView tvGuider;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.btn_info)
    TextView btnInfo;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.info_distance)
    TextView infoDistance;
    @BindView(R.id.finish_progress)
    LinearLayout finishProgress;
    @BindView(R.id.iv_orders_update_time)
    ImageView ivTime;
    @BindView(R.id.iv_orders_cancel_order)
    ImageView ivCancel;
    @BindView(R.id.iv_orders_guider)
    ImageView ivGuider;
    @BindView(R.id.route_search)
    LinearLayout llRouteSearch;
    @BindView(R.id.update_time)
    LinearLayout llUpdateTime;
    @BindView(R.id.cancel_order)
    LinearLayout llCancelOrder;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.design_bottom_sheet)
    NestedScrollView designBottomSheet;
    @BindView(R.id.message_count)
    TextView messageCount;
    @BindView(R.id.click_layout)
    LinearLayout clickLayout;
    @BindView(R.id.layout_order_2)
    RelativeLayout layoutOrder2;
    @BindView(R.id.layout_order_3)
    RelativeLayout layoutOrder3;
    @BindView(R.id.layout_order_4)
    RelativeLayout layoutOrder4;
    @BindView(R.id.click_line)
    View clickLine;
    @BindView(R.id.remark_tab)
    TextView remarkTab;
    @BindView(R.id.remark_tab_line)
    View remarkTabline;
    @BindView(R.id.remark_tab_schedu)
    TextView remarkTabSchedu;
    @BindView(R.id.remark_tab_line_schedu)
    View remarkTabLineSchedu;
    @BindView(R.id.layout_remark)
    LinearLayout remarkLayout;
    @BindView(R.id.ll_wg_pic)
    LinearLayout llWgPic;
    @BindView(R.id.call)
    ImageView ivCall;
    @BindView(R.id.remark_tab_audio)
    TextView remarkTabAudio;
    @BindView(R.id.remark_tab_audio_layout)
    LinearLayout remarkTabAudioLayout;
    @BindView(R.id.remark_tab_schedu_audio)
    TextView remarkTabScheduAudio;
    @BindView(R.id.remark_tab_schedu_audio_layout)
    LinearLayout remarkTabScheduAudioLayout;
    @BindView(R.id.constructionPositions)
    RecyclerView constructionPositions;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.startWorkTime)
    TextView startWorkTime;
    @BindView(R.id.startWorkTime_car)
    TextView startWorkTimeCar;
    @BindView(R.id.completeTime)
    TextView completeTime;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.grabbTime)
    TextView grabbTime;
    @BindView(R.id.avatar)
    ImageView formanImg;
    @BindView(R.id.foremanLinkMan)
    TextView formanName;
    @BindView(R.id.expectVolume)
    TextView expectVolume;
    @BindView(R.id.constructionUnitName)
    TextView constructionUnitName;
    @BindView(R.id.ownCompanyName)
    TextView ownCompanyName;
    @BindView(R.id.itemPosition)
    TextView itemPosition;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.setoutTime)
    TextView setoutTime;
    @BindView(R.id.vehicleStatistics)
    RecyclerView vehicleStatistics;
    @BindView(R.id.vehicleStatistics_layout)
    LinearLayout vehicleStatisticsLayout;
    /**
     * progress_1 to progress_6 label the six work-progress buttons; onCreate gives each the same
     * asset font.
     */
    @BindView(R.id.progress_1)
    TextView progress1;
    @BindView(R.id.progress_2)
    TextView progress2;
    @BindView(R.id.progress_3)
    TextView progress3;
    @BindView(R.id.progress_4)
    TextView progress4;
    @BindView(R.id.progress_5)
    TextView progress5;
    @BindView(R.id.progress_6)
    TextView progress6;
    /**
     * progressLine1 marks the "50%" step, and progressLine2 to progressLine6 mark hours left of
     * "3", "2.5", "2", "1.5" and "1". setBackDrawable highlights one hour button at a time, while
     * progressLine1 is coloured separately.
     */
    @BindView(R.id.progress1)
    LinearLayout progressLine1;
    @BindView(R.id.progress2)
    LinearLayout progressLine2;
    @BindView(R.id.progress3)
    LinearLayout progressLine3;
    @BindView(R.id.progress4)
    LinearLayout progressLine4;
    @BindView(R.id.progress5)
    LinearLayout progressLine5;
    @BindView(R.id.progress6)
    LinearLayout progressLine6;
    /**
     * Project location parsed from the order's lat and lng in initViews. Distances and camera
     * bounds are measured from it, and it stays null until the first order loads.
     */
    private LatLng latLng;
    /**
     * First entry of the server's order list, set in getGoingOrders and replaced on each refresh.
     * Most handlers read it without a null check, so they depend on an order having loaded.
     */
    private IngOrderBean.DataBean.OrderListBean orderListBean;
    private AMap map;
    /**
     * Vehicle position as "longitude,latitude": index 1 is parsed as latitude and index 0 as
     * longitude. When the server sends none it falls back to HSMWApp.location, read in the same
     * format.
     */
    private String mobileLocate;
    /**
     * Formats kilometres with two decimals, e.g. 1234 m is 1.234 km and prints "1.23".
     */
    private DecimalFormat decimalFormat;
    /**
     * Countdown that keeps the complete button disabled after arrival. initTimer creates it, and
     * onDestroy cancels it so no tick writes to a destroyed view.
     */
    private CountDownTimer timer;
    /**
     * dialogPop is the loading popup for all requests; a new one is built only when none is
     * showing, so overlapping requests share one spinner. show keeps the latest custom popup, and
     * route guidance checks it before opening another.
     */
    private BasePopupView dialogPop,show;
    private CancelOrderPop popWindowCenterHasOneButton2;
    private MarkerOptions projectMark;
    /**
     * Change-position popup, built on first use and re-shown afterwards, both from the arrival
     * check and from the menu callback.
     */
    private BasePopupView changePosition;
    /**
     * Members for the order group chat. initViews rebuilds userIdList with the order creator,
     * initDriverInfo appends the vehicle's drivers, and the connect handler adds the current
     * driver before turning the list into memberList.
     */
    private List<V2TIMCreateGroupMemberInfo> memberList = new ArrayList<>();
    private List<String> userIdList = new ArrayList<>();
    /**
     * Confirm popups built lazily. changePosPop and wgPop are kept and re-shown, while
     * cancelProgressPop is rebuilt on each call.
     */
    private ConfirmPopupView changePosPop = null;
    private ConfirmPopupView cancelProgressPop = null;
    private ConfirmPopupView wgPop=null;
    /**
     * Image and retry views inside wgPop, looked up once after wgPop is built.
     */
    private ImageView ivWgPic=null;
    private TextView tvWgRetry=null;
    /**
     * Upload body for the work picture. pics holds at most one map, whose "realPath" is the first
     * uploaded path, because each picker result clears the list before adding.
     */
    private PostWgPic postPic=null;
    private ArrayList<HashMap<String, String>> pics=new ArrayList<>();
    /**
     * Last known work progress, from queryWorkProgressInfoById or from local updates after a
     * successful post. It stays null until either happens, and onClick checks that before offering
     * a cancellation.
     */
    private WorkProgressInfoModel.DataBean progressBean=null;
    /**
     * Current status as a numeric string; it starts as "0" and is parsed with Integer.parseInt in
     * several places, so it must stay numeric. getGoingOrders and successful completeOrder calls
     * update it.
     */
    private String orderState="0";
    /**
     * Last picked media, handed back to the picker as its preselection.
     */
    private List<LocalMedia> result1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
        // Reports once per creation that the driver viewed the order; the response and any failure
        // are ignored.
        updateOrderStatus();
        // Each progress label loads the same font file from assets.
        progress1.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"BebasNeue-Regular.otf"));
        progress2.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"BebasNeue-Regular.otf"));
        progress3.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"BebasNeue-Regular.otf"));
        progress4.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"BebasNeue-Regular.otf"));
        progress5.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"BebasNeue-Regular.otf"));
        progress6.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"BebasNeue-Regular.otf"));
    }
    /**
     * Sets up the map and the bottom sheet once per creation. No order data is needed yet; it
     * arrives later through onResume.
     */
    private void initView() {
        remarkLayout.setVisibility(View.GONE);
        decimalFormat = new DecimalFormat("##0.00");
        // The map view must receive onCreate before getMap returns a usable map. Passing null
        // restores no saved map state.
        mapView.onCreate(null);
        map = mapView.getMap();
        // Info windows for markers are built by getInfoWindow in this class.
        map.setInfoWindowAdapter(this);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet));
        // The sheet starts collapsed over the map.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // A fully expanded sheet raises the peek height to 360 dp. A hidden sheet gets a
                // 140 dp peek and is collapsed again, so it cannot stay off screen.
                switch (i) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        behavior.setPeekHeight(dp2px(360));
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        behavior.setPeekHeight(dp2px(140));
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Turns on the location dot with a custom icon and a 5000 ms update interval, and routes
     * marker taps and location changes to this activity.
     */
    private void showMyLocation() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(5000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_start)));
        myLocationStyle.myLocationType(5);
        map.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setOnMarkerClickListener(this);
        // Removing before adding keeps a single registration, because onResume calls this method
        // on every resume.
        map.removeOnMyLocationChangeListener(this);
        map.addOnMyLocationChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume refetches the order and restarts location display, so returning from the
        // reach-time, upload or chat screens shows fresh state. Any exception is only logged.
        try {
            if (mapView != null) {
                mapView.onResume();
                getGoingOrders();
                showMyLocation();
            }
        }catch (Exception e){
            LogUtils.e(e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling first stops the countdown from writing to btnInfo after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Converts density-independent pixels with the display density and truncates, e.g. 140 dp at
     * density 3.0 gives 420 px.
     */
    protected int dp2px(float dipValue) {//将dp转化为px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    /**
     * Posts a status change for the current order. State "3" also sends the app's current location
     * and its name. Automatic "1" comes from initViews when sign-in happens by distance; other
     * callers pass null. On code 1, orderState and the layout follow the new state, and state "4"
     * also shows a sign-in notice. Code 102 closes the screen, and other codes show the server
     * message. A failed call only hides the spinner and leaves the status unchanged.
     */
    private void completeOrder(String state,String automatic) {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false).asLoading("正在加载中");
            dialogPop.show();
        }
        OrderQueryParamBean orderQueryParamBean = new OrderQueryParamBean();
        orderQueryParamBean.setOrderVehicleRelationId(orderListBean.getOrderVehicleRelationId());
        orderQueryParamBean.setOrderId(orderListBean.getOrderId());
        orderQueryParamBean.setStatus(state);
        if (state.equals("3")) {
            orderQueryParamBean.setCurrentLocation(HSMWApp.location);
            orderQueryParamBean.setCurrentLocationName(HSMWApp.locationName);
        }
        if(automatic!=null){
            orderQueryParamBean.setAutomatic(automatic);
        }
        requestAll.postUpdateOrderInfo(orderQueryParamBean, HSMWApp.token).enqueue(new Callback<SimpleBean>() {
            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                try {
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    SimpleBean simpleBean = response.body();
                    if (simpleBean != null) {
                        if (simpleBean.getCode() == 1) {
                            // orderState is updated before whichViewNeedShow, so the info-window
                            // and menu-button checks, which read orderState, match the layout
                            // being shown.
                            orderState=state;
                            whichViewNeedShow(state);
                            if(state.equals("4")) {
                                new XPopup.Builder(mContext).
                                        asCustom(new PopWindowCenterNoButton(mContext, "签到成功", "请联系工长安排工作具体情况"))
                                        .show();
                            }
                        } else if(simpleBean.getCode()==102){
                            finish();
                        }else {
                            ToastUtils.show(simpleBean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the response opens BugActivity with the raw
                    // response, its body and the exception text.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",response+"\n\n*************************************************************\n\n"+response.body().toString()+"\n\n*************************************************************\n\n"+e.toString()));
                }
            }

            @Override
            public void onFailure(Call<SimpleBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }
    /**
     * Tells the server the driver has viewed the order, keyed by HSMWApp.driverIdToQrCode; the
     * call is fire and forget.
     */
    private void updateOrderStatus(){
        Map<String,String> param=new HashMap<>();
        param.put("id",HSMWApp.driverIdToQrCode);
        requestAll.postUpdateDriverViewOrder(param,HSMWApp.token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the driver's current orders and drives the rest of the screen from the first one. A
     * work status other than "工作中" closes the activity, and an empty list leaves the screen as it
     * was. The order of steps matters: orderListBean and orderState must be set before initViews
     * and before the report and progress queries, which read them.
     */
    public void getGoingOrders() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext)
                    .hasShadowBg(false).asLoading("正在加载中");
            dialogPop.show();
        }
        //查询当前订单并进行相应地操作
        requestAll.postIngOrder(new PostEmptyBean(), HSMWApp.token).enqueue(new Callback<IngOrderBean>() {
            @Override
            public void onResponse(Call<IngOrderBean> call, Response<IngOrderBean> response) {
                try {
                    IngOrderBean ingOrderBean = response.body();
                    dialogPop.smartDismiss();
                    if (ingOrderBean != null) {
                        if (ingOrderBean.getCode() == 1) {
                            if (!ingOrderBean.getData().getWorkStatus().equals("工作中")) {
                                finish();
                                return;
                            }
                            if (ingOrderBean.getData().getOrderList().size() > 0) {
                                mobileLocate = ingOrderBean.getData().getMobileLocate();
                                if(mobileLocate==null || mobileLocate.isEmpty()){
                                    mobileLocate=HSMWApp.location;
                                }
                                // An exception while filling views, such as an unparsable
                                // coordinate, is printed and the remaining steps are skipped;
                                // BugActivity is not opened for it.
                                try {
                                    orderListBean = ingOrderBean.getData().getOrderList().get(0);
                                    getMessageCount(orderListBean);
                                    orderState=orderListBean.getOrderStatus();
                                    initViews();
                                    // Both queries run in parallel. Each updates its own views,
                                    // the menu button or the progress buttons, when it returns.
                                    querySituationReportInfoById();
                                    queryWorkProgressInfoById();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            ToastUtils.show(ingOrderBean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",response+"\n\n************************************************\n\n"+response.body().toString()+"\n\n************************************************\n\n"+e.toString()));
                }
            }

            @Override
            public void onFailure(Call<IngOrderBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    /**
     * Fills the bottom sheet from orderListBean, places the project marker, frames the map, then
     * lets whichViewNeedShow pick the layout for the server status. Before that it may post a
     * status change by distance. That post returns later and redraws the layout again through
     * completeOrder.
     */
    private void initViews() {
        String[] locations = mobileLocate.split(",");
        if (locations != null && locations.length > 1) {
            // Auto sign-in for a departed order: if the vehicle position or the getLat()/getLon()
            // position is within signRangeNum metres of the project, status "4" is posted with
            // automatic "1". E.g. with signRangeNum "500", a vehicle 320 m away signs in even when
            // the other position is 2 km off.
            if (orderListBean.getOrderStatus().equals("3")) {
                if (locations[1] != null && locations[0] != null &&
                        (AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(locations[1]), Double.parseDouble(locations[0])),
                                new LatLng(Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng())))
                                < Integer.parseInt(orderListBean.getSignRangeNum()) ||
                                AMapUtils.calculateLineDistance(new LatLng(getLat(), getLon()),
                                        new LatLng(Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng())))
                                        < Integer.parseInt(orderListBean.getSignRangeNum()))) {
                    completeOrder("4", "1");
                }
            } else if (orderListBean.getOrderStatus().equals("4")) {
                if (orderListBean.getAutomatic()!=null && !orderListBean.getAutomatic().equals("1") && locations != null && locations.length > 1 && locations[1] != null && locations[0] != null &&
                        AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(locations[1]), Double.parseDouble(locations[0])),
                                new LatLng(Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng())))
                                > Integer.parseInt(orderListBean.getRangeNum())) {
                    if (orderListBean.getIfBizSign().equals("0")) {
                        completeOrder("5", null);
                        ToastUtils.show("系统检测您已驶离施工项目，已为您自动完成订单。");
                    }
                }
            }
        }
        // Clearing first keeps repeated refreshes from growing the member list. The creator goes
        // in first, and initDriverInfo appends the vehicle's drivers when it returns.
        if(orderListBean.getCreateUserTel() != null) {
            userIdList.clear();
            userIdList.add(orderListBean.getCreateUser());
            initDriverInfo();
        }
        if(orderListBean.getItemName()!=null && itemName!=null){
            itemName.setText(orderListBean.getItemName());
        }
        if(orderListBean.getConstructionPosition()!=null && constructionUnitName!=null){
            constructionUnitName.setText(orderListBean.getConstructionUnitName());
        }
        if(orderListBean.getExpectVolume()!=null && expectVolume!=null){
            expectVolume.setText(orderListBean.getExpectVolume()+"方");
        }
        setRemark();
        // The positions list is replaced only when positions exist; otherwise the list keeps
        // whatever adapter it had.
        if (orderListBean.getHsmwConstructionPositions() != null && orderListBean.getHsmwConstructionPositions().size() > 0) {
            constructionPositions.setLayoutManager(new LinearLayoutManager(mContext));
            ConstructionPositionsAdapter adapter = new ConstructionPositionsAdapter(orderListBean.getHsmwConstructionPositions(), mContext);
            constructionPositions.setAdapter(adapter);
        }
        if(formanName!=null ) {
            if(orderListBean.getForemanLinkMan()!=null) {
                formanName.setText(orderListBean.getForemanLinkMan());
            }
        }

        // A missing or empty avatar falls back to the default icon, and both are cropped to a
        // circle.
        if(formanImg!=null && orderListBean.getAvatar()!=null && !orderListBean.getAvatar().equals("")) {
            Glide.with(mContext).load(orderListBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(formanImg);
        }else {
            Glide.with(mContext).load(R.mipmap.icon_mine).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(formanImg);
        }
        // One number hides the second call button, while two or more, e.g. "a,b", show it so call2
        // can dial the second entry. A null or empty field leaves its visibility unchanged.
        if(orderListBean.getForemanLinkTel()!=null && !orderListBean.getForemanLinkTel().isEmpty()){
            if(orderListBean.getForemanLinkTel().split(",").length==1){
                ivCall2.setVisibility(View.GONE);
            }else {
                ivCall2.setVisibility(View.VISIBLE);
            }
        }
        if (orderListBean.getVehicleStatisticsVOS() != null && orderListBean.getVehicleStatisticsVOS().size() > 0) {
            vehicleStatisticsLayout.setVisibility(View.VISIBLE);
            VehicleStatisticsAdapter adapter = new VehicleStatisticsAdapter(orderListBean.getVehicleStatisticsVOS());
            vehicleStatistics.setLayoutManager(new LinearLayoutManager(mContext));
            vehicleStatistics.setAdapter(adapter);
        }else {
            vehicleStatisticsLayout.setVisibility(View.GONE);
        }
        // Outside-leasing orders show a fixed label instead of the company name, and "无" is shown
        // when neither applies.
        if("1".equals(orderListBean.getOutsideLeasingFlag())){
            ownCompanyName.setText("砼站");
        }else if(orderListBean.getOwnCompanyName()!=null){
            ownCompanyName.setText(orderListBean.getOwnCompanyName());
        }else {
            ownCompanyName.setText("无");
        }
        if (orderListBean.getOrderId() != null) {
            orderId.setText("订单编号：" + orderListBean.getOrderVehicleRelationId());
        } else {
            orderId.setVisibility(View.GONE);
        }
        // The creation-time row stays visible with an empty value, while the time rows below are
        // hidden when their value is missing.
        if (orderListBean.getOrderTime() != null) {
            createTime.setText("下单时间：" + orderListBean.getOrderTime());
        } else {
            createTime.setText("下单时间：");
        }
        if (orderListBean.getCompleteTime() != null) {
            completeTime.setText("订单完成时间：" + orderListBean.getCompleteTime());
        } else {
            completeTime.setVisibility(View.GONE);
        }
        if (orderListBean.getReceivingTime() != null) {
            grabbTime.setText("泵车接单时间：" + orderListBean.getReceivingTime());
        } else {
            grabbTime.setVisibility(View.GONE);
        }
        if (orderListBean.getActualReachTime() != null) {
            startWorkTime.setText("泵车到达时间：" + orderListBean.getActualReachTime());
        } else {
            startWorkTime.setVisibility(View.GONE);
        }
        if (orderListBean.getEstimateTime() != null) {
            startWorkTimeCar.setText("需要泵车入场时间：" + orderListBean.getEstimateTime());
        } else {
            startWorkTimeCar.setVisibility(View.GONE);
        }
        if (orderListBean.getSetoutTime() != null) {
            setoutTime.setText("泵车出发时间：" + orderListBean.getSetoutTime());
        } else {
            setoutTime.setVisibility(View.GONE);
        }
        cancelTime.setVisibility(View.GONE);
        // parseDouble throws on a null or malformed coordinate; the inner catch in getGoingOrders
        // absorbs it.
        latLng = new LatLng(Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng()));
        // The marker's title is the item position. showInfoWindow and onMarkerClick open windows
        // only for markers with a non-empty title.
        projectMark = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_end)))
                .title(orderListBean.getItemPosition());//设置覆盖物的位置，为必设参数。经纬度对象
        map.addMarker(projectMark);
        // Frames the project together with the current location, then opens the info window.
        getLatLngBounds(latLng);
        whichViewNeedShow(orderListBean.getOrderStatus());
        // The picture row opens a zoom viewer at the first image, built from each picture's real
        // path.
        if(orderListBean.getPictures()!=null && !orderListBean.getPictures().isEmpty()) {
            llWgPic.setVisibility(View.VISIBLE);
            llWgPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list=new ArrayList<>();
                    for(int i=0;i<orderListBean.getPictures().size();i++) {
                        list.add(orderListBean.getPictures().get(i).getPicRealPath());
                    }
                    ImageZoom.show(OrderActivity.this, 0, list);
                }
            });
        }else {
            llWgPic.setVisibility(View.GONE);
        }
    }

    /**
     * Shows up to four remark items: the orderer's text and audio, and the dispatcher's text and
     * audio. Each text item colours only the part after its prefix, and each divider shows when
     * its text or its audio part exists.
     */
    private void setRemark() {
        if (orderListBean.getRemark() != null && !orderListBean.getRemark().isEmpty()) {
            String str="下单人备注："+orderListBean.getRemark();
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            // The span starts after the prefix. E.g. the 6-character prefix plus the remark "ok"
            // makes an 8-character string, coloured from index 6 to 8.
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFFF7328)),
                    "下单人备注：".length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarkTab.setText(ssb);
            remarkTab.setVisibility(View.VISIBLE);
        } else {
            remarkTab.setVisibility(View.GONE);
        }
        if (orderListBean.getAudioRemark() != null && !orderListBean.getAudioRemark().isEmpty()) {
            // Audio items show the clip duration from MediaPlayerUtils followed by a seconds mark.
            remarkTabAudio.setText(MediaPlayerUtils.getPlayUrlFileDuration(orderListBean.getAudioRemark()) + "″");
            remarkTabAudioLayout.setVisibility(View.VISIBLE);
        }else {
            remarkTabAudioLayout.setVisibility(View.GONE);
        }
        if ((orderListBean.getAudioRemark() != null && !orderListBean.getAudioRemark().isEmpty() ) || (orderListBean.getRemark() != null && !orderListBean.getRemark().isEmpty())) {
            remarkTabline.setVisibility(View.VISIBLE);
        } else {
            remarkTabline.setVisibility(View.GONE);
        }
        if (orderListBean.getOtherRemark() != null && !orderListBean.getOtherRemark().isEmpty()) {
            String str="调度补充备注："+orderListBean.getOtherRemark();
            SpannableStringBuilder ssb = new SpannableStringBuilder(str);
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_D26FFF)),
                    "调度补充备注：".length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            remarkTabSchedu.setText(ssb);
            remarkTabSchedu.setVisibility(View.VISIBLE);
        } else {
            remarkTabSchedu.setVisibility(View.GONE);
        }
        if (orderListBean.getOtherAudioRemark() != null && !orderListBean.getOtherAudioRemark().isEmpty()) {
            remarkTabScheduAudio.setText(MediaPlayerUtils.getPlayUrlFileDuration(orderListBean.getOtherAudioRemark()) + "″");
            remarkTabScheduAudioLayout.setVisibility(View.VISIBLE);
        }else {
            remarkTabScheduAudioLayout.setVisibility(View.GONE);
        }
        if ((orderListBean.getOtherRemark() != null && !orderListBean.getOtherRemark().isEmpty()) || (orderListBean.getOtherAudioRemark() != null && !orderListBean.getOtherAudioRemark().isEmpty())) {
            remarkTabLineSchedu.setVisibility(View.VISIBLE);
        } else {
            remarkTabLineSchedu.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the top-right menu button when it is bound.
     */
    public void setRightVisiable(){
        if (right != null) {
            right.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the top-right menu button from the situation-report check. Before status 4 it shows
     * only when the server returns data "false". From status 4 on, or on any code other than 1, it
     * shows. A null body or a failed call leaves it unchanged. E.g. orderState "3" with data
     * "true" hides it.
     */
    public void querySituationReportInfoById() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", HSMWApp.driverIdToQrCode);
        param.put("orderId", orderListBean.getOrderId());
        requestAll.querySituationReportInfoById(param, HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 1) {
                        if(Integer.parseInt(orderState)<4){
                            if(response.body().getData().equals("false")){
                                right.setVisibility(View.VISIBLE);
                            }else {
                                right.setVisibility(View.GONE);
                            }
                        }else {
                            right.setVisibility(View.VISIBLE);
                        }
                    }else {
                        right.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }

    /**
     * Restores the progress buttons from the server. Hour "3", "2.5", "2", "1.5" or "1" lights
     * progressLine2 to progressLine6 in that order, e.g. "2" lights progressLine4, and any other
     * hour lights none. A non-null percentage lights progressLine1.
     */
    public void queryWorkProgressInfoById(){
        Map<String,String> params=new HashMap<>();
        params.put("id",HSMWApp.driverIdToQrCode);
        params.put("relationId",orderListBean.getOrderVehicleRelationId());
        requestAll.queryWorkProgressInfoById(params,HSMWApp.token).enqueue(new Callback<WorkProgressInfoModel>() {
            @Override
            public void onResponse(Call<WorkProgressInfoModel> call, Response<WorkProgressInfoModel> response) {
                WorkProgressInfoModel infoModel=response.body();
                if(infoModel!=null && infoModel.getCode()==1){
                    if(infoModel.getData()!=null){
                        progressBean=infoModel.getData();
                            if(infoModel.getData().getHour()!=null){
                                switch (infoModel.getData().getHour()){
                                    case "3":
                                        setBackDrawable(progressLine2);
                                        break;
                                    case "2.5":
                                        setBackDrawable(progressLine3);
                                        break;
                                    case "2":
                                        setBackDrawable(progressLine4);
                                        break;
                                    case "1.5":
                                        setBackDrawable(progressLine5);
                                        break;
                                    case "1":
                                        setBackDrawable(progressLine6);
                                        break;
                                }
                            }
                            if(infoModel.getData().getPercentage()!=null){
                                progressLine1.setBackground(getResources().getDrawable(R.drawable.back_ffc268_6dp));
                            }
                    }
                }
            }

            @Override
            public void onFailure(Call<WorkProgressInfoModel> call, Throwable t) {
            }
        });
    }

    /**
     * Single handler for every bound button. For btnInfo the current label picks the order action,
     * so the labels set by whichViewNeedShow and initTimer also act as state here.
     */
    @OnClick({R.id.btn_info,R.id.right,R.id.route_search,R.id.cancel_order,
            R.id.remark_tab_audio,R.id.remark_tab_schedu_audio,R.id.update_time,R.id.connect,R.id.call,R.id.call2,
            R.id.layout_order_2,R.id.layout_order_3,R.id.layout_order_4,R.id.progress1,R.id.progress2,R.id.progress3,R.id.progress4,R.id.progress5,R.id.progress6 })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_info:
                // The departure label asks for confirmation, then posts status "3".
                if (btnInfo.getText().equals("确认出发")) {
                    ConfirmOrderPop confirmOrderPop=new ConfirmOrderPop(mContext);
                    show = new XPopup.Builder(mContext)
                            .asCustom(confirmOrderPop).show();
                    confirmOrderPop.setOnClickListener(new ConfirmOrderPop.onClickListener() {
                        @Override
                        public void onClickListener() {
                            completeOrder("3",null);
                        }
                    });
                } else if (btnInfo.getText().equals("确认到达")) {
                    // Arrival needs the vehicle position. Sign-in posts "4" when either the
                    // vehicle or the phone location from HSMWApp.location is within signRangeNum
                    // metres. E.g. with signRangeNum "300", a vehicle 450 m away and a phone 120 m
                    // away still sign in. Otherwise a prompt offers to send the driver's position
                    // to dispatch as a project-location correction.
                    if(mobileLocate!=null && mobileLocate.indexOf(",")>-1) {
                        String[] mobs = mobileLocate.split(",");
                        if (mobs != null && mobs.length > 1) {
                            LatLng latLngCar = new LatLng(Double.parseDouble(mobs[1]), Double.parseDouble(mobs[0]));
                            LatLng latLngProject = new LatLng(Double.parseDouble(orderListBean.getLat()), Double.parseDouble(orderListBean.getLng()));
                            String[] locs=HSMWApp.location.split(",");
                            LatLng latLngPhone = new LatLng(Double.parseDouble(locs[1]), Double.parseDouble(locs[0]));
                            if (AMapUtils.calculateLineDistance(latLngCar, latLngProject) < Integer.parseInt(orderListBean.getSignRangeNum())
                            || AMapUtils.calculateLineDistance(latLngPhone, latLngProject) < Integer.parseInt(orderListBean.getSignRangeNum()) ) {
                                completeOrder("4",null);
                            }else{
                                // Built once with a custom layout and reused on later failed
                                // arrivals.
                                if(changePosPop==null) {
                                    changePosPop = new XPopup.Builder(this)
                                            .asConfirm("", "当前位置无法签到，可能为项目位置有误，是否要将自己现在所在位置提供给调度进行项目位置纠错？", "", "", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    changePosPop.dismiss();
                                                    if (changePosition == null) {
                                                        changePosition = new XPopup.Builder(mContext).asCustom(new ChangePositionPop(mContext,orderListBean.getOrderId(),orderListBean.getOrderVehicleRelationId())).show();
                                                    } else {
                                                        changePosition.show();
                                                    }
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    changePosPop.dismiss();
                                                }
                                            }, false, R.layout.layout_pop_change_position);
                                }

                                changePosPop.show();
                            }
                        }
                    }
                } else if (btnInfo.getText().equals("确认完成")) {
                    // The completion label posts status "5". While the countdown runs, the label
                    // carries a seconds suffix and the button is disabled, so this branch runs
                    // only after the lock ends.
                    completeOrder("5",null);
                }else{
                    // Any other label is only echoed in a toast.
                    ToastUtils.show("当前状态"+btnInfo.getText());
                }
                break;
            case R.id.call://工长电话
                // Dials the first number of the comma-separated foreman phone field through a
                // popup with a preset script.
                if (orderListBean.getForemanLinkTel() != null && !orderListBean.getForemanLinkTel().isEmpty()) {
                    PopWindowUtils.callPhonePopWithText(mContext, orderListBean.getForemanLinkTel().split(",")[0], "您好，示例平台为您服务，我是接单司机，我已具备出车条件，预计**（时间）到达，您那边是否有变化");
                }else {
                    ToastUtils.show("工长电话为空，请联系调度");
                }
                break;
            case R.id.call2:
                // Dials the second number; initViews shows this button only when the field holds
                // at least two.
                if (orderListBean.getForemanLinkTel() != null && !orderListBean.getForemanLinkTel().isEmpty()) {
                    String[] strings=orderListBean.getForemanLinkTel().split(",");
                    PopWindowUtils.callPhonePopWithText(mContext, strings[1], "您好，示例平台为您服务，我是接单司机，我已具备出车条件，预计**（时间）到达，您那边是否有变化");
                }else {
                    ToastUtils.show("工长电话为空，请联系调度");
                }
                break;
            case R.id.layout_order_2:
                // Each card opens WebActivity with page type 1, 2 or 3.
                startActivity(new Intent(this, WebActivity.class).putExtra("webUrlType",1));
                break;
            case R.id.layout_order_3:
                startActivity(new Intent(this, WebActivity.class).putExtra("webUrlType",2));
                break;
            case R.id.layout_order_4:
                startActivity(new Intent(this, WebActivity.class).putExtra("webUrlType",3));
                break;
            case R.id.progress1:
                // Progress buttons toggle. Tapping the value already stored in progressBean offers
                // to cancel it, and any other tap posts it. Type "1" carries the "50%" percentage,
                // and type "2" an hour value.
                if(progressBean!=null && progressBean.getPercentage()!=null && progressBean.getPercentage().equals("50%")){
                    showCancelProgress("1",progressLine1);
                }else {
                    updateWorkProgressInfo("", "50%", "1",progressLine1);
                }
                break;
            case R.id.progress2:
                // E.g. with hour "3" stored, tapping progress2 offers cancellation, while tapping
                // progress3 posts "2.5" and moves the highlight.
                if(progressBean!=null && progressBean.getHour()!=null && progressBean.getHour().equals("3")){
                    showCancelProgress("2",progressLine2);
                }else {
                    updateWorkProgressInfo("", "3", "2",progressLine2);
                }
                break;
            case R.id.progress3:
                if(progressBean!=null && progressBean.getHour()!=null && progressBean.getHour().equals("2.5")){
                    showCancelProgress("2",progressLine3);
                }else {
                    updateWorkProgressInfo("", "2.5", "2",progressLine3);
                }
                break;
            case R.id.progress4:
                if(progressBean!=null && progressBean.getHour()!=null && progressBean.getHour().equals("2")){
                    showCancelProgress("2",progressLine4);
                }else {
                    updateWorkProgressInfo("", "2", "2",progressLine4);
                }
                break;
            case R.id.progress5:
                if(progressBean!=null && progressBean.getHour()!=null && progressBean.getHour().equals("1.5")){
                    showCancelProgress("2",progressLine5);
                }else {
                    updateWorkProgressInfo("", "1.5", "2",progressLine5);
                }
                break;
            case R.id.progress6:
                if(progressBean!=null && progressBean.getHour()!=null && progressBean.getHour().equals("1")){
                    showCancelProgress("2",progressLine6);
                }else {
                    updateWorkProgressInfo("", "1", "2",progressLine6);
                }
                break;
            case R.id.remark_tab_audio:
                // Plays the audio remark and animates its label.
                MediaPlayerUtils.playUrlFileWithAnimation(orderListBean.getAudioRemark(), remarkTabAudio,this);
                break;
            case R.id.remark_tab_schedu_audio:
                MediaPlayerUtils.playUrlFileWithAnimation(orderListBean.getOtherAudioRemark(), remarkTabScheduAudio,this);
                break;
            case R.id.right:
                // The menu popup is built with true when the order has no pictures and false
                // otherwise. Its three actions arrive at onClick1ClickListener,
                // onClick2ClickListener and onClick3ClickListener.
                CollectionOrChangePositionPop collectionOrChangePositionPop=null;
                if(orderListBean.getPictures()==null || orderListBean.getPictures().isEmpty()) {
                    collectionOrChangePositionPop = new CollectionOrChangePositionPop(mContext, orderState,true);
                }else {
                    collectionOrChangePositionPop = new CollectionOrChangePositionPop(mContext, orderState,false);
                }
                new XPopup.Builder(mContext)
                        .atView(right)
                        .hasShadowBg(false).asCustom(collectionOrChangePositionPop).show();
                collectionOrChangePositionPop.setOnClick(this);
                break;
            case R.id.route_search://路线规划
                // Route guidance opens only when no tracked popup is showing.
                if (show == null || show.isDismiss()) {
                    show = new XPopup.Builder(mContext)
                            .asCustom(new GuidersPopWindow(mContext,orderListBean.getLat(),orderListBean.getLng())).show();
                }
                break;
            case R.id.cancel_order://取消订单
                popWindowCenterHasOneButton2 = new CancelOrderPop(mContext);
                show = new XPopup.Builder(mContext)
                        .asCustom(popWindowCenterHasOneButton2).show();
                break;
            case R.id.update_time://更改时间
                // Passes the order IDs and the current reach time to the reach-time screen;
                // onResume reloads the order on return.
                startActivity(new Intent(this, ChangeReachTimeActivity.class).putExtra("orderId",orderListBean.getOrderId()).putExtra("reachTime",orderListBean.getReachTime()).putExtra("orderVehicleRelationId",orderListBean.getOrderVehicleRelationId()));
                break;
            case R.id.connect: //联系群组
                // Creates a public chat group whose ID is the order-vehicle relation ID and whose
                // name is the vehicle number. The driver is added if missing, and every other
                // member gets role 300. The chat opens on success, and also when the error text
                // says the group ID is already used, so a repeated tap reopens the same group.
                memberList.clear();
                if (!userIdList.contains(HSMWApp.driverId)) {
                    userIdList.add(HSMWApp.driverId);
                }
                V2TIMGroupInfo info = new V2TIMGroupInfo();
                info.setGroupID(orderListBean.getOrderVehicleRelationId());
                info.setGroupName(orderListBean.getVehicleNum());
                info.setGroupType("Public");
                for (int i = 0; i < userIdList.size(); i++) {
                    V2TIMCreateGroupMemberInfo v2TIMCreateGroupMemberInfo = new V2TIMCreateGroupMemberInfo();
                    v2TIMCreateGroupMemberInfo.setUserID(userIdList.get(i));
                    if (!userIdList.get(i).equals(HSMWApp.driverId)) {
                        v2TIMCreateGroupMemberInfo.setRole(300);

                    }
                    memberList.add(v2TIMCreateGroupMemberInfo);
                }
                V2TIMManager.getGroupManager().createGroup(info, memberList, new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Bundle bundle = new Bundle();
                        bundle.putString("chatId", orderListBean.getOrderVehicleRelationId());
                        bundle.putString("chatName", orderListBean.getVehicleNum());
                        bundle.putInt("chatType", 2);
                        startActivity(new Intent(OrderActivity.this, ChatGroupActivity.class).putExtras(bundle));
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtils.e(s);
                        if(s.indexOf("group id has be used")>-1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("chatId", orderListBean.getOrderVehicleRelationId());
                            bundle.putString("chatName", orderListBean.getVehicleNum());
                            bundle.putInt("chatType", 2);
                            startActivity(new Intent(OrderActivity.this, ChatGroupActivity.class).putExtras(bundle));
                        }
                    }
                });
                break;
        }

    }

    private void showCancelProgress(String type,LinearLayout view) {
        // Asks why a progress mark is being withdrawn. reason is a one-element array so the
        // listeners can write to it. Confirming without a choice shows a toast and keeps the popup
        // open. Otherwise the choice is posted as the remark with an empty duration, which
        // updateWorkProgressInfo treats as a cancellation.
        String[] reason={""};
        cancelProgressPop=
                new XPopup.Builder(this)
                        .asConfirm("", "您是否要取消进度提示，请选择取消原因","", "", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if(reason[0].equals("")){
                                    ToastUtils.show("请选择取消原因");
                                    return;
                                }else if(reason[0].equals("误点")){
                                    updateWorkProgressInfo("误点","",type,view);
                                }else {
                                    updateWorkProgressInfo("估计错误","",type,view);
                                }
                                cancelProgressPop.dismiss();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                cancelProgressPop.dismiss();
                            }
                        }, false, R.layout.layout_pop_cancel_progress);
        // The radio views exist once the popup is built, so the listener is attached before show.
        // The chosen button gets the bordered background and the other the plain one.
        RadioGroup rgReason=cancelProgressPop.findViewById(R.id.rg_reason);
        RadioButton wd=cancelProgressPop.findViewById(R.id.rb_wd);
        RadioButton gc=cancelProgressPop.findViewById(R.id.rb_gc);
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_wd){
                    wd.setBackgroundResource(R.drawable.shape_border_ff7328_back_ff7328_4dp);
                    gc.setBackgroundResource(R.color.color_FFF3F4F6);
                    reason[0]="误点";
                }else {
                    reason[0]="估计错误";
                    gc.setBackgroundResource(R.drawable.shape_border_ff7328_back_ff7328_4dp);
                    wd.setBackgroundResource(R.color.color_FFF3F4F6);
                }
            }
        });
        cancelProgressPop.show();
    }

    /**
     * Posts a progress change. A non-empty remark means a cancellation: the percentage (type "1")
     * or the hour is cleared in progressBean, and the button turns grey. An empty remark sets the
     * value: progressBean is created if needed, hour buttons go through setBackDrawable, and
     * progressLine1 gets its own colour. A failed request changes nothing on screen.
     */
    public void updateWorkProgressInfo(String remark,String pt,String type,View view){
        Map<String,String> params=new HashMap<>();
        params.put("remark",remark);
        params.put("duration",pt);
        params.put("id",HSMWApp.driverIdToQrCode);
        params.put("relationId",orderListBean.getOrderVehicleRelationId());
        params.put("type",type);
        requestAll.updateWorkProgressInfo(params,HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
                if(response.body()!=null && response.body().getCode()==1) {
                    // When the call comes from showCancelProgress, onClick has already checked
                    // that progressBean holds the value, so progressBean is non-null on this path.
                    if(remark!=null && !remark.equals("")){
                        if(type.equals("1")) {
                            progressBean.setPercentage(null);
                        }else {
                            progressBean.setHour(null);
                        }
                        view.setBackground(getResources().getDrawable(R.drawable.back_f3f4f6_6dp));
                    }else {
                        if(progressBean==null){
                            progressBean=new WorkProgressInfoModel.DataBean();
                        }
                        if(view.getId()!=R.id.progress1) {
                            progressBean.setHour(pt);
                            setBackDrawable(view);
                        }else {
                            progressBean.setPercentage(pt);
                            view.setBackground(getResources().getDrawable(R.drawable.back_ffc268_6dp));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Resets all five hour buttons to grey and clickable, then highlights the given one, so only
     * one hour stays marked. progressLine1 is left untouched.
     */
    public void setBackDrawable(View view){
        progressLine2.setBackground(getResources().getDrawable(R.drawable.back_f3f4f6_6dp));
        progressLine2.setClickable(true);
        progressLine3.setBackground(getResources().getDrawable(R.drawable.back_f3f4f6_6dp));
        progressLine3.setClickable(true);
        progressLine4.setBackground(getResources().getDrawable(R.drawable.back_f3f4f6_6dp));
        progressLine4.setClickable(true);
        progressLine5.setBackground(getResources().getDrawable(R.drawable.back_f3f4f6_6dp));
        progressLine5.setClickable(true);
        progressLine6.setBackground(getResources().getDrawable(R.drawable.back_f3f4f6_6dp));
        progressLine6.setClickable(true);
        view.setBackground(getResources().getDrawable(R.drawable.back_d26fff_6dp));
    }

    /**
     * Frames the project and, when known, the current location, with 50 dp padding on three sides
     * and 410 dp at the bottom, keeping both points above the bottom sheet. Without a current
     * location, the bounds hold only the project.
     */
    protected void getLatLngBounds(LatLng latLng) {
        if (map == null) {
            map = mapView.getMap();
        }
        LatLngBounds.Builder builders = LatLngBounds.builder();
        if (map.getMyLocation() != null) {
            builders.include(new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude()));
        }
        if (latLng != null) {
            builders.include(latLng);
        }
        if(builders.build().contains(latLng)){
            map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builders.build(), dp2px(50), dp2px(50), dp2px(50), dp2px(410)));
        }
        showInfoWindow();
    }

    /**
     * Opens the info window of each titled on-screen marker while orderState is below 4. From
     * status 4 on, windows are left closed.
     */
    public void showInfoWindow() {
        if (map == null) {
            map = mapView.getMap();
        }
        List<Marker> markers = map.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            if (markers.get(i).getTitle() != null && !markers.get(i).getTitle().isEmpty()) {
                if(Integer.parseInt(orderState)<4) {
                    if (!markers.get(i).isInfoWindowShown()) {//如果不显示则显示他，使它不再平铺开
                        markers.get(i).showInfoWindow();
                    }
                }
            }
        }
    }


    /**
     * Switches the layout for a status string and records it in orderListBean. "2" and "3" show
     * the departure or arrival button with the distance to the project. "4" shows the working
     * layout, disables time change, cancellation and route guidance, and starts the
     * complete-button lock. "5" opens CompanyActivity and "7" the cancelled-order screen, and both
     * close this one. Any other value changes nothing.
     */
    public void whichViewNeedShow(String str) {
        switch (str) {
            case "2":
                orderListBean.setOrderStatus("2");
                layoutOrder2.setVisibility(View.VISIBLE);
                layoutOrder3.setVisibility(View.GONE);
                layoutOrder4.setVisibility(View.GONE);
                clickLayout.setVisibility(View.VISIBLE);
                btnInfo.setText("确认出发");
                titleText.setText("泵车暂未出发");
                info.setText("距离项目");
                // Distance is shown in kilometres only when the map has a location, e.g. 2345.6 m
                // gives " 2.35公里".
                if (map.getMyLocation() != null) {
                    infoDistance.setText(" " + decimalFormat.format(AMapUtils.calculateLineDistance(latLng, new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude())) / 1000f) + "公里");
                }
                break;
            case "3":
                orderListBean.setOrderStatus("3");
                finishProgress.setVisibility(View.GONE);
                layoutOrder2.setVisibility(View.GONE);
                layoutOrder3.setVisibility(View.VISIBLE);
                layoutOrder4.setVisibility(View.GONE);
                clickLayout.setVisibility(View.VISIBLE);
                btnInfo.setText("确认到达");
                titleText.setText("泵车已出发");
                info.setText("目前距离项目");
                if (map.getMyLocation() != null) {
                    infoDistance.setText(" " + decimalFormat.format(AMapUtils.calculateLineDistance(latLng, new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude())) / 1000f) + "公里");
                }
                // A departure time from the server is kept. Only when it is missing is the current
                // time stamped locally, so the row shows.
                if(orderListBean.getSetoutTime() == null) {
                    orderListBean.setSetoutTime(TimeUtils.stampToDate4_1(new Date().getTime()));
                    if (orderListBean.getSetoutTime() != null) {
                        setoutTime.setVisibility(View.VISIBLE);
                        setoutTime.setText("泵车出发时间：" + orderListBean.getSetoutTime());
                    } else {
                        setoutTime.setVisibility(View.GONE);
                    }
                }
                break;
            case "4":
                // Windows are closed on arrival, matching showInfoWindow and onMarkerClick, which
                // stop opening them from status 4.
                List<Marker> markers = map.getMapScreenMarkers();
                for (int i = 0; i < markers.size(); i++) {
                    if (markers.get(i).getTitle() != null && !markers.get(i).getTitle().isEmpty()) {
                        if (markers.get(i).isInfoWindowShown()) {
                            markers.get(i).hideInfoWindow();
                        }
                    }
                }
                orderListBean.setOrderStatus("4");
                clickLine.setVisibility(View.GONE);
                finishProgress.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                layoutOrder2.setVisibility(View.GONE);
                layoutOrder3.setVisibility(View.GONE);
                layoutOrder4.setVisibility(View.VISIBLE);
                ivTime.setImageDrawable(getDrawable(R.mipmap.icon_orders_update_time_false));
                ivCancel.setImageDrawable(getDrawable(R.mipmap.icon_orders_cancel_order_false));
                ivGuider.setImageDrawable(getDrawable(R.mipmap.icon_orders_guider_false));
                tvTime.setTextColor(getResources().getColor(R.color.color_CCCED7));
                tvCancel.setTextColor(getResources().getColor(R.color.color_CCCED7));
                tvGuider.setTextColor(getResources().getColor(R.color.color_CCCED7));
                llUpdateTime.setEnabled(false);
                llCancelOrder.setEnabled(false);
                llRouteSearch.setEnabled(false);
                btnInfo.setText("确认完成");
                titleText.setText("泵车已到达");
                info.setText("已工作");
                // A fresh arrival, with no reach time yet, stamps the current time and locks the
                // button for the full 10 s.
                if(orderListBean.getActualReachTime()==null) {
                    orderListBean.setActualReachTime(TimeUtils.stampToDate4_1(new Date().getTime()));
                    if (orderListBean.getActualReachTime() != null) {
                        startWorkTime.setVisibility(View.VISIBLE);
                        startWorkTime.setText("泵车到达时间：" + orderListBean.getActualReachTime());
                    } else {
                        startWorkTime.setVisibility(View.GONE);
                    }
                    initTimer(10000);
                    timer.start();
                }else{
                    long ms=10000-(System.currentTimeMillis()-TimeUtils.dateToStamp4(orderListBean.getStartWorkTime()));//获取到时间差，作为剩余未完成的时间
                    // The lock runs only for what remains of 10 s since the sign-in the server
                    // stamped as startWorkTime, e.g. 3000 ms after it gives a 7-second lock.
                    if(ms>0) {
                        initTimer(ms);
                        timer.start();
                    }
                }
                try {
                    // Shows the working time elapsed since arrival; a parse failure leaves the
                    // previous text.
                    infoDistance.setText(TimeUtils.calculateTimeDifferenceBySimpleDateFormat(orderListBean.getActualReachTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "5":
                startActivity(new Intent(mContext, CompanyActivity.class));
                finish();
                break;
            case "7":
                Bundle bundle = new Bundle();
                bundle.putString("OrderVehicleRelationId", orderListBean.getOrderVehicleRelationId());
                bundle.putString("OrderId", orderListBean.getOrderId());
                startActivity(new Intent(mContext, OrderHasBeanCanced.class).putExtras(bundle));
                finish();
                break;
        }
    }

    /**
     * Appends each driver user ID of the current driver's vehicle to userIdList for the group
     * chat. initViews clears the list before calling this, so entries from earlier refreshes are
     * gone.
     */
    private void initDriverInfo(){
        Map<String,String> param=new HashMap<>();
        param.put("id",HSMWApp.driverIdToQrCode);
        requestAll.postQueryVehicleByDriverInfo(param,HSMWApp.token).enqueue(new Callback<VehicleByDriverInfoModel>() {
            @Override
            public void onResponse(Call<VehicleByDriverInfoModel> call, Response<VehicleByDriverInfoModel> response) {
                try {
                    VehicleByDriverInfoModel driverInfoModel = response.body();
                    if (driverInfoModel != null) {
                        if (driverInfoModel.getCode() == 1) {
                            if (driverInfoModel.getData().getDriverDetailInfoVOs() != null && driverInfoModel.getData().getDriverDetailInfoVOs().size() > 0) {
                                for (int i = 0; i < driverInfoModel.getData().getDriverDetailInfoVOs().size(); i++) {
                                    userIdList.add(driverInfoModel.getData().getDriverDetailInfoVOs().get(i).getUserId());
                                }
                            }
                        } else {
                            ToastUtils.show(driverInfoModel.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",response+"\n\n*************************************************************\n\n"+response.body().toString()+"\n\n*************************************************************\n\n"+e.toString()));
                }
            }

            @Override
            public void onFailure(Call<VehicleByDriverInfoModel> call, Throwable t) {

            }
        });
    }

    //初始化一个计时器
    private void initTimer(long ms) {
        // Ticks every 1000 ms. Each tick disables btnInfo and shows the whole seconds left,
        // truncated, e.g. 6999 ms shows "(6s)". On finish the button is enabled with the plain
        // label that onClick matches.
        timer = new CountDownTimer(ms, 1000) {
            @Override
            public void onFinish() {
                btnInfo.setEnabled(true);
                btnInfo.setText("确认完成");
                btnInfo.setBackgroundResource(R.drawable.back_fff47554_8dp);
                cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                //将剩余时间显示到btn的文本上
                btnInfo.setEnabled(false);
                btnInfo.setBackgroundResource(R.drawable.back_ccced7_8dp);
                btnInfo.setText("确认完成(" + millisUntilFinished / 1000 + "s)");
            }
        };
    }
    /**
     * Returning null here leaves the whole info window to getInfoWindow.
     */
    @Nullable
    @Override
    public View getInfoContents(@NonNull Marker marker) {
        return null;
    }

    /**
     * Inflates a new view for every window request and fills it through render.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoContent = getLayoutInflater().inflate(R.layout.layout_text, null);
        render(marker, infoContent);
        return infoContent;
    }

    /**
     * Fills an info window with the marker title, or empty text, and wires its guide button to
     * open route guidance unless a tracked popup is showing.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView tv_title = view.findViewById(R.id.title);
        view.findViewById(R.id.guider).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (show == null || show.isDismiss()) {
                    show = new XPopup.Builder(mContext)
                            .asCustom(new GuidersPopWindow(mContext,orderListBean.getLat(),orderListBean.getLng())).show();
                }
            }
        });
        if (title != null) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }
    }


    /**
     * Returning true consumes the tap. Titled markers show their window only before status 4.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTitle() != null && !marker.getTitle().isEmpty()) {
            if(Integer.parseInt(orderState)<4) {
                marker.showInfoWindow();
            }
        }
        return true;
    }

    /**
     * Runs on each location update once an order is loaded. From status 3 on the camera is
     * re-fitted, which also calls showInfoWindow; status 2 only reopens the window. The header
     * texts are then refreshed, with distance measured from the reported location.
     */
    @Override
    public void onMyLocationChange(Location location) {
        if (orderListBean != null) {
            if (Integer.parseInt(orderListBean.getOrderStatus()) > 2) {
                getLatLngBounds(latLng);
            } else {
                showInfoWindow();
            }
            switch (orderListBean.getOrderStatus()) {
                case "2":
                    titleText.setText("泵车暂未出发");
                    info.setText("距离项目");
                    if (map.getMyLocation() != null) {
                        // The distance comes from the reported location, but it is written only
                        // when the map also has a location of its own.
                        infoDistance.setText(" " + decimalFormat.format(AMapUtils.calculateLineDistance(latLng, new LatLng(location.getLatitude(), location.getLongitude())) / 1000f) + "公里");
                    }
                    break;
                case "3":
                    titleText.setText("泵车已出发");
                    info.setText("目前距离项目");
                    if (map.getMyLocation() != null) {
                        infoDistance.setText(" " + decimalFormat.format(AMapUtils.calculateLineDistance(latLng, new LatLng(location.getLatitude(), location.getLongitude())) / 1000f) + "公里");
                    }
                    break;
                case "4":
                    titleText.setText("泵车已到达");
                    info.setText("已工作");
                    try {
                        infoDistance.setText(TimeUtils.calculateTimeDifferenceBySimpleDateFormat(orderListBean.getActualReachTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    //更改位置
    @Override
    public void onClick1ClickListener() {
        // First menu action: correct the project position, reusing the popup once built.
        if(changePosition==null) {
            changePosition = new XPopup.Builder(mContext).asCustom(new ChangePositionPop(mContext,orderListBean.getOrderId(),orderListBean.getOrderVehicleRelationId())).show();
        }else {
            changePosition.show();
        }
    }
    //我要出图
    @Override
    public void onClick2ClickListener() {
        // Second menu action opens CollectionInfo with the order ID and item name.
        startActivity(new Intent(mContext,CollectionInfo.class).putExtra("orderId",orderListBean.getOrderId()).putExtra("projectName",orderListBean.getItemName()));
    }

    @Override
    public void onClick3ClickListener() {
        // Third menu action: pick and upload a work picture.
        getPicture();
    }
    //选择图片并上传
    private void getPicture() {
        // Builds the upload popup once. Confirming posts only if a picture has been picked, and
        // the popup stays open until postPics gets a response. The retry text reopens the picker.
        if(wgPop==null){
            wgPop=new XPopup.Builder(OrderActivity.this)
                    .asConfirm("","","","",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if(pics.isEmpty()){
                                        return;
                                    }
                                    if (dialogPop == null || dialogPop.isDismiss()) {
                                        dialogPop = new XPopup.Builder(mContext)
                                                .hasShadowBg(false).asLoading("正在加载中");
                                        dialogPop.show();
                                    }
                                    if(postPic==null){
                                        postPic=new PostWgPic();
                                    }
                                    postPic.setVehicleRelationId(orderListBean.getOrderVehicleRelationId());
                                    postPic.setOrderId(orderListBean.getOrderId());
                                    postPic.setPicList(pics);
                                    LogUtils.e(postPic.toString());
                                    postPics();
                                }
                            }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            wgPop.dismiss();
                        }
                    }, false, R.layout.layout_pop_wg_working);
        }
        if(ivWgPic==null){
            ivWgPic=wgPop.findViewById(R.id.iv_pic);
            tvWgRetry=wgPop.findViewById(R.id.tv_retry);
            tvWgRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPicture();
                }
            });
        }
        // Single-image picker with preview, preselecting the previous choice.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)//模式单选
                .maxSelectNum(1)
                .selectionMedia(result1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty or null result leaves the popup and pics untouched.
                        if(result!=null && result.size()>0) {
                            result1 = result;

                            wgPop.show();

                            // Each pick replaces pics with the first path returned for the
                            // "/other/" folder and previews the local file.
                            List<String> strings = transferBatchUploadObjects(result1, "/other/");
                            pics.clear();
                            HashMap<String,String> params=new HashMap<>();
                            params.put("realPath",strings.get(0));
                            pics.add(params);
                            Glide.with(mContext)
                                    .load(new File(result.get(0).getRealPath()))
                                    .fitCenter().into(ivWgPic);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Saves the picture list. On success it reloads the order through getGoingOrders, so the
     * picture row appears; other codes show the server message. The upload popup is closed on any
     * response and stays open on failure.
     */
    private void postPics(){
        requestAll.saveResponsibilityPicture(postPic,HSMWApp.token).enqueue(new Callback<AnswerQuestionResultBean>() {
            @Override
            public void onResponse(Call<AnswerQuestionResultBean> call, Response<AnswerQuestionResultBean> response) {
                try {
                    wgPop.dismiss();
                    if (dialogPop != null) {
                        dialogPop.smartDismiss();
                    }
                    AnswerQuestionResultBean simpleBean = response.body();
                    if (simpleBean != null) {
                        if (simpleBean.getCode() == 1) {
                            getGoingOrders();
                        } else {
                            ToastUtils.show(simpleBean.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class).putExtra("expection",response+"\n\n*************************************************************\n\n"+response.body().toString()+"\n\n*************************************************************\n\n"+e.toString()));
                }
            }

            @Override
            public void onFailure(Call<AnswerQuestionResultBean> call, Throwable t) {
                if (dialogPop != null) {
                    dialogPop.smartDismiss();
                }
            }
        });
    }

    /**
     * The conversation ID is "group_" plus the group ID, the order-vehicle relation ID, e.g. "88"
     * gives "group_88". The badge is hidden when the count is zero or the lookup fails.
     */
    public void getMessageCount(IngOrderBean.DataBean.OrderListBean orderListBean){
        V2TIMManager.getConversationManager().getConversation(String.format("group_%s", orderListBean.getOrderVehicleRelationId()), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                if(v2TIMConversation.getUnreadCount()!=0) {
                    messageCount.setVisibility(View.VISIBLE);
                    messageCount.setText(""+v2TIMConversation.getUnreadCount());
                }else {
                    messageCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int i, String s) {
                messageCount.setVisibility(View.GONE);
            }
        });
    }
}
