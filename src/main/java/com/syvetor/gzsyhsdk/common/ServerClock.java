/*
 * Tracks server time without relying on the device wall clock: setServerTime stores a server
 * timestamp together with SystemClock.elapsedRealtime, and getServerTime adds the monotonic time
 * elapsed since then. Both values sit in shared static fields, so the latest setServerTime call
 * applies to every caller. Before the first set, getServerTime falls back to
 * System.currentTimeMillis. isSameTimeSlot is a separate pure helper that groups timestamps into
 * days starting at 16:00 UTC.
 */
package com.syvetor.gzsyhsdk.common;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 服务器时间同步工具类
 *
 * 原理：
 * - 记录服务器时间和当时的本地开机时长
 * - 后续使用 elapsedRealtime（不受系统时间修改影响）计算当前服务器时间
 * - 即使用户修改系统时间，也无法影响计算结果
 */
public class ServerClock {

    /**
     * Integer.MIN_VALUE is the not-yet-set marker that getServerTime checks for in both fields.
     */
    private static long serverTimeMillis = Integer.MIN_VALUE;
    private static long elapsedRealtimeBase  = Integer.MIN_VALUE;
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * 设置服务器时间
     * @param serverTime 服务器时间戳（毫秒）
     */
    public static void setServerTime(long serverTime) {
            serverTimeMillis = serverTime;
            elapsedRealtimeBase = SystemClock.elapsedRealtime();
    }

    /**
     * 获取当前服务器时间
     * @return 当前服务器时间戳（毫秒），不受系统时间修改影响
     */
    public static long getServerTime() {
            // 如果未设置过服务器时间，返回系统时间
            if (serverTimeMillis == Integer.MIN_VALUE
                    || elapsedRealtimeBase == Integer.MIN_VALUE) {
                return System.currentTimeMillis();
            }

            // 计算从设置服务器时间到现在经过的时间
            long elapsed = SystemClock.elapsedRealtime() - elapsedRealtimeBase;

            // 返回计算后的服务器时间（不受系统时间修改影响）
            return serverTimeMillis + elapsed;
    }

    /** 判断两个时间戳是否处于同一时段（以 UTC 16 点为分界） */
    public static boolean isSameTimeSlot(long begin, long end) {
        // 先删除time的时分秒小时
        long beginDay = begin / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long endDay = end / ONE_DAY_MILLIS * ONE_DAY_MILLIS;

        // 计算当日时间在一天中的位置
        long todayTime = begin % ONE_DAY_MILLIS;
        long endTime = end % ONE_DAY_MILLIS;

        // 计算当前处于一天中的哪个小时段（0-23）
        int todayHour = (int) (todayTime / ONE_HOUR_MILLIS);
        int endHour = (int) (endTime / ONE_HOUR_MILLIS);

        long todaySlotStart = beginDay;
        long endDaySlotStart = endDay;

        // 如果小时 >= 16，归入下一天的时段
        if (todayHour >= 16) {
            todaySlotStart = beginDay + ONE_DAY_MILLIS;
        }
        if (endHour >= 16) {
            endDaySlotStart = endDay + ONE_DAY_MILLIS;
        }

        // Example: 15:00 and 17:00 UTC on one date map to that day and the next day, so false;
        // 17:00 and the next day's 10:00 both map to the next day, so true.
        return todaySlotStart == endDaySlotStart;
    }
}
