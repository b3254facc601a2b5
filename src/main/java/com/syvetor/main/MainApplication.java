package com.syvetor.main;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.config2.AppConfigManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.main.crash.AppInitializer;
import com.syvetor.basis.componentprovider.ad.bean.SceneAdParams;
import com.syvetor.vipgift.application.AppStartupInitializer;
import com.syvetor.vipgift.config2.ApplicationConfig;

/**
 * 程序入口：先放好上下文与构建配置，再按各启动部件自己的顺序启动它们。
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Utils.init(this);
        AppConfigManager.getInstance().setConfig(new ApplicationConfig(this));
        // key-value store, analytics pre-init, logger, activity lifecycle tracking
        AppInitializer.getInstance().onAppCreate();
        // crash reporting, router with the app's routes, event bus index, component load
        new AppStartupInitializer(this).init();
        AppInitializer.getInstance().start(new SceneAdParams());
    }
}
