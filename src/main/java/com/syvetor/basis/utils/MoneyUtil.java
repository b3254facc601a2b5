/*
 * BigDecimal helpers for money: adding, strict greater-than by value, and formatting to two
 * decimals.
 */
package com.syvetor.basis.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算
 */
public class MoneyUtil {

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    public static boolean isGreaterThan(BigDecimal a, BigDecimal b) {
        // compareTo ignores scale, so neither 1.0 nor 1.00 counts as greater than the other.
        return a.compareTo(b) > 0;
    }

    /**
     * 金额保留两位小数
     */
    public static String format(double money) {
        // valueOf uses the double's shortest decimal text, so 2.675 rounds half-up to 2.68 instead
        // of drifting lower.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
