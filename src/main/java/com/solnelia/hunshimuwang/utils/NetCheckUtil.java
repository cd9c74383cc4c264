/*
 * Reports whether the device has an active network that is connected. It returns false when the
 * connectivity service cannot be obtained or when there is no active network info, and it looks
 * the service up through the application context.
 */
package com.solnelia.hunshimuwang.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接检测
 */
public class NetCheckUtil {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean checkNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
