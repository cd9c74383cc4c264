/*
 * Offers a bottom list of navigation choices for one destination, given as latitude and longitude
 * strings at construction. Choosing the first entry hands control to the registered
 * OnOutGuideListener; each other entry checks by package name whether a map app is installed, then
 * either shows a one-button hint popup carrying the coordinates or sends the user to a store
 * listing. The static helpers build deep-link URIs that open a destination directly in one of
 * those map apps.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.solnelia.hunshimuwang.ui.widget.PopWindowCenterHasOneButton;

import java.util.ArrayList;
import java.util.List;

public class OutGuideUtils {
    /**
     * Coordinates kept as strings and forwarded unchanged to the hint popup.
     */
    private String lat;
    private String lng;
    private Context mContext;
    /**
     * Last hint popup; checked in showPopWindow so repeated picks do not stack popups.
     */
    private BasePopupView show;
    private OnOutGuideListener mOnOutGuideListener;

    /**
     * Must be set before the first list entry is picked, since that case calls the listener
     * without a null check.
     */
    public void setOnOutGuideListener(OnOutGuideListener onOutGuideListener) {
        mOnOutGuideListener = onOutGuideListener;
    }

    public OutGuideUtils(Context context, String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
        mContext = context;
    }

    private static final String TAG = "RouteSearch";

    /**
     * The bottom list itself, kept so the selection callback can dismiss it.
     */
    private BasePopupView popupView;

    public void chooseItem() {
        popupView = new XPopup.Builder(mContext).asBottomList("请选择一种导航方式", new String[]{"内部导航", "高德地图", "百度地图", "腾讯地图"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                mOnOutGuideListener.appGuide();
                                break;
                            case 1:
                                if (isAvilible(mContext, "com.autonavi.minimap")) {
                                    //有安装高德
                                    showPopWindow("请在高德地图APP内'我的页面'绑定'我的车辆'货车信息", "高德地图");
                                } else {
                                    //跳转到app store
                                    Toast.makeText(mContext, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        mContext.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Log.e(TAG, "no market app", e);
                                    }
                                }
                                break;
                            case 2:
                                if (isAvilible(mContext, "com.baidu.BaiduMap")) {
                                    showPopWindow("请在百度地图APP内'我的页面'绑定'我的车辆'货车信息", "百度地图");
                                } else {
                                    Toast.makeText(mContext, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                                    Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        mContext.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Log.e(TAG, "no market app", e);
                                    }
                                }
                                break;
                            case 3:
                                if (isAvilible(mContext, "com.tencent.map")) {
                                    showPopWindow("请在腾讯地图APP内'我的页面'绑定'我的车辆'货车信息", "腾讯地图");
                                } else {
                                    Toast.makeText(mContext, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                                    Uri uri = Uri.parse("market://details?id=" + "com.tencent.map");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        mContext.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Log.e(TAG, "no market app", e);
                                    }
                                }
                                break;
                            case 4:
                                popupView.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        // Logs every installed application's package name at error level; the result is computed
        // from packageInfos below, not from this list.
        List<ApplicationInfo> list = packageManager.getInstalledApplications(0);
        for (ApplicationInfo app : list) {
            String pName = app.packageName; //包名
            Log.e("packageName", pName + "\n");
        }

        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        //从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            // Names are copied out so contains can do an exact, case-sensitive match against the
            // requested package.
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }

        //判断packageNames中是否有目标程序的包名
        return packageNames.contains(packageName);
    }

    /**
     * 打开高德地图导航
     */
    public static void goToNaviActivity(Context context, String appName, String poiName, String lat,
                                        String lon) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append(appName);
        if (!TextUtils.isEmpty(poiName)) {
            stringBuffer.append("&poiname=").append(poiName);
        }
        stringBuffer.append("&lat=")
                .append(lat)
                .append("&lon=")
                .append(lon)
                .append("&dev=")
                .append(0)
                .append("&style=")
                .append(0);

        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(stringBuffer.toString()));
        // Limiting the intent to this package means startActivity throws ActivityNotFoundException
        // when it is not installed instead of offering another handler.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 打开百度地图POI界面
     */
    public static void goToBaiduActivity(Context context, String lat, String lng) {
        // Latitude comes first: lat 30.5 and lng 114.3 give location=30.5,114.3. No package is
        // set, so any app registered for the baidumap scheme may answer.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lng)));
    }

    /**
     * 打开腾讯地图驾车导航
     */
    public static void gotoTengxun(Context context, String lat, String lng) {
        // The start fields are left empty and only the destination is filled, e.g.
        // tocoord=30.5,114.3 with driving type and policy 0.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "qqmap://map/routeplan?type=drive" + "&from=" + "" + "&fromcoord=" + "" + "&to=目的地" + "&tocoord=" + lat
                        + "," + lng + "&policy=0" + "&referer=appName")));
    }

    public void showPopWindow(String content, String title) {
        // A new popup is built only when none exists or the last one was dismissed, so a second
        // pick while a hint is open does nothing.
        if (show == null || show.isDismiss()) {
            PopWindowCenterHasOneButton popWindowCenterHasOneButton = new PopWindowCenterHasOneButton(mContext, "温馨提示",
                content, 3, title, lat, lng);
            show = new XPopup.Builder(mContext).asCustom(
                    popWindowCenterHasOneButton).show();
        }
    }

    /**
     * Callback for the in-app navigation entry, position 0 of the list.
     */
    public interface OnOutGuideListener {
        public abstract void appGuide();
    }
}
