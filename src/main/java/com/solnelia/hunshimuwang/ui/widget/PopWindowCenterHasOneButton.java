/*
 * Shows a centred popup with a title, a message and one action button whose click behaviour
 * depends on the type given to the constructor. Type 0 only closes the popup, and type 3 opens an
 * external map app for navigation, chosen by the mark label and fed the lat/lng strings. Any other
 * type sends a cancel-order request before closing. The static launchers build ACTION_VIEW intents
 * from URI schemes and can be called without an instance. The cancel request shows a loading popup
 * held in dialogPop, which both network callbacks dismiss.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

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

public class PopWindowCenterHasOneButton extends CenterPopupView {
    private Context mContext;
    private String title;
    private String info;
    /**
     * Picks the button action: 0 closes, 3 opens navigation, and any other value cancels the
     * order; the constructors without a type argument set 0.
     */
    private int type;
    private String relaId;
    TextView mOrderStateInfo;

    /**
     * When non-null, onCreate uses it in place of the button label; only the four-argument String
     * constructor sets it.
     */
    private String confirmText;
    /**
     * Label of the chosen map app, compared in onCreate against three fixed labels; only the
     * seven-argument constructor sets it, together with lat and lng.
     */
    private String mark;
    /**
     * Kept as strings and concatenated into the navigation URIs without conversion.
     */
    private String lat;
    private String lng;

    public PopWindowCenterHasOneButton(Context context, String title, String info, int type, String relaId) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.info = info;
        this.type = type;
        this.relaId = relaId;
    }
    public PopWindowCenterHasOneButton(Context context, String title, String info) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.info = info;
        this.type = 0;
    }
    public PopWindowCenterHasOneButton(Context context, String title, String info,String confirmText) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.info = info;
        this.type = 0;
        this.confirmText = confirmText;
    }
    public PopWindowCenterHasOneButton(Context context, String title, String info,int type) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.info = info;
        this.type = type;
    }

    public PopWindowCenterHasOneButton(Context context, String title, String info,int type,String mark,String lat,String lng) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.info = info;
        this.type = type;
        this.mark = mark;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.order_state_info)).setText(info);
        ((TextView) findViewById(R.id.popwindow_title)).setText(title);
        // After the chosen branch runs, the popup is dismissed, so in the cancel branch it closes
        // while the request is still pending; the result is handled in the callbacks.
        findViewById(R.id.need_to_do).setOnClickListener(view -> {
            if (type == 0) {
                dismiss();
            }else if (type == 3){
                // 用所选地图应用打开导航

                switch (mark){
                    // A mark that matches none of the three labels opens nothing, and the popup
                    // simply closes.
                    case "高德地图":
                        goToNaviActivity(mContext,"混天凝",null,lat,lng);
                        break;
                    case "百度地图":
                        goToBaiduActivity(mContext,lat,lng);
                        break;
                    case "腾讯地图":
                        gotoTengxun(mContext,lat,lng);
                        break;
                }

            }else {
                // 司机取消订单
                driverCancelOrder();

            }
            dismiss();
        });
        findViewById(R.id.close).setOnClickListener(view -> {
            dismiss();
        });
        // Runs after the listener is attached, so only the label changes, not the action.
        if (confirmText != null){
            TextView view =  findViewById(R.id.need_to_do);
            view.setText(confirmText);
        }
    }

    /**
     * Loading popup for the cancel request; a new one is built only when none exists or the
     * previous one is already dismissed, so a second spinner is not shown while one is visible.
     */
    private BasePopupView dialogPop;
    private void driverCancelOrder() {
        if (dialogPop == null || dialogPop.isDismiss()) {
            dialogPop = new XPopup.Builder(mContext).dismissOnTouchOutside(false).
                    hasShadowBg(false)
                    .asLoading("加载中");
            dialogPop.show();
        }

        // The body has a single key, id, filled from HSMWApp.driverIdToQrCode; the token is passed
        // as a separate argument.
        Map<String, String> map = new HashMap<>();
        map.put("id", HSMWApp.driverIdToQrCode);
        BaseApi.getInstance(mContext).getInterfaceRequest()
                .postDriverBeforeArrivalCancelOrder(map, HSMWApp.token)
                .enqueue(new Callback<MSGBean>() {
                    @Override
                    public void onResponse(Call<MSGBean> call, Response<MSGBean> response) {

                        // A body code of 1 counts as success: a toast is shown and the context,
                        // cast to OrderActivity, is finished. A null body or any other code leaves
                        // the screen unchanged with no message.
                        try {
                            if (dialogPop != null){
                                dialogPop.smartDismiss();
                            }
                            MSGBean mData = response.body();
                            if (mData != null && mData.getCode() == 1) {
                                ToastUtils.show("取消成功");
                                ((OrderActivity) mContext).finish();
                            }
                        } catch (Exception e) {
                            // If anything in the success path throws, including the cast,
                            // BugActivity opens with the response, its body and the exception
                            // text, joined by separator lines under the extra key expection.
                            e.printStackTrace();

                            mContext.startActivity(
                                    new Intent(mContext, BugActivity.class)
                                            .putExtra("expection",
                                                    response + "\n\n*************************************************************\n\n"
                                                    + response.body().toString() + "\n\n*************************************************************\n\n"
                                                    + e.toString()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MSGBean> call, Throwable t) {
                        if (dialogPop != null){
                            dialogPop.smartDismiss();
                        }
                    }
                });

    }
    /**
     * 调整高德地图 导航
     * <p>
     * 注意:host 必须是 navi.
     *
     * @param sourceApplication 必填 第三方调用应用名称。如 amap
     * @param poiName           选填 POI 名称
     * @param lat               必填 纬度
     * @param lon               必填 经度
     */
    public static void goToNaviActivity( Context activity, String sourceApplication, String poiName, String lat, String lon) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append(sourceApplication);
        if (!TextUtils.isEmpty(poiName)) {
            stringBuffer.append("&poiname=").append(poiName);
        }
        stringBuffer.append("&lat=").append(lat)
                .append("&lon=").append(lon)
                .append("&dev=").append("0")
                .append("&style=").append("0");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // Limits the intent to that single package, so startActivity throws
        // ActivityNotFoundException when it is not installed.
        intent.setPackage("com.autonavi.minimap");
        activity.startActivity(intent);
    }

    /**
     * @param lat      纬度
     * @param lon      经度
     */
    public static void goToBaiduActivity(Context activity, String lat, String lon) {
        // Passes the coordinates as location=lat,lon on the geocoder path; no package is set, so
        // the system resolves whichever app handles this scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lon));
        activity.startActivity(intent);
    }

    /**
     * @param lat      纬度
     * @param lon      经度
     */
    public static void gotoTengxun(Context activity, String lat, String lon) {
        // Requests a driving route with the start fields left empty and the destination given as
        // tocoord=lat,lon.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord="
                        + lat + "," + lon
                        +"&policy=0&referer=appName"));
        activity.startActivity(intent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_center_popwindow_has_one_btn;
    }
}
