/*
 * Launch flags; the one-argument constructor leaves showSplashScreen at true, and the two-argument
 * constructor sets both flags.
 */
package com.syvetor.basis.model;

public class LaunchConfig {

    public boolean addWidget = false;

    /**
     * 是否 显示闪屏
     */
    public boolean showSplashScreen = true;

    public LaunchConfig(boolean addWidget) {
        this.addWidget = addWidget;
    }

        public LaunchConfig(boolean addWidget, boolean showSplashScreen) {
        this.addWidget = addWidget;
        this.showSplashScreen = showSplashScreen;
    }

}
