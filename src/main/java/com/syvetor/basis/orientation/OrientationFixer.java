/*
 * On API 26 only, clears the fixed screen orientation of an activity when a reflective style check
 * passes. hasStyleFlag loads a class and a field named by StringDecryptor and obtains the
 * activity's styled attributes with that int array. It then passes them to a static ActivityInfo
 * method found by reflection. When the check passes, resetOrientation sets the ActivityInfo held
 * in a reflected Activity field to SCREEN_ORIENTATION_UNSPECIFIED. Both helpers catch exceptions
 * and print them, so a failure leaves the orientation unchanged. isResponseValid just forwards to
 * AppStateUtils.
 */
package com.syvetor.basis.orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import com.syvetor.basis.utils.AppStateUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {

    public static boolean isResponseValid(BaseResp resp) {
        return AppStateUtils.isResponseValid(resp);
    }

    /**
     * 仅在 API 26 上, 当样式检查通过时清除 Activity 固定的屏幕方向
     */
    public static void fixOrientation(Activity activity) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (hasStyleFlag(activity)) {
                resetOrientation(activity);
            }
        }
    }

    /**
     * 通过反射读取样式属性并交给 ActivityInfo 的静态方法判断
     */
    private static boolean hasStyleFlag(Activity activity) {
        // Stays false when any reflective step throws, so fixOrientation then skips the reset.
        boolean flag = false;
        try {
            Class<?> holderClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Field attrsField = holderClass.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            TypedArray ta = activity.obtainStyledAttributes((int[]) attrsField.get(null));

            Method checkMethod = android.content.pm.ActivityInfo.class.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), android.content.res.TypedArray.class);
            checkMethod.setAccessible(true);
            flag = (Boolean) checkMethod.invoke(null, ta);
            checkMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 通过反射去除
     */
    private static boolean resetOrientation(Activity activity) {
        // The result reports whether the field was found and changed; fixOrientation ignores it.
        try {
            Field field = Activity.class.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
