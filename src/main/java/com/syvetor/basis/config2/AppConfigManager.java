/*
 * Holds one process-wide IAppBuildConfig. The nested holder creates the singleton when the class
 * loads. getConfig returns null until setConfig installs an implementation.
 */
package com.syvetor.basis.config2;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = InstanceHolder.INSTANCE;

    public IAppBuildConfig config;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public IAppBuildConfig getConfig() {
        return config;
    }

    public void setConfig(IAppBuildConfig config) {
        this.config = config;
    }

    private AppConfigManager() {
    }

    private static class InstanceHolder {
        private static final AppConfigManager INSTANCE = new AppConfigManager();
    }
}
