/*
 * Handles taps from notification views. It reads the launching Intent's action, works out whether
 * the app is cold-starting, reports the tap and runs the app entry flow through AppLaunchManager.
 * In that flow's callback it sets the splash type and opens the app or a route. Most branches let
 * the notification service intercept the action before anything opens. The activity shows nothing
 * and finishes once the action is dispatched; an action that matches no branch only causes a
 * finish.
 */
package com.syvetor.yyw.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.manger.AppLaunchManager;
import com.syvetor.wallpaper.report.ActivityEventReporter;
import com.syvetor.wallpaper.report.NotificationTracker;
import com.syvetor.wallpaper.report.SplashScreenReporter;
import com.syvetor.yyw.utils.AppStateHelper;
import com.syvetor.yyw.utils.StartupNavigator;

/**
 * @description: 通知入口
 */
public class YYWNotificationPolytechnicActivity extends BaseActivity {

    /**
     * 动作未被组件拦截时启动应用
     *
     * @param isColdStartUp 是否需要冷启动
     * @param action 意图动作字符串，用于识别具体操作
     */
    private void launchApp(boolean isColdStartUp, String action) {
        if (!ComponentManager.ComponentAccessor.getInstance().getNotificationService().interceptAction(action)) {
            launchAppInternal(isColdStartUp);
        }
    }

    /**
     * On a warm start nothing opens when the main page is already the top activity; otherwise a
     * route is built through ARouter. On a cold start AppUtils is asked to launch the app by its
     * own package name.
     */
    private static void launchAppInternal(boolean isColdStartUp) {
        if (!isColdStartUp) {
            if (!ComponentManager.ComponentAccessor.getInstance().getMainPageService().isMainPageOpen(ActivityUtils.getTopActivity())) {
                ARouter.getInstance()
                        .build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .navigation();
            }
        } else {
            AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
        }
    }

    /**
     * On a cold start the activity event reporter is first moved to its third state. The entry
     * flow then runs with AppStore's valid-cache flag and calls doAfter when done.
     */
    private void setCustomSplashPosition(final boolean isColdStartUp, Callback<Boolean> doAfter) {
        if (isColdStartUp) {
            ActivityEventReporter.setStateThird();
        }
        AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), doAfter);
    }

    /**
     * Works like setCustomSplashPosition but with the fourth reporter state and a different entry
     * string; only the overlay branch uses it.
     */
    private void setOverlayNotificationSplashPosition(final boolean isColdStartUp, Callback<Boolean> doAfter) {
        if (isColdStartUp) {
            ActivityEventReporter.setStateFourth();
        }
        AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppStore.getInstance().hasValidCache(), doAfter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ThreadUtils.runOnUiThread(() -> {
            String action = getIntent().getAction();
            // Read once, before any launch changes the activity stack, and captured by every
            // branch's callback as isColdStartUp.
            boolean isColdStartUp = AppStateHelper.INSTANCE.isSingleActivityOf(this);
            // The action may be null; calling equals on the constant instead of on the action
            // keeps a null action from throwing, so it simply matches no branch.
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                // The first argument groups the taps: 1 for the first three branches, 2 for the
                // next two and 3 for the overlay branch, which also sends the controller's status
                // text.
                NotificationTracker.reportNotificationType4(1, "");
                setCustomSplashPosition(isColdStartUp, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean screenState) {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        launchApp(isColdStartUp, action);
                    }

                });
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)
                    || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationTracker.reportNotificationType4(1, "");
                setCustomSplashPosition(isColdStartUp, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean screenState) {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        launchApp(isColdStartUp, action);
                    }
                });
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationTracker.reportNotificationType4(1, "");
                setCustomSplashPosition(isColdStartUp, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean screenState) {
                        // This branch checks interception itself because it ends in
                        // StartupNavigator rather than launchAppInternal. When the action is
                        // intercepted, neither the splash type nor any navigation is set.
                        if (!ComponentManager.ComponentAccessor.getInstance().getNotificationService().interceptAction(action)) {
                            SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            // handleStartup gets true as its first argument only on a warm start
                            // where the main page is not the top activity. Cold starts and warm
                            // starts on the main page both pass false.
                            if (!isColdStartUp) {
                                if (ComponentManager.ComponentAccessor.getInstance().getMainPageService().isMainPageOpen(ActivityUtils.getTopActivity())) {
                                    StartupNavigator.INSTANCE.handleStartup(false, false);
                                } else {
                                    StartupNavigator.INSTANCE.handleStartup(true, false);
                                }
                            } else {
                                StartupNavigator.INSTANCE.handleStartup(false, false);
                            }
                        }
                    }
                });
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationTracker.reportNotificationType4(2, "");
                setCustomSplashPosition(isColdStartUp, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean screenState) {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        launchApp(isColdStartUp, action);
                    }
                });
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationTracker.reportNotificationType4(2, "");
                setCustomSplashPosition(isColdStartUp, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean screenState) {
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Unlike the other branches, this one never offers the action to the
                        // notification service and goes straight to a route.
                        StartupNavigator.INSTANCE.navigateToRoute(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    }
                });
            } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                NotificationTracker.reportNotificationType4(3, NotificationController.getInstance().getStatusText());
                setOverlayNotificationSplashPosition(isColdStartUp, new Callback<Boolean>() {
                    @Override
                    public void accept(Boolean screenState) {
                        // The tertiary notifier is prepared before the splash type is set and the
                        // app launched, so it runs even if launchApp then finds the action
                        // intercepted.
                        NotificationController.getInstance().prepareTertiaryNotifier();
                        SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        launchApp(isColdStartUp, action);
                    }
                });
            }
            // finish() runs right after dispatch without waiting for the entry flow's callback.
            // The callbacks rely only on the captured action and isColdStartUp, not on this
            // activity's Intent.
            finish();
        });
    }
}
