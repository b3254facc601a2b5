/*
 * Starts crash reporting from the application context, and reports the device model and the app
 * version read from that context along with the BuglyConfig values.
 */
package com.syvetor.basis.crashreport;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.bugly.BuglyConfig;
import com.syvetor.bugly.BuglyHelper;

/**
 * 启动时初始化 Bugly 崩溃上报，渠道、版本号和调试输出取自 BuglyConfig。
 */
public class CrashReporter {

    public void init() {
        Context context = AppContext.getContext();
        // The third argument is passed as null, and the crash callback ignores its four arguments
        // and returns null every time.
        BuglyHelper.initCrashReport(context, BuglyConfig.CHANNEL, null, Build.MODEL,
                BuglyHelper.getAppVersion(context), String.valueOf(BuglyConfig.VERSION_CODE), BuglyConfig.DEBUG,
                (crashType, crashMessage, crashDetailsMessage, otherThreadsStackInfo) -> null);
    }
}
