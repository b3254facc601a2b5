/*
 * Formats dates and compares them with one fixed date parsed from a decrypted string. The
 * SimpleDateFormat instances are cached per pattern, each inside a ThreadLocal, because one
 * SimpleDateFormat must not be shared across threads. An empty or null pattern falls back to
 * defaultPattern. A parse failure returns false, and a formatter that cannot be built or a format
 * failure returns an empty string.
 */
package com.syvetor.gzsyhsdk.common;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecryptor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    /**
     * Both patterns are decrypted once, when the class is initialized.
     */
    public static final String secondaryPattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String defaultPattern = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * A plain HashMap is not thread-safe, so every access goes through the synchronized
     * getFormatter.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static boolean isDateBefore(long date) {
        try {
            // Parses a fixed decrypted date with defaultPattern, then compares it with date, which
            // is epoch milliseconds. The result is true only when the parsed moment is strictly
            // earlier.
            Date time = getFormatter(defaultPattern, Locale.getDefault()).parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (time == null) {
                return false;
            }
            return time.getTime() < date;
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isAfterDate(Date date) {
        try {
            // Strictly after: a date equal to the parsed moment gives false, and so does a
            // ParseException.
            return date.after(getFormatter(defaultPattern, Locale.getDefault()).parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (ParseException e) {
            return false;
        }
    }

    public static String formatDefault(Date date) {
        return formatDateWithPattern(date, defaultPattern);
    }


    public static String formatDate(Date date, String pattern, Locale locale) {
        // TextUtils.isEmpty covers both null and "", so either one selects defaultPattern.
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }
        SimpleDateFormat dateFormat = getFormatter(pattern, locale);
        // A null formatter means the SimpleDateFormat constructor threw, for example on a
        // malformed pattern.
        if (dateFormat == null) {
            return "";
        }
        String strTime = "";
        try {
            strTime = dateFormat.format(date);
        } catch (IllegalArgumentException ignored) {
        }
        return strTime;
    }

    public static String formatDateWithLocale(Date date, Locale locale) {
        return formatDate(date, defaultPattern, locale);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        return formatDate(date, pattern, Locale.getDefault());
    }

    private static synchronized SimpleDateFormat getFormatter(final String pattern, final Locale locale) {
        // On a miss, a ThreadLocal is built that lazily creates one formatter per thread, using
        // the default locale when locale is null.
        ThreadLocal<SimpleDateFormat> dateFormat = formatCache.get(pattern);
        if (dateFormat == null) {
            dateFormat = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    SimpleDateFormat sdf = null;
                    try {
                        if (locale == null) {
                            sdf = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            sdf = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception ignored) {
                    }
                    return sdf;
                }
            };
            // The entry is cached only if this thread's formatter was built, so a pattern that
            // fails is rebuilt on each call instead of being stored.
            if (dateFormat.get() != null) {
                formatCache.put(pattern, dateFormat);
            }
        }
        // The first get on each new thread runs initialValue, so every thread receives its own
        // instance.
        return dateFormat.get();
    }

    /**
     * 根据指定的时间戳及格式返回对应的时间字符串
     * @param time 时间戳
     * @param pattern 日期格式，为空时使用默认格式
     * @return 格式化后的时间字符串
     */
    public static String formatTimeMillis(long time, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = defaultPattern;
        }
        SimpleDateFormat dateFormat = getFormatter(pattern, Locale.getDefault());
        if (dateFormat == null) {
            return "";
        }
        String strTime = "";
        try {
            // The long is boxed to a Long, and DateFormat formats a Number as epoch milliseconds.
            // Example: 0 becomes 1 January 1970 in the formatter's time zone.
            strTime = dateFormat.format(time);
        } catch (IllegalArgumentException ignored) {
        }
        return strTime;
    }
}
