/*
 * Collects a snapshot of activity state and wallpaper engine state into one JSON object and sends
 * it to EventTracker as a tracked event. buildProperties gathers the caller's state name and
 * value, the overlay permission check, four WallpaperManager2 readings and a widget-cache test.
 * reportVisibility adds a visibility flag to that snapshot and hands it to sendProperties. Every
 * key and the event name come from StringDecryptor.decrypt at call time.
 */
package com.syvetor.wallpaper.report;

import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;
import com.syvetor.yyw.utils.OverlayPermissionChecker;
import com.syvetor.yyw.wallpager.WallpaperManager2;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityProperties {

    /**
     * Any exception while filling is printed and the object is still returned, so callers always
     * get a non-null JSONObject that may lack the keys after the one that failed.
     */
    public static JSONObject buildProperties(int activityStateValue, String activityState) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityState);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityStateValue);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), OverlayPermissionChecker.instance.hasBasicPermissions());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), WallpaperManager2.getInstance().isBallShowing());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), WallpaperManager2.getInstance().tryStart());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), WallpaperManager2.getInstance().isAnimating());
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), WallpaperManager2.getInstance().isRunning());
            // Boolean.FALSE.equals gives true only when the cached flag is exactly FALSE, so a
            // null flag yields false instead of an unboxing NullPointerException.
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.FALSE.equals(AppCacheStore.getWidgetFlag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static void reportVisibility(boolean visible) {
        try {
            // The state value is fixed at 1 here, and a JSONException from adding the flag drops
            // the whole event without sending anything.
            JSONObject properties = buildProperties(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), visible);
            sendProperties(properties);
        } catch (JSONException e) {
        }
    }

    private static void sendProperties(final JSONObject properties) {
        // The properties are tracked before the debug check, so release and debug builds send the
        // same event.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + com.blankj.utilcode.util.JsonUtils.formatJson(properties.toString());
        }
    }
}
