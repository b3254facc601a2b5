/*
 * Fills in the empty service's hooks for this module and is routed by ARouter under PATH.
 * First-start and permission requests go to YYWStartFlowManager with the current top activity.
 * Cold-start, foreground and entry queries go to AppLaunchManager, and the lock check goes to
 * ClickLimitGuard. init starts the module's screen, shortcut, notification, service and battery
 * pieces when the host calls it.
 */
package com.syvetor.yyw.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.yyw.YYWEmptyService;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.yyw.battery.BatteryMonitor;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;
import com.syvetor.yyw.manger.AppLaunchManager;
import com.syvetor.yyw.manger.YYWStartFlowManager;
import com.syvetor.yyw.notification.NotificationController;
import com.syvetor.yyw.shortcut.ShortcutHelper;
import com.syvetor.yyw.utils.ScreenStateController;

/**
 * 本模块对外的服务：启动时拉起亮灭屏与入口管理、快捷方式、通知、常驻服务、电池监听；首次启动的权限流程、点击限制与当前入口。
 * 其余成员与空服务相同。
 */
@Route(path = YYWProviderService.PATH)
public class YYWProviderService extends YYWEmptyService {

    public static final String PATH = "/gz_yyw/service/YYWProviderService";

    @Override
    public void checkFirstStart(boolean isNewVersion, Callback<Boolean> runnable) {
        Activity activity = ActivityUtils.getTopActivity();
        // The flow runs only for a new version with a top activity. Otherwise the callback gets
        // false at once, the same answer as a flow that ends with no wallpaper enabled.
        if (isNewVersion && activity != null) {
            YYWStartFlowManager.getInstance().start(activity, runnable);
        } else {
            runnable.accept(false);
        }
    }

    @Override
    public void setColdStart(boolean isColdStart) {
        AppLaunchManager.getInstance().setColdStartUp(isColdStart);
    }

    @Override
    public void checkColdStart(boolean isColdStart, Callback<Boolean> greaterThanDuration) {
        // Cold start always gives true. A warm start gives true only outside AppLaunchManager's
        // session, so cold = false inside the session gives false.
        greaterThanDuration.accept(isColdStart || !AppLaunchManager.getInstance().isWithinSession());
    }

    @Override
    public void onForeground() {
        AppLaunchManager.getInstance().resumeIfDebounced();
    }

    @Override
    public void init(Context context) {
        ScreenStateController.Factory.getInstance().startPullUp();
        // The result is discarded; the call is made only for what getInstance does to set the
        // singleton up at this point.
        AppLaunchManager.getInstance();
        ShortcutHelper.Companion.getInstance().createShortcuts(context);
        NotificationController notifications = NotificationController.getInstance();
        // The channel registration and check run before the notifier refresh and start calls, in
        // this fixed order.
        notifications.registerNotificationChannel();
        notifications.ensureChannelsValid();
        notifications.refreshNotificationHelper();
        notifications.startNotificationCycle();
        notifications.refreshSecondaryNotifier();
        notifications.activateTertiaryNotifier();
        HBService.startServiceIfNeeded();
        // The battery receiver gets the system clock as its time source and the debug flag.
        BatteryMonitor.getInstance().registerReceiver(context, System::currentTimeMillis, DebugUtils.isDebug());
    }

    @Override
    public boolean isLocked() {
        return ClickLimitGuard.getInstance().isClickLimited();
    }

    @Override
    public void requestPermissions() {
        Activity activity = ActivityUtils.getTopActivity();
        // With no top activity, the request is silently dropped.
        if (activity != null) {
            YYWStartFlowManager.getInstance().startWallpaperOnly(activity);
        }
    }

    @Override
    public String getCurrentEntry() {
        return AppLaunchManager.getInstance().getCurrentOpenAppEntry();
    }
}
