/*
 * Compares timestamps either by calendar day, using DateUtils2 start-of-day values, or by a
 * rolling 24-hour window.
 */
package com.syvetor.basis.utils;

import com.syvetor.basis.utils.date.DateUtils2;

import java.util.Date;

/**
 * 按天比较时间
 */
public class DayComparator {

    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 是否同一自然日
     */
    public static boolean isSameDay(long time1, long time2) {
        return DateUtils2.startOfDay(time1) == DateUtils2.startOfDay(time2);
    }

    /**
     * time 是否在 now 之前的一天（24 小时）之内
     */
    public static boolean isWithinWindow(long time, long now) {
        // Example: a time one hour before now gives diff 3,600,000, which is inside. A future time
        // gives a negative diff and is false, and so is exactly 24 hours.
        long diff = now - time;
        return diff >= 0 && diff < ONE_DAY_MILLIS;
    }

    public static String getToday() {
        return DateUtils2.formatDate(new Date());
    }
}
