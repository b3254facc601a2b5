/*
 * Static accessors that read and write the widget prompt's flags and times in AppCacheStore. Each
 * passes its value straight through with no checks or defaults of its own, so a time comes back in
 * whatever unit the caller stored.
 */
package com.syvetor.yyw.beancache;

/**
 * 桌面微件提示的时间点与标记，存在 AppCacheStore 里
 */
public class DeViewCache {

    /** 微件引导已完成 */
    public static boolean isDone() {
        return AppCacheStore.isFlagE();
    }

    public static void markDone() {
        AppCacheStore.setFlagTrueC();
    }

    /** 上次请求添加微件的时间 */
    public static long getLastAddTime() {
        return AppCacheStore.getTimeD();
    }

    public static void setLastAddTime(long time) {
        AppCacheStore.setTimeD(time);
    }

    /** 上次展示微件提示的时间 */
    public static long getLastShowTime() {
        return AppCacheStore.getTimeM();
    }

    public static void setShowTime(long time) {
        AppCacheStore.setTimeC(time);
    }

    /** 上次弹出添加提示的时间 */
    public static long getLastPromptTime() {
        return AppCacheStore.getTimeK();
    }

    public static void setLastPromptTime(long time) {
        AppCacheStore.setTimeK(time);
    }

    /** 桌面上是否已有微件 */
    public static void setHasWidget(boolean hasWidget) {
        AppCacheStore.setFlagB(hasWidget);
    }
}
