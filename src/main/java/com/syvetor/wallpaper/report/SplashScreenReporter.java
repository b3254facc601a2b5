/*
 * Builds and sends a splash-screen analytics event describing how the app was opened.
 * resolveSplashType sorts the current launch into the static splashType. reportSplashScreen
 * attaches that type and then clears it, so each splash should call resolve first and report once.
 * Reporting is skipped when the AppStore feature flag is off. It is also skipped when the given
 * intercept object names the remotely configured ad position, and in that case the pending type is
 * discarded.
 */
package com.syvetor.wallpaper.report;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.ad.RemoteConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContext;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.NotificationUtils;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.manger.AppLaunchManager;
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker;

import org.json.JSONObject;

public class SplashScreenReporter {

    /**
     * Set by resolveSplashType, then read and reset to null by reportSplashScreen. Because it is
     * public, other code can also assign it directly.
     */
    public static String splashType;
    private static boolean fromSystemPermissionPage;

    /**
     * 根据当前状态和悬浮窗权限确定开屏类型
     */
    public static void resolveSplashType(boolean isFromHotLaunchScreen) {
        // A hot launch counts as its own type only while the app is in the foreground. Otherwise
        // it falls through to the permission checks, just as a cold launch does.
        if(isFromHotLaunchScreen && AppUtils.isAppForeground()) {
            splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            // The checks run in order and the first match wins. Every permission branch also
            // requires Settings.canDrawOverlays, so without the system overlay grant the final
            // else is always taken.
            if(WallpaperPermissionChecker.INSTANCE.hasOverlayPermission() && Settings.canDrawOverlays(AppContext.getContext())) {
                splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if(NotificationUtils.areNotificationsEnabled(AppContext.getContext()) && Settings.canDrawOverlays(AppContext.getContext())) {
                splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if(WallpaperPermissionChecker.INSTANCE.hasFloatingWindowPermission() && Settings.canDrawOverlays(AppContext.getContext())){
                splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                splashType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * 上报开屏数据，传入的参数命中配置的广告位时不上报
     */
    public static void reportSplashScreen(JSONObject adIntercept) {
        if(!AppStore.getInstance().isFeatureEnabled()) {
            return;
        }
        // A null intercept skips the comparison and reports normally.
        if((adIntercept!=null)) {
            // A missing key gives the empty default, which is then compared with the remote config
            // value.
            String interceptAdposId = adIntercept.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            String adBlood = RemoteConfig.getInstance().getConfigValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // On a match, the pending splashType is dropped so it cannot leak into the next
            // report.
            if(adBlood.equals(interceptAdposId)) {
                splashType = null;
                return;
            }
        }
        JSONObject params = new JSONObject();
        try {
            String entry = AppLaunchManager.getInstance().getCurrentOpenAppEntry();

            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), entry);
            boolean isColdStartUp = AppLaunchManager.getInstance().isColdStartUp();
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isColdStartUp);
            String adposId = "";
            // Cold and hot starts read different ad position keys from the local config. The
            // remote value for the chosen key is what gets reported.
            if(isColdStartUp) {
                adposId = ComponentManager.ComponentAccessor.getInstance().getAdposConfig().getColdSplashAdposId();
            } else {
                adposId = ComponentManager.ComponentAccessor.getInstance().getAdposConfig().getHotSplashAdposId();
            }
            String adPosIdValue = RemoteConfig.getInstance().getConfigValue(adposId);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosIdValue);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosIdValue);
            // The type is left out when it is empty or was never resolved since the last report.
            if(!TextUtils.isEmpty(splashType)) {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), splashType);
            }
        } catch (Exception e) {
        }
        // The event is sent even if building params threw part way. The catch is empty, so the
        // event carries whatever keys were added before the failure.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        // Cleared after every sent report, so a later report without a fresh resolveSplashType
        // carries no type.
        splashType = null;
        if(DebugUtils.isDebug()) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(params.toString());
        }
    }

    public static void setFromSystemPermissionPage(boolean isFromSystemPermissionPage) {
        fromSystemPermissionPage = isFromSystemPermissionPage;
    }
}
