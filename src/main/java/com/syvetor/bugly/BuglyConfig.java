/*
 * Holds constant Bugly settings. The three strings come from StringDecryptor.decrypt and are
 * computed once, when the class is initialized.
 */
package com.syvetor.bugly;

import com.syvetor.vipgift.StringDecryptor;

/**
 * Bugly 配置
 */

public final class BuglyConfig {
    /**
     * 是否需要打开Debug输出
     */
    public static final boolean DEBUG = false;

    public static final String APP_ID = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String APP_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String CHANNEL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * A plain int compile-time constant, so it is inlined into any code that reads it.
     */
    public static final int VERSION_CODE = 1000200;
}
