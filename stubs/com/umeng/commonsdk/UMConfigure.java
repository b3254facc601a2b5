// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure; not served). Analytics service: it logs what
// the app starts it with and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channel) {
        log("preInit, channel " + channel);
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        log("init, channel " + channel);
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.d("UMConfigure", message);
        }
    }
}
