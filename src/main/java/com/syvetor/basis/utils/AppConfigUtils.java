/*
 * Singleton that supplies reporting values fixed in code: a count of 0 and an empty extra
 * parameter.
 */
package com.syvetor.basis.utils;

/**
 * 应用配置中随用户信息请求上报的值。本构建里没有配置下发它们：次数为 0（不上报），附加参数为空。
 */
public class AppConfigUtils {

    private static final AppConfigUtils INSTANCE = new AppConfigUtils();

    public static AppConfigUtils getInstance() {
        return INSTANCE;
    }

    public int getCount() {
        return 0;
    }

    public String getExtraParam() {
        return "";
    }
}
