package com.syvetor.gzsyhsdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.gzsyhsdk.activate.ActivateManager;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.gzsyhsdk.activate.restriction.AccountRestrictionManager;
import com.syvetor.gzsyhsdk.logout.LogoutManager;
import com.syvetor.gzsyhsdk.oaid.OaidManager;
import com.syvetor.gzsyhsdk.vip.VipChecker;
import com.syvetor.main.crash.AppInitializer;
import com.syvetor.main.crash.AppLifecycleTracker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * A new process for the start and this area: the singletons are made again for the current test's
 * application (the sandbox keeps them from test to test, a device's process would not).
 */
public final class FreshStart {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a page as the system would; reset() closes it again. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> page = Robolectric.buildActivity(type, intent).setup();
        opened.add(page);
        return page.get();
    }

    public static Application reset() {
        for (ActivityController<?> page : opened) {
            page.pause().stop().destroy();
        }
        opened.clear();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        Utils.init(app);
        // the start's lifecycle tracker watches the application it first started with
        if (ReflectionHelpers.getField(AppInitializer.getInstance(), "application") != app) {
            ReflectionHelpers.setField(AppInitializer.getInstance(), "application", app);
            AppLifecycleTracker.getInstance().registerLifecycleCallbacks(app);
        }
        for (Class<?> type : new Class<?>[]{PrivacyManager.class, ActivateManager.class,
                AccountRestrictionManager.class, OaidManager.class, LogoutManager.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        ReflectionHelpers.setStaticField(OaidManager.class, "requestStartTime", -1L);
        VipChecker.cachedVipStatus = null;
        return app;
    }
}
