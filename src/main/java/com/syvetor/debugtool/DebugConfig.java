/*
 * Holds constant debug-tool settings. ENABLED is a compile-time false, and the endpoint and key
 * strings are computed by StringDecryptor.decrypt when the class is initialized.
 */
package com.syvetor.debugtool;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 调试环境配置
 */

public final class DebugConfig {
    
    public static final boolean ENABLED = false;
    
    public static final String ENDPOINT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    public static final String API_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
