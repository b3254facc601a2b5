/*
 * Reports three one-shot events through EventTracker, with action codes 1, 2 and 3. Each public
 * on-method owns a static AtomicBoolean, and only the first call since the last reset() builds and
 * sends a payload. Later calls do nothing. buildPayload fills a JSONObject with an event value and
 * the action code, two of the callers add one string field, and sendEvent hands the object to
 * EventTracker.track under a fixed key.
 */
package com.syvetor.step.events;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ActivityStateReporter {
    // Each event is reported at most once until reset() is called
    private static AtomicBoolean enterReported = new AtomicBoolean(false);
    private static AtomicBoolean startReported = new AtomicBoolean(false);
    private static AtomicBoolean pageClickReported = new AtomicBoolean(false);
    
    /**
     * Clears all three flags together, so the next call to each on-method reports once more.
     */
    public static void reset() {
        enterReported.set(false);
        startReported.set(false);
        pageClickReported.set(false);
    }

    public static void onUninstallEnter(String reason) {
        // compareAndSet makes the check and the flag update one atomic step: when two threads call
        // at once, only the one that sees false sends.
        if (enterReported.compareAndSet(false, true)) {
            JSONObject json = buildPayload(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A failing put is printed, and the event is still sent without the reason field.
            try {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(json);
        }
    }

    /**
     * Sends action code 2 with no extra field, once per reset.
     */
    public static void onActivityStart() {
        if (startReported.compareAndSet(false, true)) {
            JSONObject json = buildPayload(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sendEvent(json);
        }
    }

    /**
     * Sends action code 3 plus the button string, once per reset.
     */
    public static void onUninstallPageClick(String button) {
        if (pageClickReported.compareAndSet(false, true)) {
            JSONObject json = buildPayload(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), button);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(json);
        }
    }

    /**
     * Public, and it returns the object even when a put throws, so a caller may get only the
     * fields added before the failure.
     */
    public static JSONObject buildPayload(int action, String event) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), event);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Every event from this class goes through here under the same tracking key. The debug branch
     * runs only when DebugUtils.isDebug() is true.
     */
    private static void sendEvent(final JSONObject json) {
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
        
        // Debug-only message, built but not used
        if (DebugUtils.isDebug()) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(json.toString());
        }
    }
}
