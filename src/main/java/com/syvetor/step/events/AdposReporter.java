/*
 * Sends an analytics event that pairs an ad position id with a shared exit-click value kept in a
 * static field. setAppExitClick replaces that field, and each later reportAdpos call reads it.
 * Call the setter first if the event should carry a caller-supplied value; until then the field
 * holds the string computed at class initialization.
 */
package com.syvetor.step.events;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class AdposReporter {

    /**
     * Shared by both methods: written by setAppExitClick and read on every reportAdpos call.
     */
    private static String appExitClick = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void setAppExitClick(String appExitClick) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + appExitClick;
        AdposReporter.appExitClick = appExitClick;
    }

    public static void reportAdpos(String adposId) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adposId);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), appExitClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if a put above failed, because that exception is only printed, so the event
        // can be tracked with fewer fields.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject);
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(jsonObject.toString());
        }
    }
}
