/*
 * Builds the driver's home screen and keeps it in step with the server. Each onResume or
 * pull-to-refresh calls requestData, which starts seven independent Retrofit requests; their
 * callbacks update views and static HSMWApp fields as they arrive, in no fixed order. The
 * in-progress order response is the hub: it stores location and work status, starts the weather,
 * weather-alert and vehicle requests, and may call completeOrder to check the driver in or close
 * the order based on distances between coordinates. Fields set by one callback are read later by
 * others or by clicks: answerId feeds postAnswer, driverInfo feeds the change-car buttons, and
 * dialogPop and popupView are popups reused across methods. A QR scan goes through a permission
 * request, the scanner activity, onActivityResult and a server check before the vehicle-change
 * screen opens.
 */
package com.solnelia.hunshimuwang.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solnelia.hunshimuwang.R;
import com.solnelia.hunshimuwang.adapter.OtherDriverAdapter;
import com.solnelia.hunshimuwang.adapter.WeatherAdapter;
import com.solnelia.hunshimuwang.base.HSMWApp;
import com.solnelia.hunshimuwang.base.HSMWBaseFragment;
import com.solnelia.hunshimuwang.model.AnswerQuestionResultBean;
import com.solnelia.hunshimuwang.model.AnswerQuestionStatusBean;
import com.solnelia.hunshimuwang.model.BookNewOrderBean;
import com.solnelia.hunshimuwang.model.ChangeCarBean;
import com.solnelia.hunshimuwang.model.FindDriverList;
import com.solnelia.hunshimuwang.model.IngOrderBean;
import com.solnelia.hunshimuwang.model.InviteModelBean;
import com.solnelia.hunshimuwang.model.MSGBean;
import com.solnelia.hunshimuwang.model.OrderQueryParamBean;
import com.solnelia.hunshimuwang.model.PostEmptyBean;
import com.solnelia.hunshimuwang.model.QuestionBankBean;
import com.solnelia.hunshimuwang.model.RequestWeatherBean;
import com.solnelia.hunshimuwang.model.SimpleBean;
import com.solnelia.hunshimuwang.model.VehicleByDriverInfoModel;
import com.solnelia.hunshimuwang.model.WeatherBean;
import com.solnelia.hunshimuwang.model.WeatherLevelBean;
import com.solnelia.hunshimuwang.ui.activity.ClassForDriver;
import com.solnelia.hunshimuwang.ui.activity.MainActivity;
import com.solnelia.hunshimuwang.ui.activity.MyInfoActivity;
import com.solnelia.hunshimuwang.ui.activity.ScanQrCodeToChangeCar;
import com.solnelia.hunshimuwang.ui.activity.bug.BugActivity;
import com.solnelia.hunshimuwang.ui.widget.ChangeCarPop;
import com.solnelia.hunshimuwang.ui.widget.DriverStatusLayout;
import com.solnelia.hunshimuwang.ui.widget.HomeFragmentAddPop;
import com.solnelia.hunshimuwang.ui.widget.InviteCompanyPopWindow;
import com.solnelia.hunshimuwang.ui.widget.LagoutPop;
import com.solnelia.hunshimuwang.ui.widget.PopWindowCenterNoButton;
import com.solnelia.hunshimuwang.utils.PopWindowUtils;
import com.solnelia.hunshimuwang.wxapi.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

public class HomeFragment extends HSMWBaseFragment {
    /**
     * Bundle key under which newInstance stores its single argument.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Passed to startActivityForResult in scanQrcode and matched in onActivityResult, so results
     * from other activities are ignored there.
     */
    private static final int REQUEST_CODE_SCAN = 1312;
    /**
     * Wraps the co-driver list; initDriverInfo hides it when the server returns no other drivers
     * and shows it otherwise.
     */
    @BindView(R.id.recyclerview_top)
    LinearLayout recyclerviewTop;
    /**
     * Lists the other drivers of the vehicle; it is backed by mDriverList through the adapter
     * created in initView.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Pull-to-refresh container. Most callbacks close its header when it is refreshing, so
     * whichever request finishes first ends the spinner.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Receives the whole in-progress order response through setData in initIngOrderList.
     */
    @BindView(R.id.driver_status)
    DriverStatusLayout driver_status;
    /**
     * Shown with vehicle details when initDriverInfo gets both vehicle type and model; otherwise
     * empty_car_info_layout takes its place.
     */
    @BindView(R.id.car_info_layout)
    ConstraintLayout car_info_layout;
    /**
     * Placeholder shown when type or model is missing. Both car layouts are hidden when the work
     * status is the no-company value.
     */
    @BindView(R.id.empty_car_info_layout)
    ConstraintLayout empty_car_info_layout;
    /**
     * Visible only while the driver belongs to a company, as decided in initIngOrderList.
     */
    @BindView(R.id.question_layout)
    LinearLayout question_layout;
    /**
     * Shown when getDriverChangeCarInfo returns data for a vehicle change affecting this driver,
     * and hidden when the data is null.
     */
    @BindView(R.id.has_changeing_car)
    RelativeLayout has_changeing_car;

    /**
     * Holds the answer buttons. It is hidden once the quiz is answered, and shown again only when
     * the status request says today's question is open.
     */
    @BindView(R.id.layout_choose_answer)
    LinearLayout layoutChooseAnswer;
    /**
     * Shown when the stored or submitted answer is judged wrong.
     */
    @BindView(R.id.layout_answer_wrong)
    LinearLayout layoutAnswerWrong;
    /**
     * Shown when the stored or submitted answer is judged right.
     */
    @BindView(R.id.layout_answer_right)
    LinearLayout layoutAnswerRight;
    /**
     * Question text, set either from the answered record or from the daily question request.
     */
    @BindView(R.id.question)
    TextView question;
    /**
     * Horizontal strip of forecast entries, fed by getWeather through weatherAdapter.
     */
    @BindView(R.id.recyclerview_weather)
    RecyclerView recyclerview_weather;
    @BindView(R.id.vehicleModel)
    TextView vehicleModel;
    @BindView(R.id.vehiclePlate)
    TextView vehiclePlate;
    @BindView(R.id.carNum)
    TextView carNum;
    @BindView(R.id.isOnline)
    TextView isOnline;
    @BindView(R.id.changing_head_img)
    ImageView changingHeadImg;
    @BindView(R.id.changing_driver_name)
    TextView changingDriverName;
    @BindView(R.id.changing_driver_plate)
    TextView changingDriverPlate;
    /**
     * Shows the joined alert names from getWeatherLevel, or a fixed text when there are none.
     */
    @BindView(R.id.terrible_weather_info)
    TextView terrible_weather_info;

    /**
     * Anchor view for the add popup opened from onClick.
     */
    @BindView(R.id.icon_add)
    ImageView iconaAdd;
    /**
     * This and the next two fields show remaining days for documents; initDriverInfo turns a value
     * red when it is 30 or less.
     */
    @BindView(R.id.commicialEnsurendeDays)
    TextView commicialEnsurendeDays;
    @BindView(R.id.drivingLicenseDays)
    TextView drivingLicenseDays;
    @BindView(R.id.trafficEnsurendeDays)
    TextView trafficEnsurendeDays;
    /**
     * Booked-order panel. initBookOrder shows it only when the server returns an order with an id.
     */
    @BindView(R.id.ll_book_order)
    LinearLayout ll_book_order;

    @BindView(R.id.tv_item_name)
    TextView tv_item_name;
    @BindView(R.id.tv_book_volume)
    TextView tv_book_volume;
    @BindView(R.id.tv_book_count)
    TextView tv_book_count;
    @BindView(R.id.tv_book_time)
    TextView tv_book_time;
    /**
     * Tapping this view starts the QR scan flow.
     */
    @BindView(R.id.textView16)
    TextView textView16;
    /**
     * Loading popup shared by completeOrder and postAnswer. A new one is built only when this is
     * null or already dismissed, and several callbacks dismiss it.
     */
    private BasePopupView dialogPop;
    /**
     * Last in-progress order response that had code 1; it is reassigned on every such response.
     */
    private IngOrderBean ingOrderBean;
    /**
     * Width and height in pixels of the WeChat share thumbnail.
     */
    private static final int THUMB_SIZE = 150;


    /**
     * Forecast entries. getWeather replaces the reference with the server list before handing it
     * to weatherAdapter.
     */
    private List<WeatherBean.DataBean> mList = new ArrayList<>();


    /**
     * WeChat API handle created in initView; shareToWeChat sends through it.
     */
    private IWXAPI api;
    /**
     * The session scene sends shares to a chat, not to the timeline or favourites.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    private WeatherAdapter weatherAdapter;


    /**
     * Co-driver adapter; its child-click handler reads usernames from mDriverList by position.
     */
    private OtherDriverAdapter adapter;

    /**
     * Same list instance the adapter was built with; initDriverInfo clears and refills it instead
     * of replacing it.
     */
    private List<VehicleByDriverInfoModel.DataDTO.DriverDetailInfoVOsDTO> mDriverList = new ArrayList<>();

    private boolean isChange = false;
    /**
     * Id of the current daily question. It is set by getOneQuestionFromQuestionBank and sent by
     * postAnswer, and stays null until a question has loaded.
     */
    private String answerId;
    /**
     * Vehicle-change record from getDriverChangeCarInfo; the call and cancel clicks read it. It
     * keeps its earlier value when a later response carries no data.
     */
    private ChangeCarBean.DataBean driverInfo;


    public HomeFragment() {
    }


    /**
     * Wraps param1 into the fragment arguments under ARG_PARAM1 before returning the new instance.
     */
    public static HomeFragment newInstance(String param1) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView() {
        // Registers the app with the WeChat SDK without signature checking; shareToWeChat depends
        // on this handle.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets mDriverList itself, so later clear and addAll calls in initDriverInfo
        // change what it displays.
        adapter = new OtherDriverAdapter(mDriverList,  mContext);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the driver by the clicked position from mDriverList and opens a call popup
                // with that driver's username.
                PopWindowUtils.callPhonePop(mContext,mDriverList.get(position).getUsername());
            }
        });

        final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the forecast entries out side by side.
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_weather.setLayoutManager(linearLayoutManager1);
        // Built on the initial empty mList; getWeather later passes the server list through
        // setList.
        weatherAdapter = new WeatherAdapter(mList);
        recyclerview_weather.setAdapter(weatherAdapter);



    }

    @Override
    protected void initData() {
        // A pull gesture reruns the full requestData batch; the first request callback to finish
        // closes the header.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //司机工作信息
                requestData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on every resume, so returning from screens such as MyInfoActivity or
        // ScanQrCodeToChangeCar shows the current server state.
        requestData();

    }

    /**
     * Starts every home-screen request at once; none waits for another. Weather, weather level and
     * vehicle info are not started here but from the in-progress order callback, and the daily
     * question from the quiz status callback.
     */
    public void requestData() {

        initIngOrderList();
        initBookOrder();
        getAnswerQuestionStatus();
        getUserHasChangeCarInfo();
        //司机被换车消息
        getDriverChangeCarInfo();
        // The invite popup shares popupView with the cancel click, so an invite that is still
        // showing blocks a new cancel popup and the reverse.
        getCompanyInvite();
        // Fetches the company type of the current driver. It is saved to MMKV and
        // HSMWApp.ownCompanyType, and it picks the UI skin.
        requestAll.queryDriverInfoByCurrentId(HSMWApp.token).enqueue(new Callback<MSGBean>() {
            @Override
            public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {
            MSGBean bean = response.body();
                if (bean != null) {
                    // Stored even when null, so the persisted value always mirrors the last
                    // successful response.
                    MMKV.defaultMMKV().encode("ownCompanyType", bean.getData());
                    HSMWApp.ownCompanyType = bean.getData();
                    // Only the "ZGJZ" value loads the asset skin; any other value, including null,
                    // falls to the else branch and restores the default theme.
                    if (null != bean.getData() && bean.getData().equals("ZGJZ")) {
                        // Compares the active skin name first, so the skin is loaded only when it
                        // is not already applied.
                        if (!SkinPreference.getInstance().getSkinName().equals("skin.skin")) {
                            // The loader listener callbacks are empty, so a failed skin load
                            // leaves the current theme in place without notice.
                            SkinCompatManager.getInstance().loadSkin("skin.skin", new SkinCompatManager.SkinLoaderListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFailed(String errMsg) {

                                }
                            }, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS);
                        }
                    } else {
                        SkinCompatManager.getInstance().restoreDefaultTheme();
                    }
                }
            }

            @Override
            public void onFailure(Call<MSGBean> call, Throwable t) {

            }
        });
    }

    /*****
     * 查询司机的预约订单
     */
    private void initBookOrder() {
        // The booked-order query identifies the driver by HSMWApp.driverIdToQrCode under the key
        // "id".
        Map<String, String> idMap = new HashMap<>();
        idMap.put("id", HSMWApp.driverIdToQrCode);
        // Unlike the other requests, this success path never closes the refresh header; only
        // onFailure does.
        requestAll.postQueryDriverNewOrders(idMap, HSMWApp.token).enqueue(new Callback<BookNewOrderBean>() {
            @Override
            public void onResponse(Call<BookNewOrderBean> call, Response<BookNewOrderBean> response) {
                try {
                    BookNewOrderBean bean = response.body();
                    if (bean != null) {
                        // The panel needs a code other than 0, non-null data and a non-null order
                        // id; any other body hides it. A null body leaves the panel as it was.
                        if (bean.getCode() != 0 &&
                                bean.getData() != null &&
                                bean.getData().getId() != null) {
                            if (ll_book_order != null) {
                                ll_book_order.setVisibility(View.VISIBLE);
                            }
                            tv_item_name.setText(bean.getData().getItemName());
                            tv_book_time.setText(bean.getData().getReachTime());
                            // Count and volume get unit characters appended; for example, a count
                            // of 2 and a volume of 30 render as "2辆" and "30方".
                            tv_book_count.setText(bean.getData().getCount() + "辆");
                            tv_book_volume.setText(bean.getData().getExpectVolume() + "方");

                        } else {
                            if (ll_book_order != null) {
                                ll_book_order.setVisibility(View.GONE);
                            }
                        }

                    }
                } catch (Exception e) {
                    // Any exception in the handler opens BugActivity. The "expection" extra holds
                    // the response, the body text and the exception, divided by star lines; the
                    // other callbacks repeat this pattern.
                    e.printStackTrace();
                    startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }

            }

            // A network failure only closes the refresh header; the booked-order panel keeps its
            // previous visibility.
            @Override
            public void onFailure(Call<BookNewOrderBean> call, Throwable t) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }

            }
        });
    }


    /**
     * ButterKnife routes taps on all listed ids to this method, and the switch on the view id
     * picks the action.
     */
    @OnClick({R.id.home_share, R.id.home_class, R.id.cancel_replay, R.id.icon_add,
            R.id.btn_answer_right, R.id.btn_answer_wrong, R.id.call_to_chang_car_driver, R.id.textView16})
    public void onClick(View view) {
        switch (view.getId()) {

            // Starts the permission request and scanner; the result arrives in onActivityResult.
            case R.id.textView16:
                //扫描二维码
                scanQrcode();
                break;
            case R.id.call_to_chang_car_driver:
                // Needs driverInfo to be set by getDriverChangeCarInfo before this tap.
                PopWindowUtils.callPhone(mContext, driverInfo.getDriverUsername());
                break;
            case R.id.cancel_replay:
                // popupView is shared with getCompanyInvite; a dismissed one is rebuilt with the
                // current exchangeId.
                if (popupView == null || popupView.isDismiss()) {
                    // If popupView still shows an invite from getCompanyInvite, that popup is
                    // shown again instead of this LagoutPop.
                    LagoutPop headPop = new LagoutPop(mContext, 3, "" + driverInfo.getExchangeId());
                    popupView = new XPopup.Builder(mContext).asCustom(headPop);
                }
                popupView.show();
                break;

            // Opens ClassForDriver through the base class helper toActivity.
            case R.id.home_class:
                toActivity(ClassForDriver.class);
                break;
            case R.id.home_share:
                // Shares only when the WeChat package is installed; otherwise a toast is shown and
                // the market page for that package opens.
                boolean avilible = isAvilible(mContext, "com.tencent.mm");
                if (avilible) {
                    shareToWeChat();
                } else {
                    Toast.makeText(mContext, "您尚未安装微信", Toast.LENGTH_LONG).show();
                    // The market scheme asks an installed app store to open the listing for the
                    // given package id.
                    Uri uri = Uri.parse("market://details?id=" + "com.tencent.mm");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.icon_add:
                // Calls equals on HSMWApp.workStatus, so it must hold a value before this tap. The
                // in-progress order callback sets it. The no-company status shows a no-permission
                // toast and opens nothing.
                if (HSMWApp.workStatus.equals("无公司")) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                // The popup is anchored to the add icon and shown without a dimmed background.
                new XPopup.Builder(mContext)
                        .atView(iconaAdd)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .hasShadowBg(false)
                        .asCustom(new HomeFragmentAddPop(mContext))
                        .show();
                break;
            case R.id.btn_answer_right:

                // The right button sends "1" as the button value and the wrong button sends "0";
                // the server decides which panel follows.
                postAnswer("1");

                break;
            case R.id.btn_answer_wrong:
                postAnswer("0");
                break;
            default:
                break;
        }
    }

    private void initIngOrderList() {
        // Sends an empty body; the server finds the order from the token alone.
        PostEmptyBean emptyBean = new PostEmptyBean();
        requestAll.postIngOrder(emptyBean, HSMWApp.token).enqueue(new Callback<IngOrderBean>() {
            // Per-callback copy of the order location. It starts from the response and falls back
            // to HSMWApp.location when that is empty.
            private String mobileLocate;

            @Override
            public void onResponse(Call<IngOrderBean> call, Response<IngOrderBean> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    // The header is closed here on any response, before the code check, so a code
                    // other than 1 still ends the spinner.
                    refresh.closeHeaderOrFooter();
                }
                IngOrderBean body = response.body();
                if (body != null) {
                    // Only code 1 is processed; other codes are ignored without a message.
                    if (body.getCode() == 1) {
                        try {
                            //关闭下拉加载
                            if (refresh != null && refresh.isRefreshing()){
                                refresh.closeHeaderOrFooter();
                            }
                            // Closes a loading popup that completeOrder or postAnswer may have
                            // left open.
                            if (dialogPop != null){
                                dialogPop.smartDismiss();
                            }
                            ingOrderBean = response.body();
                            if (ingOrderBean != null && ingOrderBean.getData() != null) {

                                // The status widget gets the full bean and renders it itself.
                                driver_status.setData(ingOrderBean);

                                // A non-empty location from the server becomes the app-wide
                                // HSMWApp.location. The weather calls run either way, so with an
                                // empty value they use the location stored by an earlier response.
                                if (ingOrderBean.getData().getMobileLocate() != null && !ingOrderBean.getData().getMobileLocate().equals("")) {
                                    HSMWApp.location = ingOrderBean.getData().getMobileLocate();
                                    getWeather();
                                    getWeatherLevel();
                                } else {
                                    getWeather();
                                    getWeatherLevel();
                                }
                                // The work status is stored globally and forwarded to
                                // MainActivity; the checks below compare it with fixed status
                                // strings.
                                if (ingOrderBean.getData().getWorkStatus() != null) {
                                    HSMWApp.workStatus = ingOrderBean.getData().getWorkStatus();
                                    ((MainActivity) mContext).setImageResous(HSMWApp.workStatus);
                                    // A profile still to be completed sends the driver to
                                    // MyInfoActivity and finishes MainActivity.
                                    if (HSMWApp.workStatus.equals("待完善")) {
                                        startActivity(new Intent(mContext, MyInfoActivity.class));
                                        ((MainActivity) mContext).finish();
                                    }
                                    // The vehicle-changing status turns MainActivity's change-car
                                    // display on; every other status turns it off.
                                    if (HSMWApp.workStatus.equals("换车中")) {
                                        ((MainActivity) mContext).showChangeCar();
                                    } else {
                                        ((MainActivity) mContext).closeChangeCar();
                                    }
                                    // A driver without a company gets no car or quiz panels, and
                                    // initDriverInfo is never called for them.
                                    if (HSMWApp.workStatus.equals("无公司")) {
                                        car_info_layout.setVisibility(View.GONE);
                                        empty_car_info_layout.setVisibility(View.GONE);
                                        question_layout.setVisibility(View.GONE);
                                    } else {
                                        question_layout.setVisibility(View.VISIBLE);
                                        //查询司机车辆的信息
                                        initDriverInfo();
                                    }

                                    // Calls size on the order list, so this block expects the list
                                    // to be non-null. Only the first order is examined.
                                    if (ingOrderBean.getData().getOrderList().size() > 0) {
                                        this.mobileLocate = ingOrderBean.getData().getMobileLocate();
                                        // An empty server location falls back to the app-wide
                                        // value, which may itself be empty.
                                        if (mobileLocate == null || mobileLocate.isEmpty()) {
                                            mobileLocate = HSMWApp.location;
                                        }
                                        //到达工地信号
                                        if (ingOrderBean.getData().getOrderList().get(0).getOrderStatus().equals("3") && ingOrderBean.getStatus().equals("工作中")) {
                                            // Arrival check for order status "3" while the
                                            // response status is working: a hit calls
                                            // completeOrder with "4".
                                            if (mobileLocate != null && !mobileLocate.isEmpty()) {
                                                // Locations are "longitude,latitude" strings, while
                                                // LatLng takes latitude first; "116.40,39.90"
                                                // becomes LatLng(39.90, 116.40).
                                                String[] split = mobileLocate.split(",");
                                                // Needs at least two comma parts; a value without a
                                                // comma makes split[1] throw, and the catch opens
                                                // BugActivity.
                                                LatLng mddd = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                                //本机定位经纬度
                                                LatLng mLatLng = new LatLng(((MainActivity) mContext).getLat(), ((MainActivity) mContext).getLon());
                                                // The order site comes from the order's lat and lng
                                                // strings; a non-numeric value throws into the
                                                // catch.
                                                LatLng mLatLng1 = new LatLng(Double.parseDouble(ingOrderBean.getData().getOrderList().get(0).getLat()), Double.parseDouble(ingOrderBean.getData().getOrderList().get(0).getLng()));
                                                // The check succeeds when either the stored location
                                                // or the device position from MainActivity is nearer
                                                // than signRangeNum metres. With signRangeNum "500",
                                                // distances of 800 and 320 give 320 < 500, so
                                                // completeOrder("4") runs.
                                                if (AMapUtils.calculateLineDistance(mddd, mLatLng1) < Integer.parseInt(ingOrderBean.getData().getOrderList().get(0).getSignRangeNum())
                                                        || AMapUtils.calculateLineDistance(mLatLng, mLatLng1) < Integer.parseInt(ingOrderBean.getData().getOrderList().get(0).getSignRangeNum())) {
                                                    IngOrderBean.DataBean.OrderListBean bean = ingOrderBean.getData().getOrderList().get(0);
                                                    completeOrder("4", bean);
                                                }
                                            } else {
                                                //本机定位经纬度
                                                LatLng mLatLng = new LatLng(((MainActivity) mContext).getLat(), ((MainActivity) mContext).getLon());
                                                // Without any stored location, only the device
                                                // position from MainActivity is compared with the
                                                // site.
                                                LatLng mLatLng1 = new LatLng(Double.parseDouble(ingOrderBean.getData().getOrderList().get(0).getLat()), Double.parseDouble(ingOrderBean.getData().getOrderList().get(0).getLng()));
                                                if (AMapUtils.calculateLineDistance(mLatLng, mLatLng1) < Integer.parseInt(ingOrderBean.getData().getOrderList().get(0).getSignRangeNum())) {
                                                    IngOrderBean.DataBean.OrderListBean bean = ingOrderBean.getData().getOrderList().get(0);
                                                    completeOrder("4", bean);
                                                }
                                            }
                                        }
                                        //效验业务系统是否停工
                                        if (ingOrderBean.getStatus().equals("工作中") && ingOrderBean.getData().getOrderList().get(0).getOrderStatus().equals("4")) {
                                            //经纬度不为空且不是电子围栏业务才执行
                                            if (ingOrderBean.getData().getOrderList().get(0).getAutomatic() != null) {
                                                // Departure check for order status "4" while
                                                // working. It is skipped when automatic is null or
                                                // "1", so the two checks never both fire for one
                                                // order in one response.
                                                if (!ingOrderBean.getData().getOrderList().get(0).getAutomatic().equals("1")) {
                                                    // Uses only the location in this response, not the
                                                    // fallback value or the device position.
                                                    if (ingOrderBean.getData().getMobileLocate() != null && !ingOrderBean.getData().getMobileLocate().isEmpty()) {
                                                        String[] spList = ingOrderBean.getData().getMobileLocate().split(",");
                                                        LatLng mddd = new LatLng(Double.parseDouble(spList[1]), Double.parseDouble(spList[0]));
                                                        LatLng mLatLng1 = new LatLng(Double.parseDouble(ingOrderBean.getData().getOrderList().get(0).getLat()), Double.parseDouble(ingOrderBean.getData().getOrderList().get(0).getLng()));

                                                        // Fires when the driver is farther than rangeNum
                                                        // metres from the site. With rangeNum "1000" and a
                                                        // distance of 1500, 1500 > 1000, and
                                                        // completeOrder("5") follows if ifBizSign is "0".
                                                        if (AMapUtils.calculateLineDistance(mddd, mLatLng1) > Integer.parseInt(ingOrderBean.getData().getOrderList().get(0).getRangeNum())) {
                                                            IngOrderBean.DataBean.OrderListBean bean = ingOrderBean.getData().getOrderList().get(0);
                                                            if (bean.getIfBizSign().equals("0")) {
                                                                completeOrder("5", bean);
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }


                            } else {
                                // Reached when data is missing from a code-1 body; the server
                                // message is shown if present.
                                if (body.getMessage() != null) {
                                    ToastUtils.show(body.getMessage());
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // String.valueOf prints "null" for a missing body, so this report is
                            // built even when the body is absent.
                            startActivity(new Intent(mContext, BugActivity.class)
                                    .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                            + String.valueOf(response.body()) + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<IngOrderBean> call, Throwable t) {
                // On network failure both the loading popup and the refresh header are closed, and
                // the screen keeps its previous state.
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });
    }

    /*****
     * 更新订单状态
     */
    private void completeOrder(String state, IngOrderBean.DataBean.OrderListBean bean) {
        // Reuses a loading popup that is still showing, so overlapping calls with postAnswer do
        // not stack popups.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("加载中").show();
        }
        // The update names the order by its relation id and order id; state "4" is sent for
        // arrival and "5" for departure.
        OrderQueryParamBean queryParamBean = new OrderQueryParamBean();
        queryParamBean.setOrderVehicleRelationId(bean.getOrderVehicleRelationId());
        queryParamBean.setOrderId(bean.getOrderId());
        queryParamBean.setStatus(state);
        // The callback reads state, which the anonymous class captures from the parameter.
        requestAll.postUpdateOrderInfo(queryParamBean, HSMWApp.token).enqueue(new Callback<SimpleBean>() {
            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {
                try {
                    // The loading popup is closed before the body is inspected, so it goes away
                    // even when the body is null.
                    if (dialogPop != null){
                        dialogPop.smartDismiss();
                    }
                    SimpleBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // Code 1 shows a check-in popup for "4" or a completion toast for "5";
                            // no other state gives feedback.
                            if (state.equals("4")) {
                                new XPopup.Builder(mContext).asCustom(new PopWindowCenterNoButton(mContext,
                                        "签到成功", "请联系工长安排工作具体情况")).show();
                            } else if (state.equals("5")) {
                                ToastUtils.show("系统检测您已驶离施工项目，已为您自动完成订单。");
                            }
                        } else {
                            // Code 102 reruns the whole requestData batch so the screen reloads
                            // from the server; any other code shows the server message.
                            if (body.getCode() == 102) {
                                requestData();
                            } else {
                                ToastUtils.show(body.getMessage());
                            }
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
            public void onFailure(Call<SimpleBean> call, Throwable t) {
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });

    }

    /****
     * 回答问题
     */
    private void postAnswer(String rightOrWrong) {
        // Shares dialogPop with completeOrder; an already visible loading popup is reused.
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).hasShadowBg(false).asLoading("加载中").show();
        }
        Map<String, String> params = new HashMap<>();
        // answerId comes from getOneQuestionFromQuestionBank; it is null if no question has loaded
        // yet.
        params.put("answersId", answerId);
        params.put("button", rightOrWrong);
        params.put("id",  HSMWApp.driverIdToQrCode);
        // A fixed integral value of "3" is sent with every answer.
        params.put("integral", "3");
        requestAll.postChoiceJudgment(params, HSMWApp.token).enqueue(new Callback<AnswerQuestionResultBean>() {
            @Override
            public void onResponse(Call<AnswerQuestionResultBean> call, Response<AnswerQuestionResultBean> response) {
                try {
                    if (dialogPop != null){
                        dialogPop.smartDismiss();
                    }
                    AnswerQuestionResultBean body = response.body();
                    if (body != null) {
                        // Code 1 hides the choose panel and shows the right panel; any other code
                        // shows the wrong panel. Both paths toast the data text, and the button
                        // pressed is not consulted here.
                        if (body.getCode() == 1) {
                            if (layoutChooseAnswer != null){
                                layoutChooseAnswer.setVisibility(View.GONE);
                            }
                            if (layoutAnswerRight != null){
                                layoutAnswerRight.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.show(body.getData());
                        } else {
                            if (layoutChooseAnswer != null){
                            layoutChooseAnswer.setVisibility(View.GONE);
                            }
                            if (layoutAnswerWrong != null){
                                layoutAnswerWrong.setVisibility(View.VISIBLE);
                            }
                            ToastUtils.show(body.getData());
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
            public void onFailure(Call<AnswerQuestionResultBean> call, Throwable t) {
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });


    }

    /******
     * 查询车辆信息
     */
    private void initDriverInfo() {
        // Called only from the in-progress order callback, and only for drivers who are not in the
        // no-company status.
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        requestAll.postQueryVehicleByDriverInfo(map, HSMWApp.token).enqueue(new Callback<VehicleByDriverInfoModel>() {
            @Override
            public void onResponse(Call<VehicleByDriverInfoModel> call, Response<VehicleByDriverInfoModel> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }

                // The refresh header is closed before parsing, so a parsing exception still ends
                // the spinner.
                try {
                    VehicleByDriverInfoModel body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // Cleared before refilling, so drivers from an earlier response do not
                            // linger when the new list is empty or null.
                            mDriverList.clear();
                            if (body.getData().getDriverDetailInfoVOs() != null && body.getData().getDriverDetailInfoVOs().size() > 0) {
                                mDriverList.addAll(body.getData().getDriverDetailInfoVOs());
                            }
                            // An empty co-driver list hides the whole section rather than showing
                            // an empty list.
                            if (mDriverList.size() == 0) {
                                recyclerviewTop.setVisibility(View.GONE);
                            } else {
                                recyclerviewTop.setVisibility(View.VISIBLE);
                            }
                            adapter.setList(mDriverList);
                            // Both vehicle type and model are needed for the car panel; they are
                            // shown as type, two tabs, then model.
                            if (body.getData().getVehicleModel() != null &&
                                    body.getData().getVehicleType() != null) {

                                vehicleModel.setText(body.getData().getVehicleType() + "\t\t" + body.getData().getVehicleModel());
                                car_info_layout.setVisibility(View.VISIBLE);
                                empty_car_info_layout.setVisibility(View.GONE);


                            } else {
                                // Without both values, the placeholder panel appears, and the
                                // model text gets a fallback message for when the panel is shown
                                // again later.
                                car_info_layout.setVisibility(View.GONE);
                                empty_car_info_layout.setVisibility(View.VISIBLE);
                                vehicleModel.setText("暂时无法获取车辆型号");
                            }
                            if (body.getData().getVehiclePlate() != null) {
                                vehiclePlate.setText(body.getData().getVehiclePlate());
                            } else {
                                vehiclePlate.setText("暂时无法获取所在车辆");
                            }

                            // A null car number clears the field so an earlier value does not stay
                            // on screen.
                            if (body.getData().getCarNum() != null) {
                                carNum.setText(body.getData().getCarNum());
                            } else {
                                carNum.setText("");
                            }
                            // GPS state reflects only whether HSMWApp.location holds a value, not
                            // the device's current fix.
                            if (HSMWApp.location != null && !HSMWApp.location.isEmpty()) {
                                isOnline.setText("GPS正常");
                                isOnline.setTextColor(getResources().getColor(R.color.color_40CC6C));
                                isOnline.setBackground(getResources().getDrawable(R.drawable.back_3840cc6c_15_5dp));
                            } else {
                                isOnline.setText("GPS异常");
                                isOnline.setTextColor(getResources().getColor(R.color.color_FF1A1A));
                                isOnline.setBackground(getResources().getDrawable(R.drawable.back_38ff2b2b_15_5dp));
                            }


                            // Red needs a non-null value other than the not-uploaded marker that
                            // parses to 30 or less: "12" turns red and "45" stays dark. Any other
                            // non-numeric text throws into the catch.
                            if (body.getData().getCommicialEnsurendeDays() != null && !body.getData().getCommicialEnsurendeDays().equals("未上传") && Integer.parseInt(body.getData().getCommicialEnsurendeDays()) <= 30) {
                                commicialEnsurendeDays.setTextColor(getResources().getColor(R.color.color_FF1A1A));
                            } else {
                                commicialEnsurendeDays.setTextColor(getResources().getColor(R.color.color_FF343434));
                            }

                            if (body.getData().getTrafficEnsurendeDays() != null && !body.getData().getTrafficEnsurendeDays().equals("未上传") && Integer.parseInt(body.getData().getTrafficEnsurendeDays()) <= 30) {
                                trafficEnsurendeDays.setTextColor(getResources().getColor(R.color.color_FF1A1A));
                            } else {
                                trafficEnsurendeDays.setTextColor(getResources().getColor(R.color.color_FF343434));
                            }

                            if (body.getData().getDrivingLicenseDays() != null && !body.getData().getDrivingLicenseDays().equals("未上传") && Integer.parseInt(body.getData().getDrivingLicenseDays()) <= 30) {
                                drivingLicenseDays.setTextColor(getResources().getColor(R.color.color_FF1A1A));
                            } else {
                                drivingLicenseDays.setTextColor(getResources().getColor(R.color.color_FF343434));
                            }
                            // The not-uploaded marker is shown as is, a number gets the days
                            // suffix ("12" becomes "12天"), and null shows the marker.
                            if (body.getData().getCommicialEnsurendeDays() != null) {
                                commicialEnsurendeDays.setText(body.getData().getCommicialEnsurendeDays().equals("未上传") ? body.getData().getCommicialEnsurendeDays() : body.getData().getCommicialEnsurendeDays() + "天");
                            } else {
                                commicialEnsurendeDays.setText("未上传");
                            }
                            if (body.getData().getTrafficEnsurendeDays() != null) {
                                trafficEnsurendeDays.setText(body.getData().getTrafficEnsurendeDays().equals("未上传") ? body.getData().getTrafficEnsurendeDays() : body.getData().getTrafficEnsurendeDays() + "天");
                            } else {
                                trafficEnsurendeDays.setText("未上传");
                            }
                            if (body.getData().getDrivingLicenseDays() != null) {
                                drivingLicenseDays.setText(body.getData().getDrivingLicenseDays().equals("未上传") ? body.getData().getDrivingLicenseDays() : body.getData().getDrivingLicenseDays() + "天");
                            } else {
                                drivingLicenseDays.setText("未上传");
                            }

                        }else {
                            //信息异常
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
            public void onFailure(Call<VehicleByDriverInfoModel> call, Throwable t) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });
    }

    /**
     * Change-request popup content built by getUserHasChangeCarInfo; show1 is the popup view that
     * displays it.
     */
    private ChangeCarPop pop;
    /**
     * Built by getCompanyInvite or the cancel click, and only when it is null or dismissed.
     */
    private BasePopupView popupView;//公用
    private BasePopupView show1;

    /**
     * Asks whether other drivers have requested a vehicle exchange with this driver. A non-empty
     * list opens ChangeCarPop with that list.
     */
    private void getUserHasChangeCarInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("driId",  HSMWApp.driverIdToQrCode);
        requestAll.postGetExchangeInfo(param, HSMWApp.token).enqueue(new Callback<FindDriverList>() {
            @Override
            public void onResponse(Call<FindDriverList> call, Response<FindDriverList> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }

                try {
                    FindDriverList body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            if (body.getData().size() > 0) {
                                // While the earlier popup is still open it is shown again with its
                                // old list; a new ChangeCarPop is built only after it has been
                                // dismissed.
                                if (pop!=null && !pop.isDismiss()){
                                    show1.show();
                                }else {
                                    pop = new ChangeCarPop(mContext, body.getData());
                                    show1 = new XPopup.Builder(mContext).asCustom(pop).show();
                                }
                            }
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
            public void onFailure(Call<FindDriverList> call, Throwable t) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });

    }

    //司机被换车消息
    public void getDriverChangeCarInfo() {
        Map<String, String> pamras1 = new HashMap<>();
        pamras1.put("id", HSMWApp.driverIdToQrCode);
        // Asks whether this driver's vehicle is being changed, keyed by HSMWApp.driverIdToQrCode.
        requestAll.postFindExchangeBusBydriverId(pamras1, HSMWApp.token).enqueue(new Callback<ChangeCarBean>() {
            @Override
            public void onResponse(Call<ChangeCarBean> call, Response<ChangeCarBean> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
                try {
                    ChangeCarBean bean = response.body();
                    if (bean != null) {
                        if (bean.getCode() == 1) {
                            if (bean.getData() != null) {
                                // driverInfo is stored before the views are filled, so the call
                                // and cancel clicks can use it once the panel is visible.
                                driverInfo = bean.getData();
                                has_changeing_car.setVisibility(View.VISIBLE);
                                // The other driver's photo is loaded with a circular crop into the
                                // panel's head image.
                                Glide.with(mContext)
                                        .load(bean.getData().getImages())
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(changingHeadImg);
                                changingDriverName.setText(bean.getData().getName());
                                changingDriverPlate.setText(bean.getData().getVehicleNum());
                            } else {
                                // Null data hides the panel; a code other than 1 leaves it as it
                                // was.
                                if (has_changeing_car != null){
                                has_changeing_car.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Starts BugActivity through mContext rather than the fragment.
                    mContext.startActivity(new Intent(mContext, BugActivity.class)
                            .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                    + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                }
            }

            @Override
            public void onFailure(Call<ChangeCarBean> call, Throwable t) {

                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });
    }

    private void getOneQuestionFromQuestionBank() {
        // Runs only when getAnswerQuestionStatus reports that today's question is still open.
        requestAll.postFindDailyAnswersInfo(HSMWApp.token).enqueue(new Callback<QuestionBankBean>() {
            @Override
            public void onResponse(Call<QuestionBankBean> call, Response<QuestionBankBean> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }

                try {
                    QuestionBankBean bean = response.body();
                    if (bean != null) {
                        if (bean.getCode() == 1) {
                            if (question!= null){
                            // The question text and its id are stored together, so postAnswer
                            // submits against the question on screen.
                            question.setText(bean.getData().getAnswerName());
                            }
                            answerId = bean.getData().getId();
                        } else {
                            // A code other than 1 shows the server message and leaves answerId
                            // unchanged.
                            ToastUtils.show(bean.getMessage());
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
            public void onFailure(Call<QuestionBankBean> call, Throwable t) {

                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });
    }

    private void getAnswerQuestionStatus() {
        Map<String, String> params = new HashMap<>();
        params.put("id",  HSMWApp.driverIdToQrCode);
        // Checks whether the driver has already answered today's question.
        requestAll.postFindChoiceJudgmentStatus(params, HSMWApp.token).enqueue(new Callback<AnswerQuestionStatusBean>() {
            @Override
            public void onResponse(Call<AnswerQuestionStatusBean> call, Response<AnswerQuestionStatusBean> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }

                try {
                    AnswerQuestionStatusBean body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // An answered question shows the stored text, hides the buttons, and
                            // picks the result panel from yesOrNo.
                            if (body.getData().isFlag()) {
                                //题目回答过了
                                if (body.getData().getHsmwDriverAnswer().getAnswerName() != null) {
                                    if (question != null){
                                        question.setText(body.getData().getHsmwDriverAnswer().getAnswerName());
                                    }
                                }
                                if (layoutChooseAnswer != null){
                                    layoutChooseAnswer.setVisibility(View.GONE);
                                }
                                // yesOrNo is compared as the string "false"; any other value,
                                // including "true", shows the right panel.
                                if (body.getData().getYesOrNo().equals("false")) {
                                    if (layoutAnswerWrong != null){
                                    layoutAnswerWrong.setVisibility(View.VISIBLE);
                                    }
                                    if (layoutAnswerRight != null){
                                        layoutAnswerRight.setVisibility(View.GONE);
                                    }
                                }else {
                                    if (layoutAnswerRight != null) {
                                        layoutAnswerRight.setVisibility(View.VISIBLE);
                                    }
                                    if (layoutAnswerWrong != null){
                                        layoutAnswerWrong.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                //题目还没回答
                                if (layoutAnswerWrong != null){
                                    layoutAnswerWrong.setVisibility(View.GONE);
                                    // Shows the answer buttons again, then fetches a fresh
                                    // question to fill the text and answerId.
                                    layoutChooseAnswer.setVisibility(View.VISIBLE);
                                }
                                if (layoutAnswerRight != null){
                                    layoutAnswerRight.setVisibility(View.GONE);

                                }
                                getOneQuestionFromQuestionBank();
                            }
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
            public void onFailure(Call<AnswerQuestionStatusBean> call, Throwable t) {
                // This failure path also closes the shared loading popup.
                if (dialogPop != null){
                    dialogPop.smartDismiss();
                }
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });

    }


    private void getWeather() {
        // Sends nothing unless HSMWApp.location is non-empty and has at least two comma parts.
        final RequestWeatherBean requestWeatherBean = new RequestWeatherBean();
        if (HSMWApp.location != null && !HSMWApp.location.isEmpty()) {
            String[] split = HSMWApp.location.split(",");
            //HSMWApp.location是经度,纬度传递纬度经度
            if (split.length > 1) {
                // Parts are swapped into named fields: "116.40,39.90" sends lat "39.90" and lng
                // "116.40".
                requestWeatherBean.setLat(split[1]);
                requestWeatherBean.setLng(split[0]);
                requestAll.postGetTetracosaWeatherReport(requestWeatherBean, HSMWApp.token).enqueue(new Callback<WeatherBean>() {
                    @Override
                    public void onResponse(Call<WeatherBean> call, Response<WeatherBean> response) {
                        //关闭下拉加载
                        if (refresh != null && refresh.isRefreshing()){
                            refresh.closeHeaderOrFooter();
                        }
                        try {
                            WeatherBean bean = response.body();
                            if (bean != null) {
                                // Success here is code 1, unlike getWeatherLevel, which checks
                                // code 0.
                                if (bean.getCode() == 1) {
                                    // mList is replaced by the server list, which may be null, and
                                    // the adapter gets that new list.
                                    mList = bean.getData();
                                    weatherAdapter.setList(mList);

                                } else {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        } catch (Exception e) {

                            // This catch neither logs the stack trace nor closes the refresh
                            // header.
                            startActivity(new Intent((MainActivity) mContext, BugActivity.class)
                                    .putExtra("expection", response + "\n\n*************************************************************\n\n"
                                            + response.body().toString() + "\n\n*************************************************************\n\n" + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<WeatherBean> call, Throwable t) {
                        //关闭下拉加载
                        if (refresh != null && refresh.isRefreshing()){
                            refresh.closeHeaderOrFooter();
                        }
                    }
                });
            }
        }
    }

    /*****
     * 分享图片到微信
     */
    public void shareToWeChat() {
        // Decodes the bundled share image from resources each time a share is made.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.img_share_to_wxchart);

        // The image object is built from the full bitmap before that bitmap is recycled below.
        WXImageObject imageObject = new WXImageObject(bmp);

        //初始化WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail must be scaled before bmp is recycled, since recycling frees the pixels it
        // reads.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();

        // Util.bmpToByteArray receives the thumbnail with true as its second argument and produces
        // the bytes stored as thumbData.
        msg.thumbData = Util.bmpToByteArray(thumb, true);  //设置缩略图

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A type prefix plus the current millisecond count gives each request its own transaction
        // id, such as "img" followed by the timestamp.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        // sendReq hands the request to the installed WeChat app; there is no result handling here.
        api.sendReq(req);
    }

    /**
     * A null type yields just the millisecond count; otherwise the type is prefixed to it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 判断指定包名的应用是否安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // Each installed application's package name is written to the error log.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            Log.e("packageName",packageInfo.packageName + "\n");
        }
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            // The answer comes from the package list fetched above; a null list gives false for
            // any package name.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                packageNames.add(pn);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /*****
     * 获取极端天气数据
     */
    private void getWeatherLevel() {
        // Unlike getWeather, this request is sent whenever the location is non-empty, even with no
        // comma, in which case lat and lng stay unset.
        final RequestWeatherBean requestWeatherBean = new RequestWeatherBean();
        if (HSMWApp.location != null && !HSMWApp.location.isEmpty()) {
            String[] split = HSMWApp.location.split(",");
            if (split.length > 1) {
                //HSMWApp.location是经度,纬度传递纬度经度
                requestWeatherBean.setLat(split[1]);
                // Same longitude,latitude swap as in getWeather.
                requestWeatherBean.setLng(split[0]);
            }
            requestAll.postTetracosaWeatherLevel(requestWeatherBean, HSMWApp.token).enqueue(new Callback<WeatherLevelBean>() {
                @Override
                public void onResponse(Call<WeatherLevelBean> call, Response<WeatherLevelBean> response) {
                    //关闭下拉加载
                    if (refresh != null && refresh.isRefreshing()){
                        refresh.closeHeaderOrFooter();
                    }
                    try {
                        WeatherLevelBean bean = response.body();
                        if (bean != null) {
                            // Alerts are read only when the code is 0; other codes leave the text
                            // as it was.
                            if (bean.getCode() == 0) {
                                String text = "";
                                if (bean.getData().getAlert() != null && bean.getData().getAlert().size() > 0) {
                                    // Joins alert names with commas and no trailing comma: names A
                                    // and B give "A,B".
                                    for (int i = 0; i < bean.getData().getAlert().size(); i++) {
                                        if (i == bean.getData().getAlert().size() - 1) {
                                            text += bean.getData().getAlert().get(i).getName();
                                        } else {
                                            text += bean.getData().getAlert().get(i).getName() + ",";
                                        }
                                    }

                                    terrible_weather_info.setText("特殊天气提醒：" + text);
                                } else {
                                    // An empty or null alert list shows the fixed no-alert text.
                                    terrible_weather_info.setText("特殊天气提醒：无");
                                }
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
                public void onFailure(Call<WeatherLevelBean> call, Throwable t) {
                    //关闭下拉加载
                    if (refresh != null && refresh.isRefreshing()){
                        refresh.closeHeaderOrFooter();
                    }
                }
            });
        }


    }

    public void scanQrcode() {
        // Asks for storage and camera permissions together; the scanner opens only when all of
        // them are granted.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        // all is false when only some permissions were granted. Then a toast is
                        // shown, the app's system settings open, and MainActivity is finished.
                        if (all) {

                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            /*ZxingConfig是配置类  可以设置是否播放提示音  震动  扫描框颜色等
                             * */

                            ZxingConfig config = new ZxingConfig();
                            // The scanner beeps, vibrates, decodes barcodes as well as QR codes,
                            // and uses the accent colour for the frame, corners and scan line.
                            config.setPlayBeep(true);
                            config.setShake(true);
                            config.setDecodeBarCode(true);
                            config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                            config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                            config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                            config.setFullScreenScan(false);//只在扫描框中扫描
                            // CaptureActivity reads its settings from the "zxingConfig" extra.
                            intent.putExtra("zxingConfig", config);

                            // Started from the fragment, so the result comes back to this
                            // fragment's onActivityResult with REQUEST_CODE_SCAN.
                            startActivityForResult(intent, REQUEST_CODE_SCAN);
                        } else {

                            ToastUtils.show("请在设置中，给与对应权限");
                            XXPermissions.startApplicationDetails(mContext);
                            ((MainActivity) mContext).finish();
                        }
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan result with the scanner's request code is handled; a cancel or
        // another request code falls through.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The scanner returns the decoded text under "codedContent".
            String result1 = bundle.getString("codedContent");

            // The text must contain "="; the part after the first "=" is the id sent to the
            // server.
            if (result1.indexOf("=") == -1) {
                ToastUtils.show("二维码解析失败，请重新尝试");
                return;
            }
            // "abc=123" splits into ["abc", "123"], so "123" is used. "abc=" splits into ["abc"]
            // because trailing empty parts are dropped, so length 1 shows the failure toast.
            String[] split = result1.split("=");
            if (split.length < 2) {
                ToastUtils.show("二维码解析失败，请重新尝试");
                return;
            }

            // The overload below checks the id with the server before any screen opens.
            requestData(split, bundle);
        }
    }


    private void requestData(String[] split, Bundle bundle) {

        Map<String, String> map = new HashMap<>();
        // split[1] is the value after the first "=" in the scanned text.
        map.put("id", split[1]);
        //查询司机列表
        requestAll.postFindDriverList(map, HSMWApp.token).enqueue(new Callback<FindDriverList>() {
            @Override
            public void onResponse(Call<FindDriverList> call, Response<FindDriverList> response) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }

                try {
                    FindDriverList body = response.body();
                    if (body != null) {
                        if (body.getCode() == 1) {
                            // Code 1 opens ScanQrCodeToChangeCar with the scanner's whole extras
                            // bundle, codedContent included; any other code toasts the server
                            // message.
                            startActivity(new Intent(mContext, ScanQrCodeToChangeCar.class).putExtras(bundle));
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
            public void onFailure(Call<FindDriverList> call, Throwable t) {
                //关闭下拉加载
                if (refresh != null && refresh.isRefreshing()){
                    refresh.closeHeaderOrFooter();
                }
            }
        });

    }

    public void getCompanyInvite() {
        // Fetches pending company invitations for this driver; neither callback touches the
        // refresh header.
        requestAll.queryDriverPushInfo(HSMWApp.token).enqueue(new Callback<InviteModelBean>() {
            @Override
            public void onResponse(Call<InviteModelBean> call, Response<InviteModelBean> response) {
                InviteModelBean body = response.body();
                if (body!= null&& body.getCode()==1){
                    // Only the first invitation is shown, and only when popupView is null or
                    // dismissed, so an open popup is left alone.
                    if (body.getData().size()>0){
                        if (popupView== null || popupView.isDismiss()){
                            InviteCompanyPopWindow window = new InviteCompanyPopWindow(mContext, body.getData().get(0));
                            popupView= new XPopup.Builder(mContext).asCustom(window).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteModelBean> call, Throwable t) {

            }
        });

    }

}
