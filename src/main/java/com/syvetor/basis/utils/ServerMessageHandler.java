/*
 * Shows a non-empty server error message as a short toast, posted to the main looper so any thread
 * may call it. A null context or an empty message does nothing.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 服务端要求提示给用户的错误信息，在主线程弹出
 */
public class ServerMessageHandler {

    public static void onErrorMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
