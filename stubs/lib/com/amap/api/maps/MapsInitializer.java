package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the AMap map SDK's initializer: the privacy consent. As with the SDK, a map shows
 * its content only after the consent is given.
 */
public final class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }

    static boolean privacyAgreed() {
        return privacyContains && privacyShow && privacyAgree;
    }
}
