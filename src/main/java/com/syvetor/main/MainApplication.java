/*
 * The application prepares shared state before any startup part runs, then hands off to the
 * initializers.
 */
package com.syvetor.main;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.config2.AppConfigManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.main.crash.AppInitializer;
import com.syvetor.basis.componentprovider.ad.bean.SceneAdParams;
import com.syvetor.vipgift.application.AppStartupInitializer;
import com.syvetor.vipgift.config2.ApplicationConfig;

/**
 * 程序入口：上下文在挂上基础上下文时就放好（清单里的接收器此后即可建出）；再放好构建配置，再按各启动部件自己的顺序启动它们。
 */
public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContext.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.getApp, used by the debug pages, needs this init first.
        Utils.init(this);
        // The build config is set before both initializers, which come after it.
        AppConfigManager.getInstance().setConfig(new ApplicationConfig(this));
        // key-value store, analytics pre-init, logger, activity lifecycle tracking
        AppInitializer.getInstance().onAppCreate();
        // crash reporting, router with the app's routes, event bus index, component load
        new AppStartupInitializer(this).init();
        // start runs last, after AppStartupInitializer has set up its parts.
        AppInitializer.getInstance().start(new SceneAdParams());
    }
}
