/*
 * Holds SDK-wide constants: a fixed version code, a debug switch set to false, and three string
 * keys that StringDecryptor produces once, in the static block, when the class is first loaded.
 */
package com.syvetor.gzsyhsdk;

import com.syvetor.vipgift.StringDecryptor;

/**
 * SDK固定常量
 */
public final class SdkConstants {
    public static final String encodedKeyOne;
    public static final String encodedKeyTwo;
    public static final String encodedKeyThree;

    /**
     * SDK版本号
     */
    public static final int sdkVersionCode = 1100002;

    /**
     * 调试模式开关
     */
    public static final boolean debug = false;

    // 类加载时解密字符串常量
    static {
        encodedKeyOne = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        encodedKeyTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        encodedKeyThree = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
