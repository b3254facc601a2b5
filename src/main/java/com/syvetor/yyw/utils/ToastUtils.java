/*
 * Shows long toasts with an inflated custom layout. The work is posted through
 * ThreadHelper.runOnMain, and the static field keeps the last toast so that each new message
 * cancels it instead of queuing behind it.
 */
package com.syvetor.yyw.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.ToastUtils.ToastCompatHelper;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.wallpaper.R;

public class ToastUtils {

    private static Toast toast;

    private static View createToastView(Context context, CharSequence text) {
        // With a null parent, the root's layout params come from the Toast window rather than a
        // parent view.
        View toastRoot = LayoutInflater.from(context).inflate(R.layout.hh_yyw_common_sytle1_toast_layout, null);
        TextView textView = toastRoot.findViewById(R.id.text);
        textView.setText(text);
        return toastRoot;
    }

    public static void showToast(String message) {
        // Null or empty messages return before any thread hop or toast is created.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ThreadHelper.runOnMain(() -> {
            if (toast != null) {
                toast.cancel();
            }
            // Text is empty because setView below replaces the default view with the custom
            // layout.
            toast = Toast.makeText(AppContext.getContext(), "", Toast.LENGTH_LONG);
            //7.1.1 上的 toast 兼容处理
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                // Applied only on API 25 (N_MR1).
                ToastCompatHelper.applyCompat(toast);
            }
            toast.setView(createToastView(AppContext.getContext(), message));
            toast.show();
        }, false);
    }
}
