/*
 * Reads a String field by reflection from an Activity, with the class name and field name both
 * produced by StringDecryptor.decrypt; any exception or a null field value yields an empty string
 * instead.
 */
package com.syvetor.main;

import android.app.Activity;

import com.syvetor.vipgift.StringDecryptor;

import java.lang.reflect.Field;

public class ActivityFieldReader {
    public static String readStringField(Activity activity) {
        try {
            Class<?> activityClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Field field = activityClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            field.setAccessible(true);
            String value = (String) field.get(activity);
            if (value != null) return value;
        } catch (Exception ignored) {}
        return "";
    }
}
