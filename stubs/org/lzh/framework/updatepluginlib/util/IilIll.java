/*
 * Stand-in for the update plugin's activity/context holder (org.lzh.framework.updatepluginlib, not
 * served), under the shrunk names its callers use: it gives the application context.
 */
package org.lzh.framework.updatepluginlib.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class IilIll {

    private static final IilIll INSTANCE = new IilIll();

    public static IilIll Lil1lI() {
        return INSTANCE;
    }

    /** The application context. */
    public Context L1ili111Il() {
        return Utils.getApp();
    }
}
