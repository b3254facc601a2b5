/*
 * Parses a millisecond timestamp after trimming whitespace. Returns -1 for null or non-numeric
 * text such as 12a.
 */
package com.syvetor.basis.utils;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 毫秒时间戳字符串转为 long，无法解析时返回 -1
     */
    public static long parseTimestamp(String timestamp) {
        if (timestamp == null) {
            return -1;
        }
        try {
            return Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
