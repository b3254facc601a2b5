/*
 * Static notification helpers with no shared state beyond two reflective names.
 * areNotificationsEnabled checks the app-wide switch, choosing by API level between a reflective
 * AppOpsManager check and NotificationManagerCompat. isChannelEnabled builds on it and also
 * rejects a channel whose importance is IMPORTANCE_NONE. startPackageActivity builds an Intent
 * carrying the package name, its form chosen by isSpecialModel and API level, and falls back to
 * the utilcode app-details intent if the launch throws. invokeServiceMethodByReflection calls a
 * no-argument method on a system service by reflection.
 */
package com.syvetor.basis.utils;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.syvetor.vipgift.StringDecryptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知栏工具
 */
public class NotificationUtils {

    /**
     * 通过反射调用某个系统服务上的无参方法
     */
    public static void invokeServiceMethodByReflection(Context context) {


        // If the service lookup returns null, nothing is called; reflection failures below are
        // printed and swallowed.
        Object systemService = context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        if (systemService == null) {
            return;
        }

        try {
            Class<?> serviceClass = Class.forName(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            Method serviceMethod;
            // The method name depends on API level: JELLY_BEAN (16) and earlier use one name,
            // later releases another, and both are looked up with no parameters.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                serviceMethod = serviceClass.getMethod(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            } else {
                serviceMethod = serviceClass.getMethod(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            }
            serviceMethod.setAccessible(true);
            serviceMethod.invoke(systemService);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Name of the AppOpsManager method that areNotificationsEnabled looks up with (int, int,
     * String) parameters.
     */
    private static final String appOpsMethodName = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    /**
     * Name of the declared AppOpsManager field whose int value becomes that method's first
     * argument.
     */
    private static final String appOpsOpFieldName = StringDecryptor.decrypt(new byte[]{},new byte[]{});


    /**
     * 判断通知是否开启且指定通知渠道未被关闭
     *
     * @param context
     * @param channel 通知渠道 ID
     * @return 是否可用
     */
    public static boolean isChannelEnabled(Context context, String channel) {
        // The app-wide check comes first, so with notifications off every channel, even an unknown
        // one, reports false.
        if (areNotificationsEnabled(context) == false) {
            return false;
        }

        // Releases below O (26) have no notification channels, so passing the app-wide check is
        // enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channel);
        // An unknown channel ID counts as enabled.
        if (notificationChannel == null) {
            return true;
        }

        if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            return false;
        }

        return true;
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {

        // Starts as true, so releases below KITKAT report notifications as enabled without any
        // check.
        boolean result = true;

        // From KITKAT (19) up to, but not including, N (24), the reflective path is used. On API
        // 21, for example, the method is invoked with (opValue, uid, pkg), and the result is true
        // only if it returns MODE_ALLOWED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());

                Method checkMethod = appOpsClass.getMethod(appOpsMethodName, int.class, int.class, String.class);
                Field opField = appOpsClass.getDeclaredField(appOpsOpFieldName);

                // The field is static, so the object passed to get is ignored.
                int value = (int) opField.get(Integer.class);
                result = ((int) checkMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

            } catch (Exception e) {
                e.printStackTrace();
                // Any reflection failure, such as a missing method or field, yields false rather
                // than the default true.
                result = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            // API 24 and later take NotificationManagerCompat's answer directly.
            result = manager.areNotificationsEnabled();
        }

        return result;
    }

    public static boolean isSpecialModel() {
        // Exact, case-sensitive comparison with the device model string.
        return StringDecryptor.decrypt(new byte[]{},new byte[]{}).equals(android.os.Build.MODEL);
    }

    /**
     * 按机型和系统版本构造带本应用包名的 Intent 并启动，失败时改用工具库提供的 Intent
     *
     * @param context
     */
    public static void startPackageActivity(Context context) {
        Intent intent = new Intent();

        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The model check takes priority over API level. After it, O (26) and above take the
        // second branch, API 22 to 25 the third, and 21 and below the last. The first and last
        // branches put the package name in a URI, and the middle two put it in an extra along with
        // the uid.
        if (isSpecialModel()) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{},new byte[]{}), context.getPackageName(), null));

        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), context.getApplicationInfo().uid);

        } else if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), context.getApplicationInfo().uid);

        } else {
            intent.setAction(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{},new byte[]{}), context.getPackageName(), null));
        }

        try {
            context.startActivity(intent);
        } catch (Exception e) {

            // Any exception from the first launch, such as no matching activity, leads here; an
            // exception from this second launch propagates to the caller.
            context.startActivity(com.blankj.utilcode.util.IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }
}
