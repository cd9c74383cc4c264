package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for TPNS's configuration: the app's access id and key, which registration needs.
 */
public class XGPushConfig {

    static long accessId;
    static String accessKey;

    public static void setAccessId(Context context, long id) {
        accessId = id;
    }

    public static void setAccessKey(Context context, String key) {
        accessKey = key;
    }
}
