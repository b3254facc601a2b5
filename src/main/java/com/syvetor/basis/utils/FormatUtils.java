/*
 * Rounds doubles, finds the largest int in an array, checks strings for digits only, and turns
 * numbers into text, several of them through format patterns or suffixes returned by
 * StringDecryptor.decrypt. The methods share no state and can be called in any order.
 */
package com.syvetor.basis.utils;

import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;

public class FormatUtils {
    public static double roundToOneDecimal(double data) {
        // new BigDecimal(double) works on the exact binary value, so 0.25 rounds up to 0.3, while
        // 0.15, stored just below 0.15, rounds down to 0.1.
        return new BigDecimal(data).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int getMax(int[] data) {
        // Seeding with data[0] makes an empty array throw ArrayIndexOutOfBoundsException and a
        // null array throw NullPointerException; for {3, 9, 2} the loop raises max from 3 to 9.
        int max = data[0];
        for (int i : data) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    public static String formatDoubleValue(double number) {
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), number);
    }

    public static String formatDoubleText(double number) {
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), number);
    }

    /**
     * Divides by 1024 one level at a time and stops at the first level below 1, so 1536 bytes
     * gives kiloByte 1.5, printed as 1.5 with precision 1 plus that level's suffix.
     */
    public static String formatFileSize(double size, int precision) {
        double kiloByte = size / 1024.0;
        if (kiloByte < 1) {
            // Below 1024 the raw double is appended unrounded, so 512 prints as 512.0 whatever the
            // precision.
            return size + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        double megabyte = kiloByte / 1024.0;
        if (megabyte < 1) {
            // Going through Double.toString rounds the shortest decimal form of the value rather
            // than its exact binary expansion.
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        double gigabyte = megabyte / 1024.0;
        if (gigabyte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megabyte));
            return result.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        double terabyte = gigabyte / 1024.0;
        if (terabyte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigabyte));
            return result.setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // From one terabyte up the double is passed to BigDecimal directly, so rounding here sees
        // the exact binary value, unlike the levels above.
        return new BigDecimal(terabyte).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean isNumeric(String str) {
        // Null gives false, but an empty string skips the loop and gives true; Character.isDigit
        // also accepts non-ASCII digits, while any sign or decimal point gives false.
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDoubleString(double number) {
        return String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), number);
    }
}
