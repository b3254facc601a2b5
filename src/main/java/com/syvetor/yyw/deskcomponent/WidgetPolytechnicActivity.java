/*
 * Handles taps on home-screen widgets: the activity reads the action of the intent that started
 * it, runs the matching branch, then closes without showing a screen. The work runs in a task
 * handed to ThreadHelper for the main thread, and onCreate calls finish() right after queuing it.
 * Most branches clear needHotStartAdPage, set launchAppByClickWidget, decide whether the tap
 * counts as a cold start and let AppStateHelper.checkAndLoad prepare the app. In its callback they
 * set SplashScreenReporter.splashType, ask the component guard about the action, and then open the
 * app or an in-app route through openAdPageInternal or StartupNavigator, some after queuing push
 * data with goToBigWheel or goToGetRedPocket. Each run of the task ends with the ConfigManager
 * frequency check, which may raise the ClickLimitGuard click count.
 */
package com.syvetor.yyw.deskcomponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.basis.autoclose.PushInfoHolder;
import com.syvetor.basis.base.activity.BaseActivity;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.ActivityStack;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppUtils;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;
import com.syvetor.yyw.config.ConfigManager;
import com.syvetor.yyw.placeholder.Placeholder;
import com.syvetor.wallpaper.report.SplashScreenReporter;
import com.syvetor.wallpaper.report.WidgetStatsReporter;
import com.syvetor.yyw.utils.AppStateHelper;
import com.syvetor.yyw.utils.StartupNavigator;
import com.syvetor.yyw.utils.StatsReporter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 桌面小组件切换Activity
 *
 */
public class WidgetPolytechnicActivity extends BaseActivity {

    /**
     * Set to true by the branches that open the app from a widget tap, which is all but the first
     * branch and the scan branch; nothing in this class sets it back to false.
     */
    public static boolean launchAppByClickWidget;
    /**
     * Cleared by every widget branch except the first; nothing in this class sets it to true.
     */
    public static boolean needHotStartAdPage;

    /**
     * Writes one key/value pair into a fresh JSONObject and hands its text to the PushInfoHolder
     * singleton; if put throws, the trace is printed and the object, then empty, is still passed
     * on as "{}".
     */
    public static void goToBigWheel() {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushInfoHolder.getInstance().updatePushInfo(result.toString());
    }

    /**
     * Same shape as goToBigWheel, with its own key and value; three branches of onCreate call it
     * just before openAdPageInternal.
     */
    public static void goToGetRedPocket() {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushInfoHolder.getInstance().updatePushInfo(result.toString());
    }

    /**
     * Starts another installed app through its launcher intent with one boolean extra set to true;
     * if isAppInstalled reports the package missing, a short toast is shown and nothing is
     * launched.
     */
    public static void goToScanPage(Context context) {
        if (!com.blankj.utilcode.util.AppUtils.isAppInstalled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (launchIntent != null) {
                launchIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }
            // Any exception from getting or starting the intent is swallowed, so a failed launch
            // shows no message and the widget tap simply ends.
            context.startActivity(launchIntent);
        } catch (Exception ignored) {

        }
    }


    /**
     * Like goToScanPage, but it builds the intent from an action and a data URI and starts it from
     * this activity; it catches nothing, so an exception from startActivity reaches the caller.
     */
    private final void gotoZfbScanPage() {
        if (!com.blankj.utilcode.util.AppUtils.isAppInstalled(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = new Intent();
        intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        startActivity(intent);
    }

    /**
     * Reports whether the app had no other screens open at tap time, judged from ActivityUtils'
     * list of live activities.
     */
    private boolean isColdStartUp() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activityList == null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            activityList.size();
        }
        // True for a null or empty list, or for a single entry that is this activity; false for
        // two or more. E.g. [this] gives true, [another activity] gives false, and [another
        // activity, this] gives false.
        return (activityList == null || activityList.size() < 2) && (activityList == null || activityList.size() != 1 || activityList.get(0) == WidgetPolytechnicActivity.this);
    }

    /**
     * With coldStart true, the app's own package is started through AppUtils.launchApp from the
     * application context. Otherwise the app is already running, and an ARouter route opens only
     * when the component settings do not allow the current top activity; when they allow it,
     * nothing happens.
     */
    public static void openAdPageInternal(boolean coldStart) {
        if (coldStart) {
            AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
        } else {
            if (!ComponentManager.ComponentAccessor.getInstance().getSettings().isAllowed(ActivityUtils.getTopActivity())) {
                ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).navigation();
            }
        }
    }

    /**
     * Runs the task at once on the caller's thread and ignores null; each launching branch routes
     * its guard check and final navigation through it.
     */
    private static void uesWXDo(@Nullable Runnable r) {
        if (r == null) {
            return;
        }
        r.run();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(WidgetPolytechnicActivity.this);

        // All branch handling lives in this task; because finish() follows right after it is
        // queued, the task and its callbacks should rely only on the intent and the static state,
        // not on the activity still being on screen.
        ThreadHelper.postAlwaysToMain(() -> {
            // A null intent skips every widget branch but still reaches the frequency check below.
            if (getIntent() != null) {
                final String action = getIntent().getAction();
                // 按小组件点击传入的 action 分别处理
                if (BaseAppWidgetProvider.activityPackagePrefix.equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    EventBus.getDefault().post(new Placeholder());
                    StatsReporter.reportSecondaryEvent();
                    WidgetStatsReporter.reportFloatOnce(true);
                    AppCacheStore.setFlagB(true);
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    // Captured in a final local before checkAndLoad, so the callback, whenever it
                    // runs, uses the value taken at tap time.
                    final boolean coldStart = isColdStartUp();
                    AppStateHelper.INSTANCE.checkAndLoad(coldStart, new Callback<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            // This branch alone also sets a cache flag and refreshes the 4x1
                            // widget before navigating.
                            AppCacheStore.setFlagTrueB();
                            // 更新状态
                            RechargeAppWidgetProvider4x1.refreshWidget(AppContext.getContext());
                            uesWXDo(() -> {
                                // splashType is assigned before the guard check, so it changes
                                // even when the guard then blocks the action and no page opens.
                                SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                boolean blocked = ComponentManager.ComponentAccessor.getInstance().getGuard().isBlocked(action);
                                if (blocked) {
                                    return;
                                }
                                WidgetPolytechnicActivity.openAdPageInternal(coldStart);
                            });
                        }
                    });
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    WidgetPolytechnicActivity.goToScanPage(WidgetPolytechnicActivity.this);
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    final boolean coldStart = isColdStartUp();
                    AppStateHelper.INSTANCE.checkAndLoad(coldStart, new Callback<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                boolean blocked = ComponentManager.ComponentAccessor.getInstance().getGuard().isBlocked(action);
                                if (blocked) {
                                    return;
                                }
                                // Push data is queued before the app or route is opened.
                                WidgetPolytechnicActivity.goToBigWheel();
                                WidgetPolytechnicActivity.openAdPageInternal(coldStart);
                            });
                        }
                    });
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;

                    final boolean coldStart = isColdStartUp();
                    AppStateHelper.INSTANCE.checkAndLoad(coldStart, new Callback<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                boolean blocked = ComponentManager.ComponentAccessor.getInstance().getGuard().isBlocked(action);
                                if (blocked) {
                                    return;
                                }
                                WidgetPolytechnicActivity.goToGetRedPocket();
                                WidgetPolytechnicActivity.openAdPageInternal(coldStart);
                            });
                        }
                    });
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    // Decides cold start with AppStateHelper.isSingleActivityOf rather than
                    // isColdStartUp, and navigates through StartupNavigator rather than
                    // openAdPageInternal.
                    final boolean coldStart = AppStateHelper.INSTANCE.isSingleActivityOf(this);
                    AppStateHelper.INSTANCE.checkAndLoad(coldStart, new Callback<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                boolean blocked = ComponentManager.ComponentAccessor.getInstance().getGuard().isBlocked(action);
                                if (blocked) {
                                    return;
                                }

                                // handleStartup gets true as its first argument only for a warm
                                // start whose top activity the settings do not allow. E.g.
                                // coldStart false with a disallowed top gives (true, false), while
                                // a cold start or an allowed top gives (false, false).
                                if (!coldStart) {
                                    if (!ComponentManager.ComponentAccessor.getInstance().getSettings().isAllowed(ActivityUtils.getTopActivity())) {
                                        StartupNavigator.instance.handleStartup(true, false);
                                    } else {
                                        StartupNavigator.instance.handleStartup(false, false);
                                    }
                                }else{
                                    StartupNavigator.instance.handleStartup(false,false);
                                }
                            });
                        }
                    });
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    final boolean coldStart = isColdStartUp();
                    AppStateHelper.INSTANCE.checkAndLoad(coldStart, new Callback<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                boolean blocked = ComponentManager.ComponentAccessor.getInstance().getGuard().isBlocked(action);
                                if (blocked) {
                                    return;
                                }
                                WidgetPolytechnicActivity.goToGetRedPocket();
                                WidgetPolytechnicActivity.openAdPageInternal(coldStart);
                            });
                        }
                    });
                }
                else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    needHotStartAdPage = false;
                    launchAppByClickWidget = true;
                    final boolean coldStart = isColdStartUp();
                    AppStateHelper.INSTANCE.checkAndLoad(coldStart, new Callback<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            uesWXDo(() -> {
                                SplashScreenReporter.splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                boolean blocked = ComponentManager.ComponentAccessor.getInstance().getGuard().isBlocked(action);
                                if (blocked) {
                                    return;
                                }
                                WidgetPolytechnicActivity.goToGetRedPocket();
                                WidgetPolytechnicActivity.openAdPageInternal(coldStart);
                            });
                        }
                    });
                }
            }

            // Runs for every intent, matched or not, after the chosen branch's synchronous steps.
            // When the check passes true, ClickLimitGuard is obtained through checkUnlockAndSave
            // and its click count rises by one.
            ConfigManager.getInstance().checkVivoPullUpFreq(new Callback<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        ClickLimitGuard clickLimitGuard = ClickLimitGuard.Companion.checkUnlockAndSave();
                        clickLimitGuard.addClickCount(1);
                    }
                }
            });
        });

        // finish() is called inside onCreate itself, so the activity never shows a screen of its
        // own; the task queued above carries out the tap.
        finish();

    }


}
