package com.syvetor.basis.utils;

/**
 * 调试开关：测试包（可调试的安装包）时为真，用于调试日志、调试覆盖项和测试环境请求。
 */
public class DebugUtils {

    public static boolean isDebug() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }
}
