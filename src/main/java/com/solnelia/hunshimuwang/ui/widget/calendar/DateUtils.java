/*
 * Formats a date with a given pattern under the China locale, and cuts a date back to midnight of
 * its own day. Both methods work in the default time zone.
 */
package com.solnelia.hunshimuwang.ui.widget.calendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历用的日期工具
 */
public class DateUtils {

    /**
     * 按 format 格式化日期，date 为 null 时返回空串
     */
    public static String formatData(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 去掉时分秒，只保留日期
     */
    public static Date dayStart(Date date) {
        // The result is local midnight in the default time zone, because Calendar.getInstance uses
        // that zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
