/*
 * Builds JSON analytics events for an app-start funnel and for popup and ad actions, and passes
 * each one to EventTracker.track. Setters called from elsewhere store the home page, splash
 * result, privacy timing and permission flags in static fields, and the report methods read those
 * fields when they build a payload. The funnel events go out in a fixed order: overlay (type 1),
 * splash (type 2), activity state (type 3), then desktop (type 4), which is posted one second
 * after the activity-state event. Atomic flags let each funnel event fire at most once until
 * resetState clears them. An activity-state report that arrives before the splash event is held
 * back and replayed once the splash event has been sent.
 */
package com.syvetor.wallpaper.report;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.bean.AppStartStatsBean;
import com.syvetor.yyw.deskcomponent.DeskWidgetManager;
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEventReporter {
    /**
     * Values for activityStateCode; the first three also serve as the type numbers of the first
     * three funnel events.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_FIRST = 1;
    private static final int STATE_SECOND = 2;
    private static final int STATE_THIRD = 3;
    private static final int STATE_FOURTH = 4;

    /**
     * Once-only guards: each report method claims its flag with compareAndSet, so only the first
     * caller sends the event, even across threads.
     */
    private static AtomicBoolean overlayEventReported = new AtomicBoolean(false);
    private static AtomicBoolean splashEventReported = new AtomicBoolean(false);
    private static AtomicBoolean homeEventReported = new AtomicBoolean(false);
    private static AtomicBoolean desktopEventReported = new AtomicBoolean(false);
    /**
     * Set when reportActivityState runs before the splash event; reportSplashPassed checks it
     * after sending.
     */
    protected static final AtomicBoolean pendingReport = new AtomicBoolean(false);

    private static String homePageType = "";
    private static String homePageUrl = "";
    /**
     * Null means AppStore has not been asked yet; resetState sets it back to null, so the next
     * read asks AppStore again.
     */
    private static Boolean privacyAgreedCache = null;
    private static String splashAdPassState = "";
    private static long privacyAgreeTimeMillis;
    private static long elapsedSincePrivacyMillis;
    /**
     * Null means no caller has set it, and reportOverlayPermission then fills it in the first time
     * it runs.
     */
    private static Boolean overlayPermissionGranted;
    private static boolean needSettingDesktopPaper = false;
    private static boolean needSettingDesktopComponent = false;

    /**
     * Read once by reportActivityState, then set back to STATE_NONE after the event is sent.
     */
    private static int activityStateCode = 0;

    /**
     * Asks AppStore only on the first call after start-up or after resetState, and returns the
     * cached answer after that.
     */
    public static boolean isPrivacyAgreed() {
        if (privacyAgreedCache == null) {
            privacyAgreedCache = AppStore.getInstance().hasValidCache();
        }
        return privacyAgreedCache;
    }

    /**
     * The type is always replaced, but the URL only when non-empty. Example: after ("a","x") and
     * then ("b",""), the type is "b" and the URL stays "x".
     */
    public static void setHomePage(String pageType, String pageUrl) {
        homePageType = pageType;
        if (!TextUtils.isEmpty(pageUrl)) {
            homePageUrl = pageUrl;
        }
    }

    public static void setOverlayPermission(Boolean isNeedDrawOverlaysPermission) {
        overlayPermissionGranted = isNeedDrawOverlaysPermission;
    }

    public static void onPermissionValue(String value) {
    }

    public static void onPermissionSetting(String value) {
    }

    public static void setSplashAdPassState(String state) {
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state;
        splashAdPassState = state;
    }

    /**
     * Call before computeElapsedSincePrivacy. Without it the start time is 0, and the elapsed
     * value equals the current epoch time.
     */
    public static void setPrivacyAgreeTime(long timeMillis) {
        privacyAgreeTimeMillis = timeMillis;
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timeMillis;
    }

    /**
     * Computes only while the stored value is 0, so later calls keep the first result until
     * resetState. Example: agree time 1000 and now 4500 give 3500.
     */
    public static void computeElapsedSincePrivacy() {
        if (elapsedSincePrivacyMillis == 0L) {
            elapsedSincePrivacyMillis = System.currentTimeMillis() - privacyAgreeTimeMillis;
            String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + elapsedSincePrivacyMillis;
        }
    }

    /**
     * These setters choose which value reportActivityState writes; the last one called before that
     * report wins.
     */
    public static void setStateFirst() {
        activityStateCode = STATE_FIRST;
    }

    public static void setStateSecond() {
        activityStateCode = STATE_SECOND;
    }

    public static void setStateThird() {
        activityStateCode = STATE_THIRD;
    }

    public static void setStateFourth() {
        activityStateCode = STATE_FOURTH;
    }

    /**
     * Both flags are read by addPermissionFields.
     */
    public static void setNeedSettingDesktopPaper(boolean need) {
        needSettingDesktopPaper = need;
    }

    public static void setNeedSettingDesktopComponent(boolean need) {
        needSettingDesktopComponent = need;
    }

    /**
     * Clears the overlay, splash and home guards, the privacy cache, both desktop flags and the
     * elapsed time. The desktop guard, pendingReport, activityStateCode, the home page, the splash
     * state and the agree time are left as they are.
     */
    public static void resetState() {
        overlayEventReported.set(false);
        splashEventReported.set(false);
        homeEventReported.set(false);
        privacyAgreedCache = null;
        needSettingDesktopPaper = false;
        needSettingDesktopComponent = false;
        elapsedSincePrivacyMillis = 0L;
    }

    /**
     * Common base for every event: name, type, today's start count and privacy agreement. If a put
     * throws, the partly filled object is still returned.
     */
    public static JSONObject buildEvent(int type, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), name);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);

            AppStartStatsBean appStartStatsBean = AppCacheStore.getAppStartInfo();
            // A missing bean gives -1. The next line clamps any value of 0 or less to 1, so -1 or
            // 0 becomes 1, while 5 stays 5.
            int startCount = appStartStatsBean == null ? -1 : appStartStatsBean.todayAppStartCount;
            startCount = startCount <= 0 ? 1 : startCount;
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), startCount);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), isPrivacyAgreed());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Every event goes out under one fixed tracker event name; the type and name fields inside the
     * payload tell the events apart. Debug builds also format the payload.
     */
    private static void sendEvent(final JSONObject payload) {
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
        if (DebugUtils.isDebug()) {
            String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(payload.toString());
        }
    }

    /**
     * Each flag is always written. The extra field next to a flag is added only when that flag is
     * true, and its value depends on the wallpaper permission check or on
     * DeskWidgetManager.shouldShowPrompt.
     */
    private static void addPermissionFields(JSONObject json) {
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), needSettingDesktopPaper);
            if (needSettingDesktopPaper) {
                boolean granted = WallpaperPermissionChecker.INSTANCE.hasPermissionGranted(AppContext.getContext());
                if (granted) {
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), needSettingDesktopComponent);
            if (needSettingDesktopComponent) {
                if (DeskWidgetManager.INSTANCE.shouldShowPrompt(AppContext.getContext())) {
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent at most once until resetState. It records the stored overlay value and the live
     * canDrawOverlays result separately.
     */
    public static void reportOverlayPermission() {
        if (!overlayEventReported.compareAndSet(false, true)) {
            return;
        }
        JSONObject json = buildEvent(STATE_FIRST, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            if (overlayPermissionGranted == null) {
                // When overlayPermissionGranted is still null, the checker's install check decides
                // its value. If that check is true, the value becomes the negation of
                // canDrawOverlays; otherwise it becomes false. The result stays in the static
                // field for later calls.
                if (WallpaperPermissionChecker.INSTANCE.isWeChatInstalled()) {
                    overlayPermissionGranted = !Settings.canDrawOverlays(AppContext.getContext());
                } else {
                    overlayPermissionGranted = false;
                }
            }

            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), overlayPermissionGranted);
            boolean canDraw = Settings.canDrawOverlays(AppContext.getContext());
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), canDraw);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called outside the try, so the permission fields are added even if one of the puts above
        // failed.
        addPermissionFields(json);
        sendEvent(json);
    }

    public static void reportSplashPassed() {
        if (!splashEventReported.compareAndSet(false, true)) {
            return;
        }
        JSONObject json = buildEvent(STATE_SECOND, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), splashAdPassState);
            // Omitted while computeElapsedSincePrivacy has not produced a positive value.
            if (elapsedSincePrivacyMillis > 0) {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), elapsedSincePrivacyMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(json);
        // Flush an activity-state report that arrived before the splash event
        if (pendingReport.get()) {
            String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // splashEventReported is now true, so this replay gets past the deferral check.
            reportActivityState();
        }
    }

    public static void reportActivityState() {
        // Deferred until the splash event has been reported
        if (!splashEventReported.get()) {
            // The guard below is not touched here, so the replayed call can still send the event.
            pendingReport.set(true);
            String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }

        // Checked after the deferral, so a deferred call does not use up the once-only flag.
        if (!homeEventReported.compareAndSet(false, true)) {
            return;
        }
        JSONObject json = buildEvent(STATE_THIRD, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), homePageType);
            // STATE_NONE, or any code not listed, falls to the default value.
            switch (activityStateCode) {
                case STATE_FIRST:
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case STATE_SECOND:
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case STATE_THIRD:
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case STATE_FOURTH:
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                default:
                    json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
            if (!TextUtils.isEmpty(homePageUrl)) {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), homePageUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(json);
        // Resetting here means a later report needs a fresh setState call to show a specific
        // state.
        activityStateCode = STATE_NONE;

        // Runs reportDesktopEvent on the main thread 1000 ms after this event.
        ThreadHelper.postToMainDelayed(ActivityEventReporter::reportDesktopEvent, 1000L);
    }

    /**
     * Sent at most once while the process runs, because resetState does not clear this guard.
     */
    public static void reportDesktopEvent() {
        if (!desktopEventReported.compareAndSet(false, true)) {
            return;
        }
        // 4 is the same value as STATE_FOURTH.
        JSONObject json = buildEvent(4, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        addPermissionFields(json);
        sendEvent(json);
    }

    /**
     * Popup and ad events have no once-only guard, so each call sends one event. Types 50 to 54
     * set them apart, and a failed put is ignored, so the event is sent without that field.
     */
    public static void reportPopupShow(String popName) {
        JSONObject json = buildEvent(50, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), popName);
        } catch (JSONException ignored) {
        }
        sendEvent(json);
    }

    /**
     * Type 51 carries both the popup name and the button name.
     */
    public static void reportPopupButtonClick(String popName, String buttonName) {
        JSONObject json = buildEvent(51, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), popName);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), buttonName);
        } catch (JSONException ignored) {
        }
        sendEvent(json);
    }

    /**
     * Types 52, 53 and 54 (click, show, close) share the same two fields.
     */
    public static void reportAdClick(String adPosId, String openAdPosition) {
        JSONObject json = buildEvent(52, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosId);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), openAdPosition);
        } catch (JSONException ignored) {
        }
        sendEvent(json);
    }

    public static void reportAdShow(String adPosId, String openAdPosition) {
        JSONObject json = buildEvent(53, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosId);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), openAdPosition);
        } catch (JSONException ignored) {
        }
        sendEvent(json);
    }

    public static void reportAdClose(String adPosId, String openAdPosition) {
        JSONObject json = buildEvent(54, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPosId);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), openAdPosition);
        } catch (JSONException ignored) {
        }
        sendEvent(json);
    }
}
