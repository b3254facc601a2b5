/*
 * Uses the test environment for debuggable builds and release otherwise, as decided by DebugUtils.
 */
package com.syvetor.basis.utils;

/**
 * 服务端环境：测试包连测试服，正式包连正式服
 */
public enum AppEnvironment {
    RELEASE,
    TEST;

    public static AppEnvironment current() {
        return DebugUtils.isDebug() ? TEST : RELEASE;
    }
}
