/*
 * Shows a long-duration toast whose view is inflated from a custom layout, and keeps one static
 * reference so each new message cancels the one before it. The work is posted through
 * ThreadHelper.runOnMain, so showToast can be called from any thread, and the shared field is
 * touched only inside that posted block.
 */
package com.syvetor.step.utils;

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
import com.syvetor.step.R;

public class CustomToast {

    private static Toast currentToast;

    private static View createToastView(Context context, CharSequence text) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_sytle1_toast_layout, null);
        ((TextView) view.findViewById(R.id.text)).setText(text);
        return view;
    }

    /**
     * 显示自定义布局的Toast
     *
     * @param msg 显示的文字，为空时不显示
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ThreadHelper.runOnMain(() -> {
            // Cancelling the previous toast first stops messages from queuing behind each other.
            if (currentToast != null) {
                currentToast.cancel();
            }
            currentToast = Toast.makeText(AppContext.getContext(), "", Toast.LENGTH_LONG);
            // The compat helper is applied only on API level 25 (N_MR1); other versions use the
            // toast as created.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                ToastCompatHelper.applyCompat(currentToast);
            }
            currentToast.setView(createToastView(AppContext.getContext(), msg));
            currentToast.show();
        }, false);
    }

}
