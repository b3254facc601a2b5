package com.syvetor.yyw.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.callback.BiCallback;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.componentprovider.ad.bean.DeviceActivateBean;
import com.syvetor.basis.componentprovider.main.config.SwitchConfig;
import com.syvetor.basis.componentprovider.web.WebProvider;
import com.syvetor.basis.componentprovider.yyw.IYYWService;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.yyw.battery.BatteryMonitor;
import com.syvetor.yyw.clicklimit.ClickLimitGuard;
import com.syvetor.yyw.manger.AppLaunchManager;
import com.syvetor.yyw.manger.YYWStartFlowManager;
import com.syvetor.yyw.notification.NotificationController;
import com.syvetor.yyw.utils.ScreenStateController;

import org.json.JSONObject;

/**
 * 本模块对外的服务：启动时拉起通知、常驻服务、亮灭屏与入口管理、电池监听；首次启动的权限流程、点击限制与当前入口。
 */
@Route(path = YYWProviderService.PATH)
public class YYWProviderService implements IYYWService {

    public static final String PATH = "/gz_yyw/service/YYWProviderService";

    @Override
    public void checkFirstStart(boolean isNewVersion, Callback<Boolean> runnable) {
        Activity activity = ActivityUtils.getTopActivity();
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
        greaterThanDuration.accept(isColdStart || !AppLaunchManager.getInstance().isWithinSession());
    }

    @Override
    public void resetState() {

    }

    @Override
    public void onForeground() {
        AppLaunchManager.getInstance().resumeIfDebounced();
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

    @Override
    public boolean tryRunWithPermission(Activity activity, Runnable runnable) {
        return false;
    }

    @Override
    public void init(Context context) {
        NotificationController notifications = NotificationController.getInstance();
        notifications.registerNotificationChannel();
        notifications.ensureChannelsValid();
        notifications.refreshNotificationHelper();
        notifications.startNotificationCycle();
        notifications.refreshSecondaryNotifier();
        notifications.activateTertiaryNotifier();
        HBService.startServiceIfNeeded();
        ScreenStateController.Factory.getInstance().startPullUp();
        AppLaunchManager.getInstance();
        BatteryMonitor.getInstance().registerReceiver(context, System::currentTimeMillis, DebugUtils.isDebug());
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
        if(availableCallback != null){
            availableCallback.accept(false, false);
        }
    }

    @Override
    public void showAppInfoDialog(SwitchConfig info) {

    }

    @Override
    public String getDeviceName() {
        return "";
    }

    @Override
    public String getAdId() {
        return null;
    }

    @Override
    public void showAppInfo(Activity activity, SwitchConfig info, Runnable runnable) {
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
        return false;
    }

    @Override
    public boolean isLocked() {
        return ClickLimitGuard.getInstance().isClickLimited();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public WebProvider getWebProvider() {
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
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            YYWStartFlowManager.getInstance().startWallpaperOnly(activity);
        }
    }

    @Override
    public boolean isDarkMode() {
        return false;
    }

    @Override
    @Deprecated
    public void runAfterPermission(Activity activity, Runnable runnable) {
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
        emptyCallback.run();
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean shouldUseWx(boolean defaultValue) {
        return false;
    }

    @Override
    public boolean isPositionEnabled(String entry) {
        return false;
    }

    @Override
    public String getCurrentEntry() {
        return AppLaunchManager.getInstance().getCurrentOpenAppEntry();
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
