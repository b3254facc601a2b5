/*
 * Lazily created singleton over the debug-switch preferences file, named as the package name plus
 * _debug. It takes the Application from AppContext on first use, so AppContext.init must run
 * before it. putString applies each write right away, in the background.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 调试开关存储
 */
public class SpHelper {

    private static volatile SpHelper instance;

    private final SharedPreferences preferences;

    private SpHelper(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_debug", Context.MODE_PRIVATE);
    }

    public static SpHelper getInstance() {
        if (instance == null) {
            synchronized (SpHelper.class) {
                if (instance == null) {
                    instance = new SpHelper(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
