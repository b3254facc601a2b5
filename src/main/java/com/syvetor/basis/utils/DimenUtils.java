/*
 * Reads dimension resources through utilcode's global Application. getSize rounds to whole pixels,
 * while getDimension keeps the fraction.
 */
package com.syvetor.basis.utils;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.Utils;

/**
 * dimen 资源取值
 */
public class DimenUtils {

    /**
     * dimen 资源换算成的像素值（取整）
     */
    public static int getSize(@DimenRes int resId) {
        return Utils.getApp().getResources().getDimensionPixelSize(resId);
    }

    /**
     * dimen 资源换算成的像素值（不取整）
     */
    public static float getDimension(@DimenRes int resId) {
        return Utils.getApp().getResources().getDimension(resId);
    }
}
