/*
 * Singleton wrapper around System.currentTimeMillis that gives callers one shared source of
 * wall-clock time.
 */
package com.syvetor.basis.utils;

/**
 * 当前时间来源
 */
public class ClockProvider {

    private static final ClockProvider INSTANCE = new ClockProvider();

    private ClockProvider() {
    }

    public static ClockProvider getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
