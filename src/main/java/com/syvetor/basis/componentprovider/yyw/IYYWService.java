/*
 * Declares the app-wide service that tracks first start, cold start and foreground state, and
 * receives Activity lifecycle events. It also handles splash settings passed as JSONObject, gates
 * work on agreement and permission checks, and manages widgets. Results come back either as return
 * values or through Callback and BiCallback. The empty implementation also overrides init,
 * release, getPriority, getServiceName and getServiceVersion, so those members come from
 * IBasicIProvider.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.callback.BiCallback;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.IBasicIProvider;
import com.syvetor.basis.componentprovider.main.config.SwitchConfig;
import com.syvetor.basis.componentprovider.ad.bean.DeviceActivateBean;
import com.syvetor.basis.componentprovider.web.WebProvider;

import org.json.JSONObject;

public interface IYYWService extends IBasicIProvider {
    void checkFirstStart(boolean isNewVersion, Callback<Boolean> runnable);

    void setColdStart(boolean isColdStart);

    void checkColdStart(boolean isColdStart, Callback<Boolean> greaterThanDuration);

    void resetState();

    /**
     * Process-level hooks and Activity-level hooks are declared separately. onActivityStopped and
     * onActivityDestroyed come further down.
     */
    void onForeground();

    void onActivityPaused(Activity activity);

    void onBackground();

    void onActivityResumed(Activity activity);

    void onStart();

    void onStop();

    void onNewIntent();

    void setFirstStart(boolean isFirstStart);

    boolean isNewInstall();

    String getAppVersion();

    boolean isActive();

    boolean isVipUser();

    void setSource(String source);

    void applySplashProps(JSONObject info);

    void updateType(String type);

    void bindSplashProps(JSONObject info);

    void parseSplashProps(JSONObject info);

    void checkActivation(Callback<Boolean> runnable);

    void onClickType(int type);

    void trackSplash(JSONObject splash);

    boolean isLoaded();

    void loadSplash();

    boolean isSplashShown();

    boolean isInitialized();

    boolean isVisible();

    void updateSplashProps(JSONObject props);

    void setSplashProps(JSONObject props);

    void showWelcome();

    void checkPrivacy(Callback<Boolean> commonRunnable);

    /**
     * The BiCallback delivers two Boolean answers in one call; the empty implementation passes
     * false for both.
     */
    void checkAvailable(BiCallback<Boolean, Boolean> availableCallback);

    boolean isAgreed();

    void showAppInfoDialog(SwitchConfig info);

    String getDeviceName();

    String getAdId();

    /**
     * The Runnable continues the caller's flow after the app info step; the empty implementation
     * runs it straight away when it is not null.
     */
    void showAppInfo(Activity activity, SwitchConfig info, Runnable runnable);

    void cacheSplashProps(JSONObject info);

    void checkUpdate(Callback<Boolean> runnable);

    void addWidget(Context context, int requestWidgetType, String entry, boolean requestPin);

    boolean canAddWidget(Context ctx, int requestWidgetType, boolean fromUser);

    boolean isLocked();

    boolean isReady();

    WebProvider getWebProvider();

    boolean isAvailable();

    String getWidgetName(int requestWidgetType);


    void requestPermissions();

    boolean isDarkMode();

    /**
     * Deprecated; tryRunWithPermission takes the same Activity and Runnable but also returns a
     * boolean.
     */
    @Deprecated
    void runAfterPermission(Activity activity, Runnable runnable);

    void handleEvent(JSONObject event);

    void sendEvent(JSONObject json);

    void reportClick(JSONObject info);

    boolean tryRunWithPermission(Activity activity, Runnable runnable);


    void attachActivity(Activity mainActivity);

    void setWidgetType(int requestWidgetType);

    /**
     * emptyCallback is a Runnable the implementation runs; the empty implementation runs it at
     * once without a null check.
     */
    void runOnFirstActivate(boolean needBackupStrategy, Activity activity, Runnable emptyCallback);

    boolean isMainActivity(Activity activity);


    /**
     * The caller supplies defaultValue, but an implementation may answer without it; the empty one
     * returns false regardless.
     */
    boolean shouldUseWx(boolean defaultValue);

    boolean isPositionEnabled(String entry);

    String getCurrentEntry();

    boolean isSplashEnabled();

    void scheduleEntry(String scheduleEntry, long delay);

    void bindImpl();

    void preloadAds();

    void refresh();

    void loadScene(String scene, Callback<Boolean> callback);

    String getLastScene();

    void clearSplash();

    int getColdStartCount();

    void onActivityDestroyed(Activity activity);

    void onActivityStopped(Activity activity);

    void onDeviceActivated(DeviceActivateBean bean);

    void clearAds();

    String getDisplayName();

    void saveSplashProps(JSONObject props);
}
