package com.amap.api.services.core;

import android.content.Context;

/**
 * Stand-in for the AMap search SDK's settings: the privacy consent, without which searches can't be
 * made (their constructors throw AMapException, as the SDK's do).
 */
public class ServiceSettings {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    public static void checkPrivacy() throws AMapException {
        if (!(privacyContains && privacyShow && privacyAgree)) {
            throw new AMapException("隐私合规校验失败：请先调用ServiceSettings.updatePrivacyShow和updatePrivacyAgree");
        }
    }
}
