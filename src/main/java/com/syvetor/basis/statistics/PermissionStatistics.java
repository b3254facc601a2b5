/*
 * Sends the phone-state and storage permission states as one-key boolean user properties through
 * EventTracker.
 */
package com.syvetor.basis.statistics;

import com.syvetor.basis.utils.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 权限授予状态，作为用户属性上报。
 */
public class PermissionStatistics {

    public static void reportPhoneStatePermission(boolean granted) {
        report("phone_state_permission", granted);
    }

    public static void reportStoragePermission(boolean granted) {
        report("storage_permission", granted);
    }

    /**
     * With once set to false, a later report replaces the stored flag. If put throws a
     * JSONException, it is dropped and nothing is sent.
     */
    private static void report(String key, boolean granted) {
        try {
            JSONObject object = new JSONObject();
            object.put(key, granted);
            EventTracker.setUserProperties(object, false);
        } catch (JSONException ignored) {
        }
    }
}
