package com.syvetor.step.utils;

import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * BigDecimal高频运算函数快捷使用
 * 小数运算工具类 - 提供精确的BigDecimal运算方法
 */
public class DecimalCalculator {

    private static final int DEFAULT_SCALE = 10;   // 默认精度

    /**
     * 两个double相加
     * @param value1 第一个数
     * @param value2 第二个数
     * @return 相加结果
     */
    public static double addDoubles(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 两个字符串按格式相加
     * @param str1 第一个字符串数字
     * @param str2 第二个字符串数字
     * @return 格式化后的相加结果
     */
    public static String addAndFormat(String str1, String str2) {
        BigDecimal bd1 = new BigDecimal(str1);
        BigDecimal bd2 = new BigDecimal(str2);
        DecimalFormat df = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return df.format(bd1.add(bd2).doubleValue());
    }

    /**
     * 两个double相减
     * @param value1 被减数
     * @param value2 减数
     * @return 相减结果
     */
    public static double subtractDoubles(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 两个double相乘
     * @param value1 第一个数
     * @param value2 第二个数
     * @return 相乘结果
     */
    public static double multiplyDoubles(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 两个double相乘，结果四舍五入保留指定精度
     * @param value1 第一个数
     * @param value2 第二个数
     * @param scale 精度
     * @return 相乘结果
     */
    public static double multiplyRounded(double value1, double value2, int scale) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return roundDoubleScaled(bd1.multiply(bd2).doubleValue(), scale);
    }

    /**
     * 两个double相除，默认保留10位小数
     * @param value1 被除数
     * @param value2 除数
     * @return 相除结果
     */
    public static double divideDoubles(double value1, double value2) {
        return divideDoublesScaled(value1, value2, DEFAULT_SCALE);
    }

    /**
     * 两个double相除，指定精度
     * @param value1 被除数
     * @param value2 除数
     * @param scale 精度
     * @return 相除结果
     */
    public static double divideDoublesScaled(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入保留指定精度
     * @param value 待四舍五入的值
     * @param scale 精度
     * @return 四舍五入结果
     */
    public static double roundDoubleScaled(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(Double.toString(value));
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 格式化计数（一万及以上按万为单位保留一位小数）
     * @param count 计数值
     * @return 格式化结果
     */
    public static String formatCount(long count) {
        if (count <= 0) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal bd = new BigDecimal(count / 10000D);
        double value = bd.setScale(1, RoundingMode.HALF_UP).doubleValue();
        return value + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 小数格式化
     * @param value 待格式化的值
     * @return 格式化结果
     */
    public static String formatDouble(double value) {
        return formatDecimal(value);
    }

    /**
     * 小数格式化
     * @param value 待格式化的值
     * @return 格式化结果
     */
    public static String formatDecimal(double value) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return decimalFormat.format(value);
    }

    /**
     * 格式化字符串格式的数字，无法解析时原样返回
     * @param number 待格式化的数字字符串
     * @return 格式化结果
     */
    public static String formatNumberString(String number) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return decimalFormat.format(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * String类型加法
     * @param value1 第一个数
     * @param value2 第二个数
     * @param scale 精度
     * @return 相加结果
     * @throws IllegalAccessException 精度小于0时抛出
     */
    public static String addStrings(String value1, String value2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.add(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * 两个String相加
     * @param value1 字符串数字1
     * @param value2 字符串数字2
     * @return BigDecimal格式的相加结果
     */
    public static BigDecimal addToBigDecimal(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.add(bd2);
    }

    /**
     * String类型减法
     * @param value1 被减数
     * @param value2 减数
     * @param scale 精度
     * @return 相减结果
     * @throws IllegalAccessException 精度小于0时抛出
     */
    public static String subtractStrings(String value1, String value2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.subtract(bd2).setScale(scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * 两个String相减
     * @param value1 被减数
     * @param value2 减数
     * @return BigDecimal格式的相减结果
     */
    public static BigDecimal subtractToBigDecimal(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.subtract(bd2);
    }

    /**
     * String类型乘法
     * @param value1 第一个数
     * @param value2 第二个数
     * @param scale 精度
     * @return 相乘结果
     */
    public static String multiplyStrings(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.multiply(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 两个String相乘
     * @param value1 字符串数字1
     * @param value2 字符串数字2
     * @return BigDecimal格式的相乘结果
     */
    public static BigDecimal multiplyToBigDecimal(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.multiply(bd2);
    }

    /**
     * String类型除法，默认保留10位小数
     * @param value1 被除数
     * @param value2 除数
     * @return 相除结果
     */
    public static String divideStringsDefault(String value1, String value2) {
        return divideStringsScaled(value1, value2, DEFAULT_SCALE);
    }

    /**
     * String类型除法
     * @param value1 被除数
     * @param value2 除数
     * @param scale 精度
     * @return 相除结果
     */
    public static String divideStringsScaled(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * BigDecimal类型除法，除数为0时返回被除数
     * @param value1 被除数
     * @param value2 除数
     * @param scale 精度
     * @return 相除结果
     */
    public static BigDecimal divideBigDecimal(BigDecimal value1, BigDecimal value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (value2.compareTo(BigDecimal.ZERO) == 0) {
            return value1;
        }
        return value1.divide(value2, scale, RoundingMode.HALF_UP);
    }

    /**
     * 取余
     * @param value1 被除数
     * @param value2 除数
     * @param scale 精度
     * @return 余数结果
     */
    public static String remainderStrings(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.remainder(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 取余
     * @param value1 被除数
     * @param value2 除数
     * @param scale 精度
     * @return 余数结果
     */
    public static BigDecimal remainderBigDecimal(BigDecimal value1, BigDecimal value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value1.remainder(value2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 判断数字大小
     * @param value1 第一个数
     * @param value2 第二个数
     * @return 如果第一个数大于第二个数返回true，否则返回false
     */
    public static boolean isGreaterThan(String value1, String value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        return b1.compareTo(b2) > 0;
    }

    /**
     * 四舍五入
     * @param value 待四舍五入的值
     * @param scale 精度
     * @return 四舍五入结果
     */
    public static String roundString(String value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bd.toString();
    }

    /**
     * 获取随机数，最小值为0
     * @param maxValue 最大值
     * @return 随机整数
     */
    public static int randomInt(int maxValue) {
        return randomInRange(0, maxValue);
    }

    /**
     * 随机范围区域数，最小值可为负数
     * @param minValue 最小值
     * @param maxValue 最大值
     * @return 随机整数
     */
    public static int randomInRange(int minValue, int maxValue) {
        if (maxValue == minValue) {
            return maxValue;
        }
        return (int) (Math.random() * (maxValue - minValue + 1) + minValue);
    }
}
