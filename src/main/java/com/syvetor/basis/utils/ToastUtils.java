/*
 * Builds Toasts through one factory so that, on API level 25 (Android 7.1.1), each Toast has its
 * internal handler wrapped before anyone can show it. show() is the short-duration shortcut over
 * makeText. ToastCompatHelper reaches the Toast's private TN object by reflection and swaps its
 * Handler for a wrapper. The wrapper forwards every message on the same Looper but catches
 * WindowManager.BadTokenException. The wrapping happens at creation, so callers must get their
 * Toast from makeText for it to apply.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        //7.1.1 上的 toast 兼容处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastCompatHelper.applyCompat(toast);
        }
        return toast;
    }

    public static void show(Context context, CharSequence text) {
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Android 7.1.1 上 Toast 显示时窗口 token 已失效会抛 BadTokenException 使应用崩溃，
     * 把 Toast 内部 TN 的 Handler 换成吞掉该异常的 Handler
     */
    public static class ToastCompatHelper {

        public static void applyCompat(Toast toast) {
            try {
                // These field names are private platform internals, so the lookups can fail on
                // some builds.
                Field tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                Object tn = tnField.get(toast);
                Field handlerField = tn.getClass().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                Handler handler = (Handler) handlerField.get(tn);
                handlerField.set(tn, new SafeHandler(handler));
            } catch (Exception e) {
                // Any reflection failure leaves the toast as it was, and it is still returned and
                // shown normally.
                e.printStackTrace();
            }
        }

        private static class SafeHandler extends Handler {
            private final Handler impl;

            SafeHandler(Handler impl) {
                // Takes the wrapped handler's Looper so messages are still handled on the same
                // thread as before.
                super(impl.getLooper());
                this.impl = impl;
            }

            @Override
            public void dispatchMessage(Message msg) {
                try {
                    // Goes through dispatchMessage rather than handleMessage, so message callbacks
                    // and the original handler's own dispatch still run.
                    impl.dispatchMessage(msg);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
