package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.XUpdate;

// Stand-in for XUpdate's UpdateUtils.
public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * Starts the activity from the application context (as a new task), on the main thread.
     *
     * @return whether an activity answers the intent
     */
    public static boolean startActivity(final Intent intent) {
        final Context context = XUpdate.getContext();
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.startActivity(intent);
            }
        });
        return true;
    }
}
