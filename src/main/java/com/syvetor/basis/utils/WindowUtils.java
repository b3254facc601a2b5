/*
 * Sets how the system bars look for activities and dialog windows. prepareWindow brings the status
 * bar back as a transparent overlay over the content. applyWindowStyle builds a sticky-immersive
 * flag set and writes it to the decor view.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

/**
 * 页面/弹窗窗口的系统栏样式
 */
public class WindowUtils {

    /**
     * 广告页等透明页面：恢复显示状态栏，状态栏透明、内容延伸到状态栏下
     */
    public static void prepareWindow(Activity activity) {
        // Clears fullscreen so the status bar is visible again before it is made transparent.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BarUtils.transparentStatusBar(activity);
    }

    /**
     * 沉浸式：隐藏导航栏（滑动时临时出现），hideStatusBar 为 true 时状态栏也一并隐藏
     */
    public static void applyWindowStyle(Window window, boolean hideStatusBar) {
        if (window == null) {
            return;
        }
        // The result replaces the decor view's whole visibility value instead of being OR-ed in,
        // so flags set earlier are dropped; the LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION flags lay
        // content out as if the bar were gone.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (hideStatusBar) {
            // The content is also laid out under the status bar, which is then hidden until swiped
            // in.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
