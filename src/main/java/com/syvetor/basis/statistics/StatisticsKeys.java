/*
 * Holds 28 public string constants, statKey01 to statKey28, each produced by a
 * StringDecryptor.decrypt call when the class is initialized. The values come from method calls,
 * so they are not compile-time constants. The compiler does not inline them into callers, and they
 * cannot serve as switch case labels or annotation values. The first access to any one of them
 * initializes the class and runs all 28 calls once, in declaration order. After that, every read
 * returns the same stored string.
 */
package com.syvetor.basis.statistics;

import com.syvetor.vipgift.StringDecryptor;

public class StatisticsKeys {

    /**
     * If any of these calls throws, class initialization fails with ExceptionInInitializerError,
     * and later uses of the class fail with NoClassDefFoundError, so every key becomes unusable,
     * not only the failing one.
     */
    public static final String statKey01 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey02 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey03 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey04 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey05 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey06 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey07 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey08 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey09 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey10 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey11 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey12 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey13 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey14 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey15 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey16 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey17 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey18 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey19 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey20 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey21 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey22 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey23 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey24 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey25 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey26 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey27 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String statKey28 = StringDecryptor.decrypt(new byte[]{},new byte[]{});
}
