package com.syvetor.vipgift.application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's routes as its @Route annotations name them. In an Android build ARouter's compiler
 * writes these tables and its Gradle plugin registers them; neither runs here, so the start
 * registers ARouter's own tables the way the plugin does and adds the app's routes listed below.
 * A route whose class isn't in this build is left out.
 */
final class AppRoutes {

    private static final String[][] ROUTES = {
            {"ACTIVITY", "/main/main/StartFlowAdPageActivity", "com.syvetor.main.StartFlowAdPageActivity"},
            {"ACTIVITY", "/main/main/AdPageActivity2", "com.syvetor.main.AdPageActivity2"},
            {"ACTIVITY", "/main/main/UninstallAdPageActivity", "com.syvetor.main.UninstallAdPageActivity"},
            {"FRAGMENT", "/step/main/StepMainFragment", "com.syvetor.step.main.StepMainFragment"},
            {"FRAGMENT", "/step/main/StepMain1Fragment", "com.syvetor.step.main.StepMain1Fragment"},
            {"ACTIVITY", "/step/wifi/WiFiReviewSignalPlusActivity", "com.syvetor.wifi.review.WiFiReviewSignalPlusActivity"},
            {"FRAGMENT", "/step/wifi/WiFiReviewSignalPlusFragment", "com.syvetor.wifi.review.WiFiReviewSignalPlusFragment"},
            {"ACTIVITY", "/step/wifi/WiFiReviewSafetyDetectActivity", "com.syvetor.wifi.review.WiFiReviewSafetyDetectActivity"},
            {"ACTIVITY", "/gz_yyw/activity/YYWTransparentActivity", "com.syvetor.yyw.activity.YYWTransparentActivity"},
            {"ACTIVITY", "/gz_yyw/wallpaper/RedPocketReceivedActivity", "com.syvetor.yyw.activity.RedPocketReceivedActivity"},
            {"ACTIVITY", "/gz_yyw/main/ShowSplashScreenActivity", "com.syvetor.yyw.activity.ShowSplashScreenActivity"},
            {"ACTIVITY", "/gz_yyw/shortcut/UninstallActivity", "com.syvetor.yyw.shortcut.UninstallActivity"},
            {"PROVIDER", "/gzsyh/provider/GZSyhService", "com.syvetor.gzsyhsdk.router.GZSyhProviderService"},
            {"PROVIDER", "/main_business/service/main", "com.syvetor.step.router.StepMainBusinessService"},
            {"PROVIDER", "/web_business/service/main", "com.syvetor.step.router.StepWebBusinessService"},
            {"PROVIDER", "/yyw_business/service/main", "com.syvetor.step.yyw.CDYYWBusinessService"},
            {"PROVIDER", "/gz_yyw/service/YYWProviderService", "com.syvetor.yyw.service.YYWProviderService"},
    };

    private static final String[] LIBRARY_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private AppRoutes() {
    }

    /**
     * Before ARouter.init: its interceptor and autowiring services, so that init finds them.
     */
    static void registerLibraryTables() throws ReflectiveOperationException {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : LIBRARY_TABLES) {
            register.invoke(null, table);
        }
    }

    /**
     * After ARouter.init: the app's routes, one group per first path segment.
     */
    static void addAppRoutes() {
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        for (String[] route : ROUTES) {
            Class<?> destination;
            try {
                destination = Class.forName(route[2], false, AppRoutes.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            String path = route[1];
            String group = path.substring(1, path.indexOf('/', 1));
            RouteMeta meta = RouteMeta.build(RouteType.valueOf(route[0]), destination, path, group, null, -1, Integer.MIN_VALUE);
            groups.computeIfAbsent(group, g -> new HashMap<>()).put(path, meta);
        }
        for (Map<String, RouteMeta> group : groups.values()) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.putAll(group));
        }
    }
}
