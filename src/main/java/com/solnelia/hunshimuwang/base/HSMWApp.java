/*
 * Runs once at process start. onCreate sets up key-value storage, toasts, activity tracking,
 * update checks, a permission interceptor and skin support, then records map privacy consent and
 * starts IM, object storage, OCR and push, in that order. The static session fields start null,
 * except workStatus, and other code reads and writes them directly. cosXmlService is set only once
 * initCos has run inside onCreate.
 */
package com.solnelia.hunshimuwang.base;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.dyhdyh.manager.ActivityManager;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.solnelia.hunshimuwang.utils.PermissionInterceptor;
import com.solnelia.hunshimuwang.utils.TUIUtils;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mmkv.MMKV;
import com.tencent.ocr.sdk.common.OcrSDKConfig;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.xuexiang.xupdate.XUpdate;

import skin.support.SkinCompatManager;

/**
 * Application: holds the signed-in driver's session in static fields that the screens read and
 * write, and starts the SDKs the app uses.
 */
public class HSMWApp extends Application {

    //登录令牌，作为每个接口的Authorization请求头
    public static String token;
    //司机id（大多数接口的id参数）
    public static String driverIdToQrCode;
    //用户id（IM账号、getDriverTotalInfo、saveOrUpdateUser）
    public static String driverId;
    //登录手机号
    public static String username;
    //工作状态：接单中 休息中 工作中 无公司 待完善 换车中 封禁中；首页加载前为空串
    public static String workStatus = "";
    //当前位置 "经度,纬度"
    public static String location;
    public static String locationName;
    public static String ownCompanyType;
    public static String vehicleId;
    public static String driverCardName;
    //信鸽推送token
    public static String pushToken;
    //腾讯云对象存储
    public static CosXmlService cosXmlService;

    /**
     * The IM app ID, storage region, OCR key pair, and push access ID and key are fixed constants,
     * each handed to one SDK's setup below.
     */
    private static final int IM_SDK_APP_ID = 1400000000;
    private static final String COS_REGION = "ap-beijing";
    private static final String OCR_SECRET_ID = "YOUR_OCR_SECRET_ID";
    private static final String OCR_SECRET_KEY = "YOUR_OCR_SECRET_KEY";
    private static final long XG_ACCESS_ID = 1500000000L;
    private static final String XG_ACCESS_KEY = "YOUR_XG_ACCESS_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV has to be initialized before any MMKV instance is used, so it comes first.
        MMKV.initialize(this);
        ToastUtils.init(this);
        ActivityManager.getInstance().register(this);
        XUpdate.get().init(this);
        XXPermissions.setInterceptor(new PermissionInterceptor());
        SkinCompatManager.withoutActivity(this);
        // Consent is recorded before the SDKs below are started; the map SDKs need both the show
        // and agree flags before they can be used.
        initPrivacy();
        TUIUtils.init(this, IM_SDK_APP_ID, new V2TIMSDKConfig(), null);
        initCos();
        initOcr();
        initPush();
    }

    /**
     * 高德地图：定位、地图、搜索在使用前都需要隐私合规确认
     */
    private void initPrivacy() {
        // Location, maps and search each take their own pair of calls: first the notice is marked
        // as shown and as containing their terms, then it is marked as agreed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    private void initCos() {
        // HTTPS is turned on for every object-storage request, and the region picks the storage
        // endpoint.
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(COS_REGION)
                .isHttps(true)
                .builder();
        cosXmlService = new CosXmlService(this, serviceConfig);
    }

    private void initOcr() {
        OcrSDKConfig config = OcrSDKConfig.newBuilder(OCR_SECRET_ID, OCR_SECRET_KEY, null).build();
        OcrSDKKit.getInstance().initWithConfig(this, config);
    }

    private void initPush() {
        // Only the access ID and key are set here; this method makes no registration call.
        XGPushConfig.setAccessId(this, XG_ACCESS_ID);
        XGPushConfig.setAccessKey(this, XG_ACCESS_KEY);
    }
}
