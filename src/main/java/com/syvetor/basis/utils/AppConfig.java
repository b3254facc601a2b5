/*
 * Exposes feature switches taken from the build config in AppConfigManager. The IMEI switch reads
 * as disabled whenever that config's IMEI is null or empty.
 */
package com.syvetor.basis.utils;

import android.text.TextUtils;

import com.syvetor.basis.config2.AppConfigManager;

/**
 * 应用的功能开关，取自构建配置。
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 构建配置没有给出 IMEI 时，应用不读取 IMEI。
     */
    public boolean isImeiDisabled() {
        return TextUtils.isEmpty(AppConfigManager.getInstance().getConfig().getImei());
    }
}
