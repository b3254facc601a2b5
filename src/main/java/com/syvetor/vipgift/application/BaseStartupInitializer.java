package com.syvetor.vipgift.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.vipgift.eventbus.VipEventBusIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The start that every app build shares: the router with the app's routes, and the event bus
 * with the app's subscriber index.
 */
public class BaseStartupInitializer {

    protected final Application app;

    public BaseStartupInitializer(Application app) {
        this.app = app;
    }

    public void init() {
        try {
            AppRoutes.registerLibraryTables();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
        AppRoutes.addAppRoutes();
        try {
            EventBus.builder().addIndex(new VipEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // The default bus is set once per process; a host that makes the application again keeps it.
        }
    }
}
