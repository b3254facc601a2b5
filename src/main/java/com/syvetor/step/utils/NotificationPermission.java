/*
 * Checks whether the app may post notifications and, when it may not, either asks the system for
 * the runtime permission or sends the user to a settings screen. requestNotificationPermission
 * chooses the path by API level. On Android 13 (TIRAMISU) and later it tests the runtime
 * permission held in NOTIFICATION_PERMISSION. On older versions it asks NotificationManagerCompat
 * whether notifications are enabled. openNotificationSettings is the shared path to settings that
 * both branches use.
 */
package com.syvetor.step.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 通知权限管理类，负责检测和请求通知权限
 * 提供跨版本兼容的通知权限状态检查和授权功能
 * 支持Android13+动态权限申请和通用通知设置跳转
 */
public class NotificationPermission {

    public static final String NOTIFICATION_PERMISSION = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 打开通知设置页面
     * @param context 应用上下文
     */
    public static void openNotificationSettings(Context context) {
        // The first intent carries the package name and uid twice, under two pairs of extra keys.
        // If starting it throws, the catch builds a second intent whose data is a Uri made from
        // the package name.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);

            context.startActivity(intent);
        } catch (Exception e) {
            // 如果上面的方法失败，则改用备用Intent
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Uri uri = Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null);
            intent.setData(uri);
            // This second startActivity sits outside any try, so an exception here reaches the
            // caller.
            context.startActivity(intent);
        }
    }

    /**
     * 检查通知权限，未开启时申请权限或跳转设置页面
     * @param activity Activity实例，用于处理返回结果
     */
    public static void requestNotificationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, NOTIFICATION_PERMISSION) == PackageManager.PERMISSION_DENIED) {
                boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, NOTIFICATION_PERMISSION);
                // shouldShowRequestPermissionRationale returns false both before the first request
                // and after a permanent refusal, so in either case the user goes straight to
                // settings instead of seeing a request.
                if (!shouldShow) {
                    //无需展示说明，跳转设置界面
                    openNotificationSettings(activity);
                } else {
                    //申请权限
                    ActivityCompat.requestPermissions(activity, new String[]{NOTIFICATION_PERMISSION}, 100);
                }
            }
        } else {
            boolean isAllow = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            if (!isAllow) {
                //未开启权限，跳转设置界面
                openNotificationSettings(activity);
            }
        }
    }

}
