/*
 * Stands in for IYYWService and keeps no state. Getters return false, 0, null or an empty string,
 * and lifecycle, splash, event and widget calls are ignored. Runnables handed to showAppInfo,
 * runAfterPermission and runOnFirstActivate run at once. By contrast, tryRunWithPermission returns
 * false without running its Runnable, and loadScene never calls its callback. isSplashShown is the
 * one query that reports true.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.callback.BiCallback;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.main.config.SwitchConfig;
import com.syvetor.basis.componentprovider.ad.bean.DeviceActivateBean;
import com.syvetor.basis.componentprovider.web.WebProvider;

import org.json.JSONObject;

/**
 * IYYWService 的空实现，回调一律返回 false，传入的 Runnable 直接执行
 */
public class YYWEmptyService implements IYYWService {
    @Override
    public void checkFirstStart(boolean isNewVersion, Callback<Boolean> runnable) {
        // Reports false without a null check on the callback, as checkColdStart and
        // checkActivation also do; checkPrivacy, checkAvailable and checkUpdate do guard against
        // null.
        runnable.accept(false);
    }

    @Override
    public void setColdStart(boolean isColdStart) {

    }

    @Override
    public void checkColdStart(boolean isColdStart, Callback<Boolean> greaterThanDuration) {
        greaterThanDuration.accept(false);
    }

    @Override
    public void resetState() {

    }

    /**
     * The lifecycle hooks from onForeground through onNewIntent keep no state, so the order of
     * calls does not matter.
     */
    @Override
    public void onForeground() {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onNewIntent() {

    }

    @Override
    public void setFirstStart(boolean isFirstStart) {

    }

    @Override
    public boolean isNewInstall() {
        return false;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * getServiceVersion, like getServiceName, getPriority, init and release, implements
     * IBasicIProvider, not a member declared in IYYWService.
     */
    @Override
    public String getServiceVersion() {
        return null;
    }

    @Override
    public boolean isVipUser() {
        return false;
    }

    @Override
    public void setSource(String source) {

    }

    @Override
    public void applySplashProps(JSONObject info) {

    }

    @Override
    public void checkActivation(Callback<Boolean> runnable) {
        runnable.accept(false);
    }

    @Override
    public void bindSplashProps(JSONObject info) {

    }

    @Override
    public void parseSplashProps(JSONObject info) {

    }

    /**
     * Returns false and never runs the Runnable, unlike runAfterPermission below, which always
     * runs it.
     */
    @Override
    public boolean tryRunWithPermission(Activity activity, Runnable runnable) {
        return false;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void onClickType(int type) {

    }

    @Override
    public void trackSplash(JSONObject splash) {

    }

    @Override
    public boolean isAgreed() {
        return false;
    }

    @Override
    public void updateType(String type) {

    }


    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void loadSplash() {

    }

    @Override
    public boolean isSplashShown(){
        // The only boolean query in this class that answers true; every other one returns false.
        return true;
    }

    @Override
    public String getServiceName() {
        return null;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void updateSplashProps(JSONObject props) {

    }

    @Override
    public void setSplashProps(JSONObject props) {

    }

    @Override
    public void showWelcome() {

    }

    @Override
    public void checkPrivacy(Callback<Boolean> commonRunnable) {
        if(commonRunnable != null){
            commonRunnable.accept(false);
        }
    }

    @Override
    public void checkAvailable(BiCallback<Boolean, Boolean> availableCallback) {
        // Both values passed to the BiCallback are false; a null callback is skipped.
        if(availableCallback != null){
            availableCallback.accept(false, false);
        }
    }

    @Override
    public void showAppInfoDialog(SwitchConfig info) {

    }

    @Override
    public String getDeviceName() {
        // Returns an empty string, not null, as getWidgetName and getDisplayName also do. By
        // contrast, getAppVersion, getAdId, getCurrentEntry and getLastScene return null.
        return "";
    }

    @Override
    public String getAdId() {
        return null;
    }

    @Override
    public void showAppInfo(Activity activity, SwitchConfig info, Runnable runnable) {
        // Skips the app info step and continues straight to the Runnable when one is given;
        // activity and info are never read.
        if(runnable != null){
            runnable.run();
        }
    }

    @Override
    public void cacheSplashProps(JSONObject info) {

    }

    @Override
    public void checkUpdate(Callback<Boolean> runnable) {
        if(runnable != null){
            runnable.accept(false);
        }
    }

    @Override
    public void addWidget(Context context, int requestWidgetType, String entry, boolean requestPin) {

    }

    @Override
    public boolean canAddWidget(Context ctx, int requestWidgetType, boolean fromUser) {
        // Always false whatever the type or fromUser flag; addWidget itself also does nothing.
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }


    @Override
    public WebProvider getWebProvider() {
        // Returns null, so callers needing a WebProvider must check before use.
        return null;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public String getWidgetName(int requestWidgetType) {
        return "";
    }


    @Override
    public void requestPermissions() {

    }

    @Override
    public boolean isDarkMode() {
        return false;
    }

    @Override
    @Deprecated
    public void runAfterPermission(Activity activity, Runnable runnable) {
        // Runs the Runnable at once, with no permission step and no null check, so a null Runnable
        // throws.
        runnable.run();
    }

    @Override
    public void handleEvent(JSONObject event) {

    }

    @Override
    public void sendEvent(JSONObject json) {

    }

    @Override
    public void reportClick(JSONObject info) {

    }


    @Override
    public void attachActivity(Activity mainActivity) {

    }

    @Override
    public void setWidgetType(int requestWidgetType) {

    }

    @Override
    public void runOnFirstActivate(boolean needBackupStrategy,Activity activity, Runnable emptyCallback) {
        // needBackupStrategy and activity are ignored; emptyCallback runs at once and must not be
        // null.
        emptyCallback.run();
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean shouldUseWx(boolean defaultValue) {
        // Ignores defaultValue and always answers false.
        return false;
    }

    @Override
    public boolean isPositionEnabled(String entry) {
        return false;
    }

    @Override
    public String getCurrentEntry() {
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isSplashEnabled() {
        return false;
    }

    @Override
    public void scheduleEntry(String scheduleEntry, long delay) {

    }

    @Override
    public void bindImpl() {

    }

    @Override
    public void preloadAds() {

    }

    @Override
    public void refresh() {

    }

    /**
     * The callback is never invoked, so a caller that waits on it to continue gets no answer.
     */
    @Override
    public void loadScene(String scene, Callback<Boolean> callback) {

    }

    @Override
    public String getLastScene() {
        return null;
    }

    @Override
    public void clearSplash() {

    }

    @Override
    public int getColdStartCount() {
        return 0;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onDeviceActivated(DeviceActivateBean bean) {

    }

    @Override
    public void clearAds() {

    }

    @Override
    public String getDisplayName() {
        return "";
    }

    @Override
    public void saveSplashProps(JSONObject props) {

    }
}
