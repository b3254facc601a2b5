/*
 * Handles widget click broadcasts by matching the intent action and running the first branch that
 * matches. One action posts a Placeholder event, reports stats and sets a cache flag. Another
 * opens the scan page directly. The remaining branches set the shared flags, ask
 * AppStateHelper.checkAndLoad, and then, on a background task, let the component widget provider
 * claim the action before falling back to a WidgetPolytechnicActivity page or to StartupNavigator.
 * The static needsRefresh and waitingForAd flags are process-wide state that these branches change
 * before any asynchronous work starts.
 */
package com.syvetor.yyw.deskcomponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.BackgroundExecutor;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.placeholder.Placeholder;
import com.syvetor.wallpaper.report.SplashScreenReporter;
import com.syvetor.wallpaper.report.WidgetStatsReporter;
import com.syvetor.yyw.utils.AppStateHelper;
import com.syvetor.yyw.utils.StartupNavigator;
import com.syvetor.yyw.utils.StatsReporter;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class WidgetPolytechnicBroadcast extends BroadcastReceiver {
    /**
     * Starts true; every branch except the first sets it to false, and nothing in this class sets
     * it back.
     */
    public static boolean needsRefresh = true;
    /**
     * Set to true by every branch that goes through checkAndLoad, before the callback can run;
     * nothing in this class clears it.
     */
    public static boolean waitingForAd = false;

    // 执行任务，空任务忽略
    public static void runInBackground(Runnable command) {
        if (command == null) return;
        // The runnable goes to the shared BackgroundExecutor instance, and the caller does not
        // wait for it.
        BackgroundExecutor.getInstance().execute(command);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking hook runs first, so it sees every broadcast, including a null intent that
        // the next line then ignores.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null) return;
        String action = intent.getAction();
        // The comparison calls equals on the constant, so a null action does not match this
        // branch.
        if (BaseAppWidgetProvider.activityPackagePrefix.equals(action)) {
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            // Posts a new Placeholder to the default EventBus; any effect depends on whichever
            // subscribers are registered elsewhere.
            EventBus.getDefault().post(new Placeholder());

            StatsReporter.reportSecondaryEvent();
            WidgetStatsReporter.reportFloatOnce(true);

            // This branch sets flag B in AppCacheStore directly and leaves needsRefresh and
            // waitingForAd unchanged.
            AppCacheStore.setFlagB(true);

        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            // 广告
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            // The flags are set synchronously before checkAndLoad, so they already hold when its
            // callback arrives, however late that is.
            needsRefresh = false;
            waitingForAd = true;
            AppStateHelper appState = AppStateHelper.INSTANCE;
            // Read once at receipt and captured by the callback, so later navigation uses this
            // value rather than a fresh one.
            boolean isSingleActivity = appState.isSingleActivityOf(null);
            appState.checkAndLoad(isSingleActivity, new Callback<Boolean>() {
                @Override
                public void accept(Boolean from) {
                    // Only the ad branch sets this flag and refreshes the 4x1 widget inside the
                    // callback, before it hands off to the background.
                    AppCacheStore.setFlagTrueB();
                    RechargeAppWidgetProvider4x1.refreshWidget(AppContext.getContext());
                    runInBackground(() -> {
                        // splashType is assigned before the provider sees the action, so it is
                        // already set on both paths that follow.
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{
                        }, new byte[]{});
                        // If the component widget provider returns true for the captured action,
                        // the default page is skipped; otherwise openAdPageInternal runs with the
                        // captured isSingleActivity.
                        if (ComponentManager.ComponentAccessor.getInstance().getWidgetProvider()
                            .handleAction(action)) return;
                        WidgetPolytechnicActivity.openAdPageInternal(isSingleActivity);
                    });
                }
            });
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            // 引导到扫一扫
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            needsRefresh = false;
            // Opens the scan page at once on the app context, without checkAndLoad and without
            // setting waitingForAd.
            WidgetPolytechnicActivity.goToScanPage(AppContext.getContext());
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            // 转轮
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            needsRefresh = false;
            waitingForAd = true;
            final boolean isSingleActivity = AppStateHelper.INSTANCE.isSingleActivityOf(null);
            AppStateHelper.INSTANCE.checkAndLoad(isSingleActivity, new Callback<Boolean>() {
                @Override
                public void accept(Boolean from) {
                    runInBackground(() -> {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{
                        }, new byte[]{});
                        if (ComponentManager.ComponentAccessor.getInstance().getWidgetProvider()
                                .handleAction(action)) return;
                        // Runs only when the provider declined the action; the big-wheel page is
                        // requested first, then the ad page with the captured flag.
                        WidgetPolytechnicActivity.goToBigWheel();
                        WidgetPolytechnicActivity.openAdPageInternal(isSingleActivity);
                    });
                }
            });
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {

            // 红包
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            needsRefresh = false;
            waitingForAd = true;
            final boolean isSingleActivity = AppStateHelper.INSTANCE.isSingleActivityOf(null);
            AppStateHelper.INSTANCE.checkAndLoad(isSingleActivity, new Callback<Boolean>() {
                @Override
                public void accept(Boolean from) {
                    runInBackground(() -> {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{
                        }, new byte[]{});
                        if (ComponentManager.ComponentAccessor.getInstance().getWidgetProvider()
                                .handleAction(action)) return;
                        // Same flow as the big-wheel branch, except that goToGetRedPocket comes
                        // before the ad page.
                        WidgetPolytechnicActivity.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPageInternal(isSingleActivity);
                    });
                }
            });
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            needsRefresh = false;
            waitingForAd = true;

            final boolean isSingleActivity = AppStateHelper.INSTANCE.isSingleActivityOf(null);
            AppStateHelper.INSTANCE.checkAndLoad(isSingleActivity, new Callback<Boolean>() {
                @Override
                public void accept(Boolean from) {
                    runInBackground(() -> {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{
                        }, new byte[]{});
                        if (ComponentManager.ComponentAccessor.getInstance().getWidgetProvider()
                                .handleAction(action)) return;
                        // This branch opens no ad page. It passes false as the first argument to
                        // handleStartup when isSingleActivity is true or the main page is open on
                        // the top activity, and true otherwise; the second argument is always
                        // false.
                        if (isSingleActivity) {
                            StartupNavigator.INSTANCE.handleStartup(false, false);
                        } else {
                            // Example: with isSingleActivity false and a top activity that is not
                            // the main page, the result is handleStartup(true, false).
                            if (ComponentManager.ComponentAccessor.getInstance().getMainPageService()
                                    .isMainPageOpen(com.blankj.utilcode.util.ActivityUtils.getTopActivity())) {
                                StartupNavigator.INSTANCE.handleStartup(false, false);
                            } else {
                                StartupNavigator.INSTANCE.handleStartup(true, false);
                            }
                        }
                    });
                }
            });
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {

            // 红包
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            needsRefresh = false;
            waitingForAd = true;
            final boolean isSingleActivity = AppStateHelper.INSTANCE.isSingleActivityOf(null);
            AppStateHelper.INSTANCE.checkAndLoad(isSingleActivity, new Callback<Boolean>() {
                @Override
                public void accept(Boolean from) {
                    runInBackground(() -> {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{
                        }, new byte[]{});
                        if (ComponentManager.ComponentAccessor.getInstance().getWidgetProvider()
                                .handleAction(action)) return;
                        // Identical to the earlier red pocket branch; only the matched action
                        // string differs.
                        WidgetPolytechnicActivity.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPageInternal(isSingleActivity);
                    });
                }
            });
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(action)) {

            // 红包
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            needsRefresh = false;
            waitingForAd = true;
            final boolean isSingleActivity = AppStateHelper.INSTANCE.isSingleActivityOf(null);
            AppStateHelper.INSTANCE.checkAndLoad(isSingleActivity, new Callback<Boolean>() {
                @Override
                public void accept(Boolean from) {
                    runInBackground(() -> {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{
                        }, new byte[]{});
                        if (ComponentManager.ComponentAccessor.getInstance().getWidgetProvider()
                                .handleAction(action)) return;
                        // The same red pocket flow again, for yet another action string.
                        WidgetPolytechnicActivity.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPageInternal(isSingleActivity);
                    });
                }
            });
        }
    }
}
