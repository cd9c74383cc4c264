package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Map;

// Stand-in for TUICore: opens an activity of the app's manifest by its simple class name; no TUI service
// (calling etc.) is installed, so callService finds none.
public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null || activityName == null) {
            Log.e(TAG, "startActivity " + activityName + ": TUILogin.init has not been called");
            return;
        }
        String className = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        className = activity.name;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "startActivity: " + e);
        }
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName + " in the manifest");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Always null here; TUICore proper hands the call to a service registered under that name and
     * returns its result.
     */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w(TAG, "callService: service " + serviceName + " is not installed, " + method + " not called");
        return null;
    }
}
