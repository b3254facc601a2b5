/*
 * Wraps android.util.Log so that debug and error messages go out under one shared tag, decrypted
 * once when the class loads.
 */
package com.syvetor.basis.rom.checker.sysprop;

import android.util.Log;

import com.syvetor.vipgift.StringDecryptor;

public class SysLog {
    public static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void debug(String message) {
        Log.d(logTag, message);
    }

    public static void error(String msg, Throwable t) {
        Log.e(logTag, msg, t);
    }
}
