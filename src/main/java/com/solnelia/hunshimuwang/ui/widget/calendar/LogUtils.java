/*
 * Writes error-level messages to the Android log under one fixed tag, and prints "null" for a null
 * message.
 */
package com.solnelia.hunshimuwang.ui.widget.calendar;

import android.util.Log;

/**
 * 日历控件的日志
 */
public class LogUtils {
    private static final String TAG = "CalendarView";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
