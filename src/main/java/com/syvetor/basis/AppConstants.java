package com.syvetor.basis;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 应用基础常量定义
 */
public final class AppConstants {

    /** 调试开关 */
    public static final boolean debugEnabled = false;

    /** 配置项1 */
    public static final String configValue1 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项2 */
    public static final String configValue2 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项3 */
    public static final String configValue3 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项4 */
    public static final String configValue4 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项5 */
    public static final String configValue5 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项6 */
    public static final String configValue6 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项7 */
    public static final String configValue7 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项8 */
    public static final String configValue8 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** 配置项9 */
    public static final String configValue9 = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
}
