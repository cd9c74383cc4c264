/*
 * Reads the installed app's version code, and limits clicks to one accepted click per second
 * across the whole app.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 通用工具：应用版本号、防重复点击
 */
public class CommonUtil {

    /**
     * 当前安装包的 versionCode，取不到时返回 0
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static class Utils {
        // 两次点击间隔不能少于1000ms
        private static final int MIN_DELAY_TIME = 1000;
        /**
         * This value is shared by every caller, so an accepted click anywhere restarts the wait
         * for all buttons. It starts at 0, so the first click always passes.
         */
        private static long lastClickTime;

        /**
         * 距上次有效点击已超过间隔时返回 true（本次点击有效），否则返回 false
         */
        public static synchronized boolean isFastClick() {
            boolean flag = false;
            long currentClickTime = System.currentTimeMillis();
            // A click 1200 ms after the last accepted one passes and moves lastClickTime. A click
            // at 400 ms is rejected without moving it, so rejected taps never make the wait
            // longer.
            if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
                flag = true;
                lastClickTime = currentClickTime;
            }
            return flag;
        }
    }
}
