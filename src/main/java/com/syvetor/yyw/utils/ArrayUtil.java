/*
 * Static time helpers for the click lock and for countdown display.
 */
package com.syvetor.yyw.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ArrayUtil {

    /**
     * 时间点击锁的时长（分钟），与点击统计窗口一致
     */
    private static final long TIME_LOCK_MINUTES = 5;

    /**
     * 秒数拆成 {时, 分, 秒}
     */
    public static int[] splitSeconds(int seconds) {
        // For example, 3725 gives {1, 2, 5}. Hours aren't capped at 24, and negative input gives
        // negative parts.
        return new int[]{seconds / 3600, seconds % 3600 / 60, seconds % 60};
    }

    /**
     * 以 clickTime 为最后一次点击时的时间锁解锁时刻
     */
    public static long getUnlockTime(Date clickTime) {
        // The lock lasts five minutes from the click: a click at 10:00:00 unlocks at 10:05:00.
        return clickTime.getTime() + TimeUnit.MINUTES.toMillis(TIME_LOCK_MINUTES);
    }

    /**
     * date 次日零点
     */
    public static long getNextDayStart(Date date) {
        // This uses the default time zone. Adding to DAY_OF_MONTH rolls over the month and year,
        // so the last day of a month gives midnight on the first of the next.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
