/*
 * Sends notification events through EventTracker, one public method per action. Each call builds a
 * fresh JSONObject with the same three fields: a fixed event value, an action code, and the
 * caller's type. The codes are reportShow 1, reportClick 2, reportDismiss 3, reportCancel 4 and
 * reportExpose 5. No flags or other state are kept, so every call sends one event. A JSONException
 * is caught with no output.
 */
package com.syvetor.step.events;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationReporter {
    
    /**
     * Passes the finished payload to EventTracker.track under a fixed key. The formatting inside
     * the branch runs only when DebugUtils.isDebug() is true.
     */
    private static void sendEvent(final JSONObject json) {
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
        
        // Debug-only message, built but not used
        if (DebugUtils.isDebug()) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(json.toString());
        }
    }
    
    public static void reportClick(int type) {
        // sendEvent sits inside the try, so if any put throws, nothing is sent for this call.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action code 2 marks this call; type is stored unchanged, so callers decide what its
            // values distinguish.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            sendEvent(json);
        } catch (JSONException e) {
        }
    }

    public static void reportDismiss(int type) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action code 3, with the same event value and field layout as the other report
            // methods.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            sendEvent(json);
        } catch (JSONException e) {
        }
    }

    public static void reportShow(int type) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action code 1; the codes are not in method order, so match a method to its number,
            // not its position.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            sendEvent(json);
        } catch (JSONException e) {
        }
    }

    public static void reportExpose(int type) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action code 5. For example, reportExpose(7) sends the event value, 5 and 7.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            sendEvent(json);
        } catch (JSONException e) {
        }
    }

    public static void reportCancel(int type) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action code 4. A failed put here also skips sendEvent.
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            sendEvent(json);
        } catch (JSONException e) {
        }
    }
}
