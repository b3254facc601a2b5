/*
 * Platform checks used for notification and popup styling: HarmonyOS detection by reflection, plus
 * API-level and notification-importance lookups.
 */
package com.syvetor.basis.utils;

import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;

/**
 * 通知栏样式与系统相关的判断
 */
public class NotificationSettings {

    /**
     * 鸿蒙系统：华为的 BuildEx.getOsBrand() 返回 harmony
     */
    public static boolean isHarmonyOs() {
        try {
            // Reflection avoids a compile-time dependency. Where the class or method is missing,
            // the Throwable is caught and the result is false.
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildEx.getMethod("getOsBrand");
            return "harmony".equalsIgnoreCase(String.valueOf(getOsBrand.invoke(buildEx)));
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 后台弹出界面是否受限：Android 10 起应用在后台时不能直接启动界面
     */
    public static boolean isBackgroundPopupEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 用户为本应用通知设定的重要程度（NotificationManager.IMPORTANCE_*，5 为 IMPORTANCE_MAX）
     */
    public static int getNotificationType() {
        // Below API 24, NotificationManagerCompat reports IMPORTANCE_UNSPECIFIED instead of a user
        // setting.
        return NotificationManagerCompat.from(AppContext.getContext()).getImportance();
    }

    /**
     * Android 5.0 以前通知小图标按原色显示，之后只取透明度，需用白色图标
     */
    public static boolean useColorSmallIcon() {
        // True only on API levels below 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Android 12 起系统给自定义通知内容加了边距，布局自带的底部留白要去掉
     */
    public static boolean shouldHidePadding() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
