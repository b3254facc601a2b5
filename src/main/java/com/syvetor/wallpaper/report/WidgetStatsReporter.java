/*
 * Pushes user properties to EventTracker for widget or wallpaper enabled state, overlay
 * permission, floating prompt state, widget count and onboarding step. Each of the three boolean
 * states has a private sender with a set-once option, reached through a regular and a once entry
 * point. checkAndReportStatus reads each live value, compares it with a flag cached in
 * AppCacheStore and, only on a mismatch, reports it and stores the live value, so a repeat call
 * with nothing changed sends nothing. JSONExceptions are swallowed everywhere but reportStep, so a
 * failed put means that property is not sent.
 */
package com.syvetor.wallpaper.report;

import android.provider.Settings;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.deskcomponent.DeskWidgetManager;
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetStatsReporter {

    /**
     * Sends only the regular property, since sendOverlayState skips its set-once branch when
     * isSetOnce is false.
     */
    public static void reportOverlayPermission(boolean isOpen) {
        sendOverlayState(isOpen, false);
    }

    // With isSetOnce the value is first sent as a set-once property, then always as a regular one.
    private static void sendEnabledState(boolean isOpen, boolean isSetOnce) {
        try {
            // For example, reportEnabledOnce(true) makes two calls here, setUserProperties({key:
            // true}, true) and then setUserProperties({key: true}, false), each with its own fresh
            // JSONObject.
            if (isSetOnce) {
                JSONObject object = new JSONObject();
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);
                EventTracker.setUserProperties(object, true);
                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
                }
            }
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);
            EventTracker.setUserProperties(object, false);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
            }
        } catch (JSONException e) {
        }
    }

    public static void reportWidgetEnabled(boolean isOpen) {
        sendEnabledState(isOpen, false);
    }

    // Re-reports every state whose cached value no longer matches the live one, then updates the cache.
    public static void checkAndReportStatus() {
        // Trace: cached true and the wallpaper no longer set by this package gives false, the
        // values differ, so reportWidgetEnabled(false) runs and false is stored; if both match
        // nothing is sent.
        boolean isFlagI = AppCacheStore.isFlagI();
        boolean isWallpaperSetByPackage =
                WallpaperPermissionChecker.INSTANCE.isWallpaperSetByPackage(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName());
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String wallpaperMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isFlagI + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isWallpaperSetByPackage;
        if (isFlagI != isWallpaperSetByPackage) {
            reportWidgetEnabled(isWallpaperSetByPackage);
            AppCacheStore.setFlagF(isWallpaperSetByPackage);
        }
        // The second pair compares a cached flag with the system overlay permission; on a mismatch
        // the overlay property is sent as a regular value and the live value is cached.
        boolean isFlagJ = AppCacheStore.isFirstRun();
        boolean canDrawOverlays = Settings.canDrawOverlays(AppContext.getContext());
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String overlayMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isFlagJ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + canDrawOverlays;
        if (isFlagJ != canDrawOverlays) {
            reportOverlayPermission(canDrawOverlays);
            AppCacheStore.setFirstRun(canDrawOverlays);
        }
        // The third pair does the same for the desk widget prompt; the three checks are
        // independent, so one call can send zero to three properties.
        boolean isFlagB = AppCacheStore.isFlagB();
        boolean shouldShowPrompt = DeskWidgetManager.INSTANCE.shouldShowPrompt(AppContext.getContext());
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String floatMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isFlagB + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shouldShowPrompt;
        if (isFlagB != shouldShowPrompt) {
            reportFloatState(shouldShowPrompt);
            AppCacheStore.setFlagB(shouldShowPrompt);
        }
    }

    /**
     * Same two-step shape as sendEnabledState: with isSetOnce, a set-once property first, then
     * always a regular one, each in a new object.
     */
    private static void sendOverlayState(boolean isOpen, boolean isSetOnce) {
        try {
            if (isSetOnce) {
                JSONObject object = new JSONObject();
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);
                EventTracker.setUserProperties(object, true);
                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
                }
            }
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);
            EventTracker.setUserProperties(object, false);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Sends both the set-once and the regular overlay property with the same value.
     */
    public static void reportOverlayOnce(boolean isOpen) {
        sendOverlayState(isOpen, true);
    }

    /**
     * Sent as a regular property, so each call replaces the previous count; any int, including
     * zero or a negative value, is passed as is.
     */
    public static void reportAppWidgetCount(int addedAppWidgetNum) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), addedAppWidgetNum);
            EventTracker.setUserProperties(object, false);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
            }
        } catch (JSONException e) {
        }
    }

    public static void reportEnabledOnce(boolean isOpen) {
        sendEnabledState(isOpen, true);
    }

    /**
     * Unlike the other senders this prints JSONException and has no debug output; a null
     * stepModule makes org.json remove the key instead of storing null, so an empty object is
     * sent.
     */
    public static void reportStep(String stepModule) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), stepModule);
            EventTracker.setUserProperties(object, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses only the set-once flag, with no regular follow-up call, unlike the paired boolean
     * senders above.
     */
    public static void reportAddedAppWidget(boolean isAddedAppWidget) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isAddedAppWidget);
            EventTracker.setUserProperties(object, true);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Regular-only float state, the form checkAndReportStatus uses when the cached prompt flag
     * differs from the live one.
     */
    public static void reportFloatState(boolean isOpen) {
        sendFloatState(isOpen, false);
    }

    /**
     * Same two-step set-once then regular sequence as the enabled and overlay senders, under its
     * own property key.
     */
    private static void sendFloatState(boolean isOpen, boolean isSetOnce) {
        try {
            if (isSetOnce) {
                JSONObject object = new JSONObject();
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);
                EventTracker.setUserProperties(object, true);
                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
                }
            }
            JSONObject object = new JSONObject();
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isOpen);
            EventTracker.setUserProperties(object, false);
            if (DebugUtils.isDebug()) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isSetOnce + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(object.toString());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Sends both the set-once and the regular float property with the same value.
     */
    public static void reportFloatOnce(boolean isOpen) {
        sendFloatState(isOpen, true);
    }
}
