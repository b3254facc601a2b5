/*
 * Opens a link in whichever app handles ACTION_VIEW for it. If no app does, startActivity throws
 * ActivityNotFoundException.
 */
package com.syvetor.basis.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 页面跳转
 */
public class Navigator {

    /**
     * 用系统浏览器打开链接
     */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
