/*
 * Foreground-state helpers built on utilcode's AppUtils. They run a task now or on the next return
 * to the foreground, exempt foreground use from click limits, and test a WeChat response for
 * ERR_OK.
 */
package com.syvetor.basis.utils;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 应用前后台状态相关
 */
public class AppStateUtils {

    /**
     * 应用在前台时（在主线程）立即执行，否则等应用回到前台再执行一次
     */
    public static void runWhenForeground(Runnable task) {
        if (task == null) {
            return;
        }
        if (AppUtils.isAppForeground()) {
            // Already foreground: the task goes to the main thread, running at once if the caller
            // is already on it.
            ThreadUtils.runOnUiThread(task);
            return;
        }
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Unregistering before running makes the listener fire once, so later returns to
                // the foreground do not repeat the task.
                AppUtils.unregisterAppStatusChangedListener(this);
                task.run();
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    /**
     * 应用在前台时（用户已在应用内）不做点击次数限制
     */
    public static boolean isLimitExempt() {
        return AppUtils.isAppForeground();
    }

    /**
     * 微信回调是否为成功的结果
     */
    public static boolean isResponseValid(BaseResp resp) {
        // A null response counts as not successful.
        return resp != null && resp.errCode == BaseResp.ErrCode.ERR_OK;
    }
}
