/*
 * Sets the unread count on the app's launcher icon by sending the broadcast or content-provider
 * call that a given maker's launcher listens for. Both public methods first look up the launcher
 * activity's class name, clamp the count to zero or more, and return quietly when no launch
 * activity exists. BadgeNumbers picks a channel from Build.MANUFACTURER and falls back to
 * setBadgeCount for makers it does not match. Errors are logged as warnings and never reach the
 * caller, so an unsupported launcher simply shows no badge.
 */
package com.solnelia.hunshimuwang.ui.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

/**
 * 桌面图标角标（未读数）。各厂商桌面的接口不同，不支持时忽略
 */
public class BadgeCountUtils {
    private static final String TAG = "BadgeCountUtils";

    /**
     * 通用的角标广播（三星、LG、索尼等桌面接收）
     */
    public static void setBadgeCount(Context context, int count) {
        String launcherClass = getLauncherClassName(context);
        if (launcherClass == null) {
            return;
        }
        // Negative counts become 0, so -5 clears the badge rather than sending a negative number.
        int badge = Math.max(0, count);
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badge);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClass);
        try {
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Log.w(TAG, "setBadgeCount: " + e.getMessage());
        }
    }

    /**
     * 按手机厂商设置角标
     */
    public static void BadgeNumbers(Context context, int number) {
        String launcherClass = getLauncherClassName(context);
        if (launcherClass == null) {
            return;
        }
        int badge = Math.max(0, number);
        // Lowercased and matched with contains, so "HUAWEI" and "Honor" both take the first
        // branch; a null manufacturer becomes empty and falls through to the generic broadcast.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        try {
            if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", launcherClass);
                extra.putInt("badgenumber", badge);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else if (manufacturer.contains("vivo")) {
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", context.getPackageName());
                intent.putExtra("className", launcherClass);
                intent.putExtra("notificationNum", badge);
                context.sendBroadcast(intent);
            } else if (manufacturer.contains("oppo")) {
                Intent intent = new Intent("com.oppo.unsettledevent");
                intent.putExtra("pakeageName", context.getPackageName());
                intent.putExtra("number", badge);
                intent.putExtra("upgradeNumber", badge);
                context.sendBroadcast(intent);
            } else if (manufacturer.contains("htc")) {
                Intent intent = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
                intent.putExtra("packagename", context.getPackageName());
                intent.putExtra("count", badge);
                context.sendBroadcast(intent);
            } else {
                // The fallback repeats the launcher lookup and catches its own errors.
                setBadgeCount(context, badge);
            }
        } catch (Exception e) {
            Log.w(TAG, "BadgeNumbers: " + e.getMessage());
        }
    }

    /**
     * Returns the class of the activity the launcher starts for this package, or null when the
     * package has no launch intent or the intent names no component.
     */
    private static String getLauncherClassName(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        ComponentName component = intent.getComponent();
        return component == null ? null : component.getClassName();
    }
}
