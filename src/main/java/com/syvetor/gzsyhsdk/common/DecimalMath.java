/*
 * Wraps java.math.BigDecimal to give decimal-exact add, subtract, multiply, divide, remainder and
 * rounding for doubles and numeric strings, plus comparison, formatting and random-int helpers.
 * Double inputs pass through Double.toString before entering BigDecimal, so the short decimal form
 * is used rather than the full binary expansion. Rounding is HALF_UP throughout, and the division
 * overloads without a scale delegate to their scaled variants with 10 places. Every method is
 * static and keeps no state.
 */
package com.syvetor.gzsyhsdk.common;

import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Double 精确运算工具类，解决 0.1+0.2=0.30000000000000004 这类浮点误差
 * Double precision calculation utility
 */
public class DecimalMath {

    /**
     * Decimal places used by the division overloads that take no scale; for example
     * divideDefault(1, 3) gives 0.3333333333.
     */
    private static final int DEFAULT_SCALE = 10;

    /** 加法 / Addition */
    public static double addDouble(double d1, double d2) {
        // Double.toString turns 0.1 into the BigDecimal 0.1 instead of 0.1000000000000000055...,
        // so 0.1 + 0.2 sums to exactly 0.3 before converting back to double.
        return new BigDecimal(Double.toString(d1)).add(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /** 减法 / Subtraction */
    public static double subtractDouble(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).subtract(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /** 乘法 / Multiplication */
    public static double multiplyDouble(double d1, double d2) {
        return new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
    }

    /** 乘法并四舍五入 / Multiplication with rounding */
    public static double multiplyRounded(double d1, double d2, int scale) {
        // The product is converted to double and then rounded by roundDouble, which also enforces
        // the non-negative scale.
        return roundDouble(new BigDecimal(Double.toString(d1)).multiply(new BigDecimal(Double.toString(d2))).doubleValue(), scale);
    }

    /** 除法（默认 10 位精度）/ Division with default scale */
    public static double divideDefault(double d1, double d2) {
        return divideDoubleScaled(d1, d2, DEFAULT_SCALE);
    }

    /** 除法（四舍五入）/ Division with rounding */
    public static double divideDoubleScaled(double d1, double d2, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Passing a scale to divide is required, because without one a non-terminating quotient
        // such as 1/3 makes BigDecimal throw ArithmeticException; a zero divisor still throws
        // ArithmeticException.
        return new BigDecimal(Double.toString(d1)).divide(new BigDecimal(Double.toString(d2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** 四舍五入 / Rounding */
    public static double roundDouble(double d, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Example: roundDouble(2.345, 2) reads 2.345 as the decimal 2.345 and rounds half up to
        // 2.35, whereas rounding the raw binary value could land on 2.34.
        return new BigDecimal(Double.toString(d)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // ====== BigDecimal 工具方法 / BigDecimal utility methods ======

    /** BigDecimal 加法 / BigDecimal addition */
    public static BigDecimal addDecimal(String a, String b) {
        // Inputs must be valid BigDecimal literals; a non-numeric string throws
        // NumberFormatException from the constructor and nothing here catches it.
        return new BigDecimal(a).add(new BigDecimal(b));
    }

    /** BigDecimal 减法 / BigDecimal subtraction */
    public static BigDecimal subtractDecimal(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b));
    }

    /** BigDecimal 乘法 / BigDecimal multiplication */
    public static BigDecimal multiplyDecimal(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b));
    }

    /** 两数相加并格式化 / Add two numbers and format */
    public static String addAndFormat(String a, String b) {
        BigDecimal bd1 = new BigDecimal(a);
        BigDecimal bd2 = new BigDecimal(b);
        // The exact sum is turned into a double before formatting, so very long decimals can lose
        // digits at this step.
        return new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).format(bd1.add(bd2).doubleValue());
    }

    // ====== String 精度运算 / String-based precision arithmetic ======

    /** 字符串加法（抛异常）/ String addition with exception */
    public static String addScaled(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) throw new IllegalAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // BigDecimal.toString may switch to exponent notation for small values, e.g. a result of
        // 0.0000001 at scale 7 prints as 1E-7.
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Rounds a numeric string half up, e.g. ("1.25", 1) gives "1.3".
     */
    public static String scaleString(String value, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String subtractScaled(String a, String b, int scale) {
        // Example: ("5", "1.234", 2) computes 3.766 and rounds half up to "3.77".
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String multiplyScaled(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String divideStrings(String a, String b) {
        // Delegates with scale 10, so ("1", "3") yields "0.3333333333".
        return divideScaled(a, b, DEFAULT_SCALE);
    }

    public static String divideScaled(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The quotient is rounded at the given scale in one step: "2" / "3" at scale 2 is "0.67".
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toString();
    }

    // ====== 比较 / Comparison ======

    /** a > b / Greater than */
    public static boolean isGreaterThan(String a, String b) {
        // compareTo ignores scale, so "1.0" and "1.00" count as equal and neither is greater.
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }

    // ====== 格式化 / Formatting ======

    public static String formatNumber(double money) {
        return formatDecimal(money);
    }

    public static String formatString(String num) {
        try {
            // A string that Double.parseDouble rejects is returned unchanged instead of
            // propagating the exception.
            return new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).format(Double.parseDouble(num));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static String formatDecimal(double money) {
        return new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).format(money);
    }

    /** 数量格式化：不足一万原样输出，超过一万按万为单位保留一位小数 */
    public static String formatCount(long count) {
        // Zero and negative counts return early, before any division.
        if (count <= 0) return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (count < 10000) return String.valueOf(count);
        // Example: 123456 becomes 12.3456, rounded half up to 12.3 before the suffix is appended;
        // 99999 stays below the threshold and prints as is.
        double value = count / 10000.0;
        BigDecimal bd = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /** 随机数 / Random */
    public static int randomUpTo(int max) {
        // Range is 0 to max inclusive, via randomInRange.
        return randomInRange(0, max);
    }

    public static int randomInRange(int min, int max) {
        if (max == min) return max;
        // Math.random() lies in [0, 1), so scaling by (max - min + 1), adding min and truncating
        // yields min..max inclusive; (0, 3) gives 0, 1, 2 or 3.
        return (int) (Math.random() * (max - min + 1) + min);
    }

    public static BigDecimal remainderScaled(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // remainder keeps the sign of the dividend, e.g. -7 remainder 3 is -1, and the result is
        // then rounded to the scale.
        return a.remainder(b).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String remainderStrings(String a, String b, int scale) {
        if (scale < 0) throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return new BigDecimal(a).remainder(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
