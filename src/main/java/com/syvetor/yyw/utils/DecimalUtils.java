package com.syvetor.yyw.utils;

import com.syvetor.vipgift.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
	private static final int DEFAULT_SCALE = 10;

	public static double divideDoubleScaled(double d, double e, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		BigDecimal b1 = new BigDecimal(Double.toString(d));
		BigDecimal b2 = new BigDecimal(Double.toString(e));
		return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
}

	public static int randomInt(int min, int max) {
    if (max == min) {
        return max;
}
    return (int) ((Math.random() * ((max - min) + 1)) + min);}


	public static BigDecimal subtractStrings(String a, String b) {return (new BigDecimal(a)).subtract(new BigDecimal(b));}

	public static double multiplyDoubleScaled(double d, double e, int scale) {
		BigDecimal b1 = new BigDecimal(Double.toString(d));
BigDecimal b2 = new BigDecimal(Double.toString(e));
		return roundDouble(b1.multiply(b2).doubleValue(), scale);
}


	public static BigDecimal remainderBigDecimalScaled(BigDecimal b1, BigDecimal b2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
		return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	public static String divideStrings(String a, String b) {
		return divideStringsScaled(a, b, DEFAULT_SCALE);
}

	public static double addDoubles(double x, double y) {
		BigDecimal b1 = new BigDecimal(Double.toString(x));
		BigDecimal b2 = new BigDecimal(Double.toString(y));
		return b1.add(b2).doubleValue();
}

	public static String formatStringScaled(String x, int scale) {
    if (scale < 0) {
        throw new IllegalArgumentException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    BigDecimal decimal = new BigDecimal(x);
    return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();}

	public static String remainderStringsScaled(String stringA, String stringB, int scale) {
    if (scale < 0) {
        throw new IllegalArgumentException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    BigDecimal bigA = new BigDecimal(stringA);
    BigDecimal bigB = new BigDecimal(stringB);
    return bigA.remainder(bigB).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();}

	public static int randomUpTo(int ceiling) {
    return randomInt(0, ceiling);}

	public static BigDecimal addStrings(String a, String b) {
    BigDecimal x = new BigDecimal(a);
    BigDecimal y = new BigDecimal(b);
    return x.add(y);}

	public static String subtractStringsScaled(String x, String y, int scale) throws IllegalAccessException {
    if (scale < 0) {
        throw new IllegalAccessException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    return new BigDecimal(x).subtract(new BigDecimal(y))
        .setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

	public static String formatDouble(double value) {
    return formatDecimal(value);}

	public static String addAndFormat(String num1, String num2) {
    BigDecimal n1 = new BigDecimal(num1);
    BigDecimal n2 = new BigDecimal(num2);
    DecimalFormat formatter = new DecimalFormat(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    return formatter.format(n1.add(n2).doubleValue());}

	public static String multiplyStringsScaled(String a, String b, int scale) {
    if (scale < 0) {
        throw new IllegalArgumentException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    BigDecimal decimalA = new BigDecimal(a);
    BigDecimal decimalB = new BigDecimal(b);
    return decimalA.multiply(decimalB).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
}

	public static String formatDecimal(double x) {
    DecimalFormat formatter = new DecimalFormat(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    return formatter.format(x);}

	public static String addStringsScaled(String s1, String s2, int scale) throws IllegalAccessException {
    if (scale < 0) {
        throw new IllegalAccessException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    return new BigDecimal(s1).add(new BigDecimal(s2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
}

	public static BigDecimal multiplyStrings(String a, String b) {
    BigDecimal bigDecimalA = new BigDecimal(a);
    BigDecimal bigDecimalB = new BigDecimal(b);
    return bigDecimalA.multiply(bigDecimalB);}

	public static double subtractDoubles(double p, double q) {
	BigDecimal b1 = new BigDecimal(Double.toString(p));
	BigDecimal b2 = new BigDecimal(Double.toString(q));
    return b1.subtract(b2).doubleValue();}

	public static double divideDefaultScale(double a, double b) {
    return divideDoubleScaled(a, b, DEFAULT_SCALE);}

	public static String divideStringsScaled(String first, String second, int scale) {
    if (scale < 0) {
        throw new IllegalArgumentException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    BigDecimal bd1 = new BigDecimal(first);
    BigDecimal bd2 = new BigDecimal(second);
    return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
}

	public static double multiplyDoubles(double e, double f) {
	BigDecimal b1 = new BigDecimal(Double.toString(e));
BigDecimal b2 = new BigDecimal(Double.toString(f));
		return b1.multiply(b2).doubleValue();}

	public static boolean isGreater(String p1, String p2) {
    BigDecimal b1 = new BigDecimal(p1);
    BigDecimal b2 = new BigDecimal(p2);
    return b1.compareTo(b2) > 0;
}

	public static double roundDouble(double input, int scale) {
    if (scale < 0) {
        throw new IllegalArgumentException(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    BigDecimal bigDecimal = new BigDecimal(Double.toString(input));
    return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();}

	public static String formatString(String s) {
    try {
        DecimalFormat formatter = new DecimalFormat(
			StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return formatter.format(Double.parseDouble(s));
        } catch (NumberFormatException e) {
        return s;
        }
    }

	public static String formatCount(long count) {
    if (count <= 0) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    if (count < 10000) {
        return String.valueOf(count);
    } else {
        double wan = (double) count / 10000.0;
        BigDecimal bd = new BigDecimal(wan);
        wan = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return wan + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }
}
