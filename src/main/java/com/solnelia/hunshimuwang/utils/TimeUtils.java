/*
 * Static date helpers built on SimpleDateFormat and Calendar. They parse strings into Date objects
 * or epoch milliseconds, format milliseconds or seconds with fixed or caller-given patterns, and
 * compute gaps against the current time. Each formatting or parsing method creates its own
 * SimpleDateFormat, so no formatter is shared between threads. All parsing and formatting use the
 * device's default time zone and locale. Most date-string parsers throw ParseException;
 * dateToStamp3 and dateToStamp4 return 0 on failure instead.
 */
package com.solnelia.hunshimuwang.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    private static final String TAG = "TimeUtils";
    /**
     * Returns stringDate minus nowDate in whole seconds, negative when stringDate lies before
     * nowDate. A string not in "yyyy-MM-dd HH:mm:ss" throws ParseException from stringToDate.
     */
    public static long getTime(String stringDate ,Date nowDate) throws ParseException {
        Date date1 = stringToDate(stringDate, "yyyy-MM-dd HH:mm:ss");
        // Splits the millisecond gap into days, hours, minutes and seconds using integer division,
        // truncating toward zero.
        long day = ( date1.getTime() -nowDate.getTime())/(24*60*60*1000);
        long hour=((date1.getTime()-nowDate.getTime())-day*24*60*60*1000)/(60*60*1000);
        long minute=((date1.getTime()-nowDate.getTime())-day*24*60*60*1000-hour*60*60*1000)/(60*1000);
        long second=(date1.getTime()-nowDate.getTime())/1000 - day*24*60*60 - hour*60*60 - minute*60;
        Calendar c1 = dataToCalendar(date1);
        Calendar c2 = dataToCalendar(nowDate);

        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);

        int month1 = c1.get(Calendar.MONTH);
        int month2 = c2.get(Calendar.MONTH);

        //相差几月
        int month = month1 - month2;



        int day1 = c1.get(Calendar.DAY_OF_MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);

        //相差日数
        int day3 = day1 - day2;
        if (day3 < 0) {
            month--;
            c1.add(Calendar.MONTH, -1);
            day3 += c1.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        if (month < 0) {

            month += 12;

            month %= 12;
        }


        // Adding the parts back gives the whole gap divided by 1000. For example, a gap of 1 day 2
        // h 3 min 4 s splits into 1, 2, 3, 4 and returns 93784.
        return day*24*60*60 + hour*60*60 + minute * 60 +second;




    }

    public static Calendar dataToCalendar(Date date){
        // Calendar.getInstance uses the default time zone and locale, so the calendar fields
        // depend on the device setting.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
    /**
     * 字符串转日期
     *
     * @param stringDate 待转换日期
     *
     * @param pattern 格式化规则
     *
     * @throws ParseException
     */
    public static Date stringToDate(String stringDate, String pattern) throws ParseException {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        return new SimpleDateFormat(pattern).parse(stringDate);
    }

    public static String stampToDate2(long times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String res = sdf.format(new Date(times));
        return res;
    }

    public static String stampToDate4(long times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String res = sdf.format(new Date(times));
        return res;
    }
    public static String stampToDate4_1(long times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String res = sdf.format(new Date(times));
        return res;
    }

    public static String stampToDate5(String times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // times must be epoch milliseconds written as decimal digits; any other text makes
        // Long.parseLong throw NumberFormatException.
        String res = sdf.format(new Date(Long.parseLong(times)));
        return res;
    }

    public static String stampToDate3(long times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String res = sdf.format(new Date(times));
        return res;
    }

    public static String stampToDate(long time,String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String times=sdf.format(new Date(time));
        return times;
    }

    public static String secondToDate(long seconds, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds and is scaled to milliseconds, so 1 becomes 1000.
        calendar.setTimeInMillis(seconds*1000);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String res = sdf.format(date);
        return res;
    }

    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        // Returns the milliseconds as decimal text rather than as a long.
        String res = String.valueOf(ts);
        return res;
    }

    public static long dateToStamp2(String s) throws ParseException {
        // The pattern has no time part, so the result is local midnight of that day in
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        return ts;
    }

    public static long dateToStamp3(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 0 stays the result when parsing fails, so a failed parse returns the same value as the
        // epoch itself.
        long time = 0;
        try {
            Date date = simpleDateFormat.parse(s);
            time = date.getTime();
        }catch (ParseException p1)
        {
            p1.printStackTrace();
        }
        return time;
    }
    public static long dateToStamp4(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            Date date = simpleDateFormat.parse(s);
            time = date.getTime();
        }catch (ParseException p1)
        {
            p1.printStackTrace();
        }
        return time;
    }

    public static long getStemp()
    {
        return System.currentTimeMillis();
    }

    public static String stampToMonthDayHourSeconds(String stamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd号 HH:mm");
        Date date = new Date(Long.parseLong(stamp));
        // Formats once for the log and again for the return value; both produce the same text.
        Log.d(TAG, "stampToMonthDayHourSeconds: "+format.format(date));
        return format.format(date);
    }


    public static String calculateTimeDifferenceBySimpleDateFormat(String dateTime) throws
            ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long timeSeconds = format.parse(dateTime).getTime();

        long now = new Date().getTime();
        // Positive when dateTime is in the past, then truncated to whole minutes.
        long aSecondTimeDifference = now - timeSeconds ;
        long aMinutesTimeDifference = aSecondTimeDifference/(60 * 1000);

        String result = "";
        //分钟差
        if(aMinutesTimeDifference<60){
            // Below 60 minutes only minutes are shown, so 45 gives "45分钟".
            result = aMinutesTimeDifference+"分钟";
        }
        //小时差
        else if(aMinutesTimeDifference>=60 && aMinutesTimeDifference <24 *60){
            // 125 minutes gives 2 hours with 5 left over, producing "2小时5分钟".
            long aHoursTimeDifference = aMinutesTimeDifference/60;
            long surplusMinutes = aMinutesTimeDifference%60;
            result = aHoursTimeDifference+"小时"+surplusMinutes+"分钟";
        }
        //天
        else{
            long aDaysTimeDifference = aMinutesTimeDifference/(60 * 24);
            long hoursDifference = aMinutesTimeDifference%(60 * 24);
            long aHoursTimeDifference = hoursDifference/60;
            // Because 3600 is a multiple of 60, (x % 3600) % 60 equals x % 60, the leftover
            // minutes. For example, 1500 minutes gives 1 day, then 60 % 60... more precisely 60
            // remaining minutes make 1 hour and 0 minutes, producing "1天1小时0分钟".
            long surplusMinutes = (aMinutesTimeDifference%3600)%60;
            result = aDaysTimeDifference+"天"+aHoursTimeDifference+"小时"+surplusMinutes+"分钟";
        }

        return result;
    }

    public static boolean expired(String virtualDate) throws ParseException {
        SimpleDateFormat sb = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsed without a time part, so the limit is local midnight at the start of virtualDate.
        Date afterDate = sb.parse(virtualDate);
        long curTimeStmp = new Date().getTime();
        // Formatting and reparsing the current time with a seconds pattern drops its milliseconds
        // before the comparison.
        Date date = sdf.parse(sdf.format(curTimeStmp));

        // True from the first moment of virtualDate onward, that is, once the current time is at
        // or after that midnight.
        return getDate(afterDate, date);
    }

    private static boolean getDate(Date before, Date now) {
        Calendar c = Calendar.getInstance();
        c.setTime(before);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(now);
        // Returning !before means equal times count as reached.
        boolean flag = c1.before(c);
        return !flag;
    }


    public static void main(String[] args) {
        // Prints the current epoch milliseconds.
        System.out.println(""+new Date().getTime());
    }

}
