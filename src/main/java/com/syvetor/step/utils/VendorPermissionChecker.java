/*
 * Reports one status for this app through four independent routes, each returning an int code in
 * which 2 means the check could not be made. The routes are a static method invoked by reflection
 * with an Intent, a provider scan that matches rows by package-name paths, a provider scan that
 * matches rows by the app's display label, and an AppOpsManager method called reflectively for op
 * 10017. The methods share no mutable state, so they can be called in any order, and exceptions
 * are swallowed and mapped to 2.
 */
package com.syvetor.step.utils;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecryptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VendorPermissionChecker {
    private static final String packageKeyName = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static int checkAutoStartViaReflection(@NonNull Context context) {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method checkMethod = clazz.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.class, Intent.class);
            // The Class object is passed as the receiver, which reflection ignores for a static
            // method. A true result maps to RESULT_ENABLED and false to RESULT_DISABLED; a null
            // result or any exception falls through to 2.
            Object result = checkMethod.invoke(clazz, context, intent);
            if (null != result) {
                boolean isAllowed = (boolean) result;
                String msg = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + isAllowed;
                return isAllowed ? ShortcutPermission.RESULT_ENABLED : ShortcutPermission.RESULT_DISABLED;
            }
        } catch (ClassNotFoundException e) {
            e.getMessage();
        } catch (NoSuchMethodException e) {
            e.getMessage();
        } catch (IllegalAccessException e) {
            e.getMessage();
        } catch (InvocationTargetException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        // 检查失败
        return 2;
    }

    public static int checkPackageProvider(@NonNull Context context) {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        ContentResolver cr = context.getContentResolver();
        if (null == cr) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return 2;
        }
        Uri uri = Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The null check happens before the try, so the finally below can close the cursor without
        // checking it again.
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (null == cursor) {
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            return 2;
        }
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            // Rows are scanned in order. The first path that contains the package name plus the
            // first suffix gives 0, and one that contains it plus the second suffix gives -1; on
            // each row the first suffix is tested first. If no row matches, or reading fails, the
            // result is 2.
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + path;
                if (!TextUtils.isEmpty(path)) {
                    if (path.contains(pkgName + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        return 0;
                    }
                    if (path.contains(pkgName + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}))) {
                        return -1;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            cursor.close();
        }
        // 检查失败
        return 2;
    }

    /**
     * 查询 provider 中与应用名对应的状态
     * @param context
     * @return <ul>
     * <li> -1: 状态为 1 或 17</li>
     * <li> 0: 状态为 16</li>
     * <li> 1: 状态为 18</li>
     * <li> 2: 检查失败</li>
     * </ul>
     */
    public static int checkAutoStartProvider(@NonNull Context context) {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        ContentResolver cr = context.getContentResolver();
        if (null == cr) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return 2;
        }
        // The cursor is declared outside the try because the query itself runs inside it; the
        // finally closes it only if one was obtained.
        Cursor cursor = null;
        try {
            cursor = cr.query(Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), null, null, null, null);
            if (null == cursor) {
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                return 2;
            }
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws when the column is absent, and the catch below
                // turns that into 2.
                String pkgName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                String msg = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + pkgName;
                // Rows are matched on the app's display label, not its package name, and
                // getAppLabel runs again for each row. An unlisted status keeps the scan going:
                // status 18 returns 1, while status 5 moves on to the next row.
                if (!TextUtils.isEmpty(pkgName) && pkgName.equals(getAppLabel(context))) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    String statusMsg = StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}) + status;
                    switch (status) {
                        case 1:
                        case 17:
                            return -1;
                        case 16:
                            return 0;
                        case 18:
                            return 1;
                        default:
                            // 其他状态继续查找下一条
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        // 检查失败
        return 2;
    }



    /**
     * 通过 AppOpsManager 查询 op 10017 的状态
     * @param context
     * @return <ul>
     * <li> 0, -1, 1: 对应查询到的三种状态</li>
     * <li> 2: 检查失败</li>
     * </ul>
     */
    public static int checkAppOpsMode(@NonNull Context context) {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        // AppOpsManager first appeared in API 19, so older devices get 2 at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 2;
        }
        try {
            AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String pkgName = context.getApplicationContext().getPackageName();
            int uid = context.getApplicationInfo().uid;
            Class<?> appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
            // The method is looked up by a decrypted name with (int, int, String) parameters and
            // is given the op number, this app's uid and its package name.
            Method checkOpNoThrowMethod = appOpsManagerClass.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
            int MIUI_AUTO_START = 10017;
            Object result = checkOpNoThrowMethod.invoke(appOpsManager, MIUI_AUTO_START, uid, pkgName);
            if (null == result) {
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                return 2;
            }
            // The boxed result is turned into text and compared with three decrypted strings in
            // turn, giving 0, then -1, then 1; any other text gives 2.
            String statusString = result.toString();
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + statusString;
            if (statusString.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                return 0;
            }
            if (statusString.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                return -1;
            }
            if (statusString.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))) {
                return 1;
            }
            return 2;
        } catch (Exception e) {
            e.getMessage();
        }
        return 2;
    }

    /**
     * Loads this app's visible label through PackageManager. It returns an empty string when
     * NameNotFoundException is thrown and null if getPackageInfo returns null; the equals
     * comparison in checkAutoStartProvider accepts both.
     */
    private static String getAppLabel(Context context) {
        String appLabel = "";
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = context.getApplicationContext().getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            if (null == packageInfo)
                return null;
            appLabel = packageInfo.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // 找不到包时返回空字符串
        }
        return appLabel;
    }
}
