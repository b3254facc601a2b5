/*
 * Reports whether a flag is on: only when RomUtils reports a Xiaomi device running below SDK 35
 * does it read a boolean by reflection from a static get(String, boolean) on a class loaded by
 * name. Every other case gives false.
 */
package com.syvetor.step.step.miui;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.syvetor.vipgift.StringDecryptor;

import java.lang.reflect.Method;

public class PermissionReflector {
    // 通过反射调用 get(String, boolean) 读取布尔值，失败时返回默认值
    private static boolean readBooleanFlag(String key, boolean defValue) {
        try {
            Class<?> client = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method m_get = client.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.class, boolean.class);
            // A null receiver works only because the target method is static; a null return would
            // throw while unboxing, and the catch turns that into defValue.
            return (Boolean) m_get.invoke(null, key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }

    public static boolean isFeatureEnabled() {
        boolean isVendorEnabled = RomUtils.isXiaomi();
        if (isVendorEnabled) {
            // SDK 35 及以上直接返回 false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return false;
            }
            return readBooleanFlag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        }
        return false;
    }
}
