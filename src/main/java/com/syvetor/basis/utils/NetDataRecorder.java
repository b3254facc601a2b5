/*
 * Logs network data at debug level under the NetData tag, only in debuggable builds.
 */
package com.syvetor.basis.utils;

import android.util.Log;

/**
 * 调试包里把收发的网络数据打到日志
 */
public class NetDataRecorder {

    private static final String TAG = "NetData";

    public static void record(String data) {
        if (DebugUtils.isDebug()) {
            Log.d(TAG, data);
        }
    }
}
