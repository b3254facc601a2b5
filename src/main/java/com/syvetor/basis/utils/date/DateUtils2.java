/*
 * Date helpers working in the default time zone and locale: formatting with DateStyle patterns,
 * truncation to midnight, day differences, and reads and adds of Calendar fields.
 * daysBetween(String, String) parses its inputs to millis and hands them to daysBetween(long,
 * long), which compares the startOfDay values of both.
 */
package com.syvetor.basis.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：格式化、零点、相差天数
 */
public class DateUtils2 {

    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String format(Date date, DateStyle style) {
        // A new formatter on each call means calls from different threads share no formatter
        // state.
        return new SimpleDateFormat(style.getPattern(), Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date) {
        return format(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * 所在日的零点
     */
    public static long startOfDay(long time) {
        // Calendar.getInstance uses the default zone, so the midnight computed is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * end 所在日减去 start 所在日的天数（按自然日计）
     */
    public static int daysBetween(long end, long start) {
        // Rounding absorbs days that are not exactly 24 hours; a 23-hour day gives 23/24 ≈ 0.96,
        // rounded to 1. Only calendar days count: a start at 23:50 and an end 15 minutes later
        // give 1. An end before the start gives a negative number.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (double) ONE_DAY_MILLIS);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（end - start），无法解析时返回 -1
     */
    public static int daysBetween(String end, String start) {
        SimpleDateFormat format = new SimpleDateFormat(DateStyle.YYYY_MM_DD.getPattern(), Locale.getDefault());
        try {
            // A parse failure gives -1, but a valid pair with the end one day before the start
            // also gives -1.
            return daysBetween(format.parse(end).getTime(), format.parse(start).getTime());
        } catch (ParseException e) {
            return -1;
        }
    }

    public static int hourOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int minuteOfHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH carries over month and year ends, and negative days go backwards.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
