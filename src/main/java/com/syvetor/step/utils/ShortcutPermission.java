/*
 * Reports a status code for a vendor-specific permission by choosing a checker from the device
 * manufacturer name. The static initializer lowercases Build.MANUFACTURER once. checkStatus then
 * tests that name against several substrings and hands the work to one VendorPermissionChecker
 * method. isUnknownStatus and isDisabled run checkStatus with the application context and compare
 * the result.
 */
package com.syvetor.step.utils;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShortcutPermission {

    /**
     * Source retention means this annotation is gone after compilation and only documents the int
     * return.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {}

    /**
     * Result codes: -1 error, 1 enabled, 0 disabled, 2 unknown.
     */
    public static final int RESULT_ERROR = -1;
    public static final int RESULT_ENABLED = 1;
    public static final int RESULT_DISABLED = 0;
    public static final int RESULT_UNKNOWN = 2;

    private static final String ROM_PROP_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String MANUFACTURER_LOWER;

    static {
        String rawManufacturer = Build.MANUFACTURER;
        MANUFACTURER_LOWER = rawManufacturer.toLowerCase();
    }

    public static boolean isUnknownStatus() {
        return checkStatus(AppContext.getContext()) == RESULT_UNKNOWN;
    }

    public static boolean isDisabled() {
        return checkStatus(AppContext.getContext()) == RESULT_DISABLED;
    }

    public static @PermissionResult int checkStatus(Context context) {
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String separator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // 设备信息字符串，当前未被使用
        String curDeviceString = prefix + MANUFACTURER_LOWER + separator + Build.VERSION.SDK_INT;
        // The check starts from RESULT_UNKNOWN, so a manufacturer that matches no branch returns
        // 2. The last branch also leaves result unchanged, so those manufacturers return 2 as
        // well.
        int result = RESULT_UNKNOWN;

        // 按厂商分别检测，未匹配的厂商保持未知状态
        if (MANUFACTURER_LOWER.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            result = VendorPermissionChecker.checkAutoStartViaReflection(context);
        } else if (MANUFACTURER_LOWER.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            result = VendorPermissionChecker.checkAppOpsMode(context);
        } else if (MANUFACTURER_LOWER.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            result = VendorPermissionChecker.checkPackageProvider(context);
        } else if (MANUFACTURER_LOWER.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            result = VendorPermissionChecker.checkAutoStartProvider(context);
        } else if (MANUFACTURER_LOWER.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || MANUFACTURER_LOWER.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {

        }

        return result;
    }
}
