package com.nirvana.tools.core;

import android.content.Context;

/**
 * Stand-in for the one-tap sign-in SDK's tool library: dp to px.
 */
public class AppUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
