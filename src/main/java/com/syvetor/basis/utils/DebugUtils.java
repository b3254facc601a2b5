package com.syvetor.basis.utils;

/**
 * 调试开关：测试包（可调试的安装包）时为真，用于调试日志、调试覆盖项和测试环境请求。
 */
public class DebugUtils {

    public static boolean isDebug() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }

    /**
     * The build as the start reports it: package, version and whether it is a debug build.
     */
    public static String getDebugInfo() {
        return com.blankj.utilcode.util.AppUtils.getAppPackageName() + " "
                + com.blankj.utilcode.util.AppUtils.getAppVersionName() + "("
                + com.blankj.utilcode.util.AppUtils.getAppVersionCode() + ")"
                + (isDebug() ? " debug" : "");
    }
}
