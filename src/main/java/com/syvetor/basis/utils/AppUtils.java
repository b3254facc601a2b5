/*
 * Starts another app through its package's launch intent. Returns quietly for a null context, a
 * null or empty package name, or a package with no launch intent.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 应用相关工具
 */
public class AppUtils {

    /**
     * 打开指定包名应用的启动页，应用未安装或没有启动页时不做处理
     */
    public static void launchApp(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        // NEW_TASK is needed when the context is not an Activity, such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
