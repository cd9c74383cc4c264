/*
 * Holds the two date pattern strings that the calendar widget formats with.
 */
package com.solnelia.hunshimuwang.ui.widget.calendar;

/**
 * 日历用到的日期格式
 */
public class Constant {
    public static final String TFORMATE_YMD = "yyyy-MM-dd";
    public static final String TFORMATE_YM = "yyyy年MM月";
}
