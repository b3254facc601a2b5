package com.syvetor.basis.log;

import com.orhanobut.logger.Logger;

/**
 * 调试日志，经 Logger 输出（是否输出由 Logger 的配置决定）。
 */
public class LogUtils {

    public static void d(String tag, String message) {
        Logger.t(tag).d(message);
    }
}
