package com.solnelia.hunshimuwang.ui.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.solnelia.hunshimuwang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:底部弹出的popwindow
 */
public class GuidersPopWindow extends BottomPopupView implements View.OnClickListener{

    private Intent intent;
    private static final String TAG = "GoodsSkusPopWindow";
    private Context context;
    /**
     * Destination coordinates, passed unchanged to the centered popup. The constructor takes lat
     * before lng, the reverse of this declaration order.
     */
    private String lng, lat;
    /**
     * Last centered popup opened by showPopWindow; it stays null until the first one is shown.
     */
    private BasePopupView show;

    public GuidersPopWindow(Context context,String lat,String lng) {
        super(context);
        this.context = context;
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.guider_by_gaode).setOnClickListener(this);
        findViewById(R.id.guider_by_tencen).setOnClickListener(this);
        findViewById(R.id.guider_by_baidu).setOnClickListener(this);
        findViewById(R.id.guider_cancel).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_guider;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guider_by_baidu:
                boolean isAvailable = isAvilible(context, "com.baidu.BaiduMap");//传入指定应用包名
                if (isAvailable) {
                    showPopWindow("请在百度地图APP内'我的页面'绑定'我的车辆'货车信息", "百度地图");
                } else {
                    Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                    // The store URI may have no handler on a device without a market app. That
                    // case is caught and logged, so the popup still dismisses normally.
                    Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "no market app", e);
                    }
                }
                dismiss();
                break;
            case R.id.guider_by_gaode:
                boolean isAvilible = isAvilible(context, "com.autonavi.minimap");//传入指定应用包名
                if (isAvilible) {
                    showPopWindow("请在高德地图APP内'我的页面'绑定'我的车辆'货车信息", "高德地图");
                } else {
                    Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "no market app", e);
                    }
                }
                dismiss();
                break;
            case R.id.guider_by_tencen:
                boolean isAvilable = isAvilible(context, "com.tencent.map");//传入指定应用包名
                if (isAvilable) {
                    showPopWindow("请在腾讯地图APP内'我的页面'绑定'我的车辆'货车信息", "腾讯地图");
                } else {
                    Toast.makeText(context, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                    Uri uri = Uri.parse("market://details?id=" + "com.tencent.map");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "no market app", e);
                    }
                }
                dismiss();
                break;
            case R.id.guider_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showPopWindow(String title, String btn_ok) {
        // A new popup is built only when none has been shown yet or the previous one reports it is
        // dismissed. While one is still open, the call does nothing.
        boolean dismiss = false;
        if (show != null) {
            if (show.isDismiss()) {
                dismiss = true;
            }
        }
        if (dismiss || show == null) {
            PopWindowCenterHasOneButton popWindow = new PopWindowCenterHasOneButton(context, "温馨提示", title, 3, btn_ok, lat, lng);
            show = new XPopup.Builder(context).asCustom(popWindow).show();
        }
    }

    /**
     * 检查包是否存在
     */
    public static boolean isAvilible(Context context, String packageName) {
        // The result comes from collecting each package name returned by getInstalledPackages(0)
        // into a list and testing membership, so a null package list yields false. The
        // getInstalledApplications list only feeds the log loop and never affects the result.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<ApplicationInfo> apinfo = packageManager.getInstalledApplications(0);// 获取所有已安装程序的包信息
        for (ApplicationInfo applicationInfo : apinfo) {
            Log.e("packageName", applicationInfo.packageName + "\n");
        }
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }
}
