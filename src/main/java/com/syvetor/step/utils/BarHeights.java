/*
 * Returns dimensions through DimenUtils and caches the status-bar and navigation-bar heights from
 * BarUtils in public static fields, so each height is normally fetched once.
 */
package com.syvetor.step.utils;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.utils.DimenUtils;

public class BarHeights {
    public static int statusBarHeightCache = 0;
    public static int navBarHeightCache = 0;

    public static int getDimenPixelSize(@DimenRes int resId) {
        return DimenUtils.getSize(resId);
    }

    public static float getDimenFloat(@DimenRes int resId) {
        return DimenUtils.getDimension(resId);
    }

    /**
     * Zero marks the cache as empty, so a height that really measures 0 is fetched again on every
     * call.
     */
    public static int getStatusBarHeight() {
        if (statusBarHeightCache != 0)
            return statusBarHeightCache;
        statusBarHeightCache = BarUtils.getStatusBarHeight();
        return statusBarHeightCache;
    }

    public static int getNavBarHeight() {
        if (navBarHeightCache != 0)
            return navBarHeightCache;
        navBarHeightCache = BarUtils.getNavBarHeight();
        return navBarHeightCache;
    }
}
