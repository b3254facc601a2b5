/*
 * Registers one set of Activity lifecycle callbacks on the Application and uses them to track
 * whether the app is visible, keeping an activity stack and a page stack in step with creation,
 * resumption and destruction. A count of started activities marks the first start after a stay in
 * the background; then, if a background time was recorded and the activity is not excluded, the ad
 * component's switch is fetched and an ad page may be opened. A separate visible count, corrected
 * for configuration changes, detects real entry to the background: it records the time, notifies
 * the feature and ad components and starts a repeating tick that the next first start cancels. All
 * of this state lives in a single process-wide instance whose foreground and background flags are
 * read through the public getters.
 */
package com.syvetor.main.crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.autoclose.PageInfo;
import com.syvetor.basis.autoclose.PageStackManager;
import com.syvetor.basis.callback.BiCallback;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.ActivityStack;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.utils.usage.UsageTimer;
import com.syvetor.basis.wx.WXEntryActivity;
import com.syvetor.gzsyhsdk.core.SdkEntry;
import com.syvetor.gzsyhsdk.device.StatusListener;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;
import com.syvetor.main.StartFlowAdPageActivity;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用生命周期跟踪：
 *
 * 1) 统一注册 Activity 生命周期回调
 *
 * 2) 判断应用从“前台→后台”、“后台→前台”的切换时长（用来决定回到前台时是否跳转广告页）
 *
 */
public class AppLifecycleTracker {

    /**
     * The holder's field is read while this class initializes, so the single instance exists as
     * soon as the class is first used; getInstance only returns it.
     */
    private static final AppLifecycleTracker INSTANCE = InstanceHolder.instance;

    private static class InstanceHolder {
        private static final AppLifecycleTracker instance = new AppLifecycleTracker();
    }

    /**
     * Local class names checked by shouldSkipActivity with exact List.contains equality; a match
     * means the activity is never treated as a trigger for the return-to-foreground ad check.
     */
    private static final List<String> ignoredActivities = new ArrayList<>();
    static {
        // Seven entries are added once, during class initialization, and the list is never changed
        // afterwards.
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoredActivities.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 前台/后台 标志
     */
    private boolean foreground = false;
    /**
     * Becomes true only when the visible count drops to zero or below in onActivityStopped, and
     * false again in onActivityResumed after that return; foreground moves the other way, and is
     * also set true on every first start.
     */
    private boolean inBackground = false;
    /**
     * 界面进入前台的时间
     */
    private long foregroundTime = System.currentTimeMillis();
    /**
     * 界面进入后台的时间
     */
    private long backgroundTime = -1;

    private Runnable delayedTask = () -> {

    };

    /**
     * Grows by 10 on every tick, one tick per 10 seconds, and is never reset, so it adds up across
     * background stays: after three ticks it reads 30.
     */
    private int tickCount = 0;
    /**
     * Incremented on start unless a configuration change is pending, decremented on a stop that is
     * not a configuration change; zero or below means no activity is really visible.
     */
    private int visibleActivityCount = 0;
    /**
     * Goes down by one for each stop caused by a configuration change, and the next start brings
     * it back up instead of counting a visible activity. Rotation with visible=1: the stop sets
     * this to -1 and leaves visible at 1, the restart sets this to 0 and visible stays 1, so no
     * background entry is seen.
     */
    private int configChangeCount = 0;
    /**
     * Set on real background entry and consumed by the next resumed activity that is not the
     * WeChat entry activity, so foreground handling runs once per return.
     */
    private boolean returnedFromBackground = false;
    /**
     * Clamped to zero before each increment and zeroed when MainActivity stops or reset() runs;
     * reaching exactly 1 after an increment is what marks the first start.
     */
    private int startedActivityCount;

    /**
     * Wraps onTick, which posts this same runnable again, so one post starts a loop every 10
     * seconds until it is removed from the main queue.
     */
    private Runnable periodicTask = () -> onTick();
    /**
     * Both timestamps use SystemClock.elapsedRealtime, so the one-second throttles are not
     * affected by wall-clock changes; zero means the guarded code has not run yet.
     */
    private long lastRefreshTime = 0;
    private long lastBackgroundRefreshTime = 0;

    /**
     * Refreshes the ad and feature components at most once per second: calls at 5000 ms and 5600
     * ms run only the first, a call at 6200 ms runs again. Only foreground handling in
     * onActivityResumed calls it.
     */
    private void refreshComponents() {
        if (lastRefreshTime != 0 && SystemClock.elapsedRealtime() - lastRefreshTime < 1000) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        // The timestamp is stored before the refresh calls, so a throwing refresh still starts the
        // one-second window.
        lastRefreshTime = SystemClock.elapsedRealtime();
        ComponentManager holder = ComponentManager.ComponentAccessor.getInstance();
        holder.getAdComponent().refresh();
        holder.getFeatureComponent().refresh();
    }

    /**
     * Each tick adds 10 and posts itself again 10 seconds later; the loop ends only when
     * onActivityStarted removes periodicTask from the main queue on a first start.
     */
    private void onTick() {
        tickCount += 10;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + tickCount;
        ThreadHelper.postToMainDelayed(periodicTask, 10 * 1000L);
    }

    /**
     * Throttled like refreshComponents but with its own timestamp, so background and foreground
     * refreshes do not block each other; when it runs it reports the current page, then asks the
     * feature component to refresh in the background.
     */
    private void onEnterBackground() {
        if (lastBackgroundRefreshTime != 0 && SystemClock.elapsedRealtime() - lastBackgroundRefreshTime < 1000) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        lastBackgroundRefreshTime = SystemClock.elapsedRealtime();
        PageStackManager.getInstance().reportCurrentPage();
        ComponentManager.ComponentAccessor.getInstance().getFeatureComponent().refreshInBackground();
    }

    /**
     * Returns true for a listed local class name. Otherwise, when the full class name contains the
     * configured string anywhere, the answer comes from a static method taking an Activity, found
     * by reflection on the class named in ConfigValues.KEY_MARKET_DIR. Any exception there,
     * including a missing class or method, a non-Boolean result, or a null result failing to
     * unbox, yields false.
     */
    private boolean shouldSkipActivity(Activity activity) {
        if (ignoredActivities.contains(activity.getLocalClassName())) {
            return true;
        }
        // Activity 的完整类名
        String activityClassName = activity.getClass().getName();
        // Matched with contains, so the value may occur anywhere in the name, not only at the
        // start.
        String prefix = ConfigValues.KEY_FAVORITE_DIR;
        if (activityClassName.contains(prefix)) {
            try {
                Class<?> clazz = Class.forName(ConfigValues.KEY_MARKET_DIR);
                java.lang.reflect.Method method = clazz.getMethod(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Activity.class);
                Object result = method.invoke(null, activity); // 静态方法传 null
                return (Boolean) result;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static AppLifecycleTracker getInstance() {
        return INSTANCE;
    }

    /**
     * 执行注册 android 的 Application 的生命周期回调
     *
     * @param application 当前 application
     */
    public void registerLifecycleCallbacks(Application application) {
        // Each call adds another listener, and the counters assume a single registration; calling
        // this twice would count every start and stop twice.
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + activity +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        String localClassName = activity.getLocalClassName();
                        // Only activities whose local name contains one of these two strings enter
                        // ActivityStack, but onActivityDestroyed removes every activity from it.
                        if (localClassName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                || localClassName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            if (TextUtils.equals(ComponentManager.ComponentAccessor.getInstance()
                                            .getLaunchComponent().getEntryClassName(),
                                    localClassName)) {
                                // This early return also skips the MainActivity handling and the
                                // page push below for the launch component's entry activity.
                                return;
                            }
                            ActivityStack.getInstance().add(activity);
                        }
                        if (activity instanceof MainActivity) {
                            // Clearing the background time when MainActivity is created means the
                            // next first start runs no ad check.
                            backgroundTime = -1;
                            // The SDK call is made only while the privacy dialog has not been
                            // shown; onResult is ignored.
                            if (!AppStore.getInstance().isPrivacyDialogShown()) {
                                // the consent flow: onError() is its "go on", once the user agreed
                                SdkEntry.loadAd(activity, new StatusListener() {
                                    @Override
                                    public void onResult(int status) {
                                    }

                                    @Override
                                    public void onError() {
                                        AppInitializer.getInstance().startOnce();
                                    }
                                });
                            }
                        }
                        // Pages are pushed only after the privacy dialog has been shown and are
                        // keyed by local class name; onActivityDestroyed removes them the same
                        // way.
                        if (AppStore.getInstance().isPrivacyDialogShown()) {
                            PageInfo.PageSource source = new PageInfo.PageSource();
                            source.className = activity.getLocalClassName();
                            PageInfo page = PageInfo.ofSource(source);
                            PageStackManager.getInstance().pushPage(page);
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + activity +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        ActivityStack.getInstance().remove(activity);

                        if (AppStore.getInstance().isPrivacyDialogShown()) {
                            PageInfo.PageSource source = new PageInfo.PageSource();
                            source.className = activity.getLocalClassName();
                            PageInfo page = PageInfo.ofSource(source);
                            PageStackManager.getInstance().removePage(page);
                        }
                    }

                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + activity +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        // Every resumed activity becomes the current one, including the WeChat
                        // entry activity, which then returns early and leaves
                        // returnedFromBackground set for the next activity that resumes.
                        ActivityStack.getInstance().setCurrent(activity);
                        if (activity instanceof WXEntryActivity) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});String wxMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + activity +
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                            return;
                        }

                        // The foreground flags are set here again because a return from the
                        // background is confirmed only by a resume, and the component callbacks
                        // need the resumed activity.
                        if (returnedFromBackground) {
                            // 回到前台时重置标志
                            returnedFromBackground = false;
                            foreground = true;
                            inBackground = false;
                            ComponentManager holder = ComponentManager.ComponentAccessor.getInstance();
                            holder.getFeatureComponent().onAppForeground(activity);
                            holder.getAdComponent().onAppForeground(activity);
                            refreshComponents();
                        }
                    }

                    @Override
                    public void onActivityPaused(@NonNull Activity activity) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + activity +
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        if (startedActivityCount < 0) {
                            startedActivityCount = 0;
                        }
                        startedActivityCount++;
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String countMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + startedActivityCount;
                        boolean fromBackground = returnedFromBackground;

                        // 判断是否是配置变更（如旋转屏幕）导致的重新启动
                        if (configChangeCount < 0) {
                            configChangeCount++;
                        } else {
                            // 否则正常计数
                            visibleActivityCount++;
                        }
                        // True only on the transition from no started activity, which is also when
                        // UsageTimer starts again after being stopped on background entry.
                        if (startedActivityCount == 1) {
                            UsageTimer.getInstance().start();

                            foregroundTime = System.currentTimeMillis();
                            foreground = true;
                            // -1 means no background entry was recorded since the last check,
                            // which covers a cold start, MainActivity creation and reset().
                            if (backgroundTime != -1) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        + shouldSkipActivity(activity);
                                if (!shouldSkipActivity(activity)) {
                                    // The interval is read in seconds and converted: 30 gives
                                    // 30000 ms. A negative value falls back to
                                    // ConfigValues.CACHE_EXPIRE_MS; zero lets any positive gap
                                    // pass.
                                    long cooldownMs = AppStore.getInstance().getBackAdInterval() * 1000L;
                                    if (cooldownMs < 0L) {
                                        cooldownMs = ConfigValues.CACHE_EXPIRE_MS;
                                    }
                                    long finalCooldownMs = cooldownMs;
                                    // Copied because the callback may run after backgroundTime has
                                    // been set back to -1 just below, and the gap must still use
                                    // the recorded time.
                                    long finalBackgroundTime = backgroundTime;
                                    ComponentManager.ComponentAccessor.getInstance().getAdComponent().fetchAdSwitch(
                                            new BiCallback<Boolean, Boolean>() {
                                                @Override
                                                public void accept(Boolean filterClosed, Boolean filterOpened) {
                                                    // When filterClosed is true the cooldown is ignored
                                                    // and the page opens only if filterOpened is also
                                                    // true; otherwise the gap must exceed the cooldown.
                                                    // Background at 10000 ms, foreground at 45000 ms,
                                                    // cooldown 30000 ms: the gap is 35000 ms, so the
                                                    // route is attempted.
                                                    if (filterClosed) {
                                                        if (filterOpened && AppStore.getInstance().isAdSwitchOn()
                                                                && AppStore.getInstance().isPrivacyDialogShown()) {
                                                            if (!SplashScreen.isShowing()) {
                                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                routeToAdPage(activity, true);
                                                            }
                                                        }
                                                    } else {
                                                        if (foregroundTime - finalBackgroundTime > finalCooldownMs) {
                                                            if (AppStore.getInstance().isAdSwitchOn()
                                                                    && AppStore.getInstance().isPrivacyDialogShown()) {
                                                                if (!SplashScreen.isShowing()) {
                                                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                                                    routeToAdPage(activity, false);
                                                                }
                                                            }
                                                        } else {
                                                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + finalCooldownMs +
                                                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (foregroundTime - finalBackgroundTime);
                                                        }
                                                    }
                                                }
                                            }
                                    );
                                }

                                // Cleared whether or not the activity was skipped, so each
                                // background stay leads to at most one switch request.
                                backgroundTime = -1;
                            }

                            // 先移除定时器，避免泄漏
                            ThreadHelper.removeFromWorker(delayedTask);
                            // Ends the tick loop started when the app went to the background.
                            ThreadHelper.removeFromMain(periodicTask);
                        }
                    }

                    // Runs on the main thread and leaves the activity in place when it is one of
                    // the launch or ad page activities, or when an ad, a feature block or an
                    // overlay is on screen. It also leaves it in place within one second of a
                    // WeChat response; only when every check passes does it navigate to the ad
                    // page.
                    private void routeToAdPage(Activity activity, boolean hasSdkProcessed) {
                        ThreadHelper.postAlwaysToMain(() -> {
                            if (activity instanceof LaunchActivity) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                return;
                            }
                            if (activity instanceof AdPageActivity2) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                return;
                            }
                            if (activity instanceof StartFlowAdPageActivity) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                return;
                            }
                            if (ComponentManager.ComponentAccessor.getInstance().getAdComponent().isShowing()) {
                                return;
                            }

                            if (ComponentManager.ComponentAccessor.getInstance().getFeatureComponent().isBlocking(activity)) {
                                return;
                            }

                            if (ComponentManager.ComponentAccessor.getInstance().getOverlayComponent().isShowing()) {
                                return;
                            }

                            long lastRespTime = WXEntryActivity.lastRespTime;
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - lastRespTime);
                            // 刚从微信回调返回时不跳转
                            if (lastRespTime > 0 && System.currentTimeMillis() - lastRespTime < 1000) {
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                String logMsg3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - lastRespTime);
                                return;
                            }

                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            // Zero enter and exit animations make the ad page replace the screen
                            // without a visible transition.
                            ARouter.getInstance().build(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                    .withTransition(0, 0)
                                    .navigation(activity);
                        });
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + activity +
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                        // Zeroing here, then the > 0 guard, keeps the count at 0 after
                        // MainActivity stops, so the next start counts as a first start even while
                        // other activities are still started.
                        if (activity instanceof MainActivity) {
                            startedActivityCount = 0;
                        }
                        if (startedActivityCount > 0) {
                            startedActivityCount--;
                        }
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});String logMsg3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + startedActivityCount;
                        // A stop during a configuration change is paired with the restart that
                        // follows, so only configChangeCount moves.
                        if (activity.isChangingConfigurations()) {
                            // 配置变更（如旋转屏幕）不算真正的后台
                            configChangeCount--;
                        } else {
                            // 减少可见 Activity 计数
                            visibleActivityCount--;

                            // 如果可见 Activity 计数为 0，说明真正进入后台
                            if (visibleActivityCount <= 0) {
                                returnedFromBackground = true; // 下次回到前台时触发回调
                                foreground = false;
                                inBackground = true;
                                UsageTimer.getInstance().stop();
                                // Wall-clock time, matching foregroundTime, so their difference is
                                // the time spent away.
                                backgroundTime = System.currentTimeMillis();
                                // Starts the 10-second tick loop; the next first start in
                                // onActivityStarted cancels it.
                                ThreadHelper.postToMainDelayed(periodicTask, 10 * 1000L);

                                ComponentManager holder = ComponentManager.ComponentAccessor.getInstance();
                                holder.getFeatureComponent().onAppBackground(activity);
                                holder.getAdComponent().onAppBackground(activity);
                                // Subject to its own one-second throttle, so two background
                                // entries close together refresh only once.
                                onEnterBackground();
                            }
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }
                }
        );
    }

    /**
     * @return 当前是否处于后台
     */
    public boolean isInBackground() {
        return inBackground;
    }

    /**
     * @return 当前是否处于前台
     */
    public boolean isForeground() {
        // False until the first activity starts, because the field starts out false.
        return foreground;
    }

    /**
     * 重置状态
     */
    public void reset() {
        // Only the background time and started count are cleared: the next start is a first start
        // with no ad check, while the visible and configuration counts keep their values.
        backgroundTime = -1;
        startedActivityCount = 0;
    }

    /**
     * Private, so the holder creates the only instance.
     */
    private AppLifecycleTracker() {}

}
