/*
 * Forwards each analytics event and its JSON properties unchanged to the basis library's event
 * tracker.
 */
package com.syvetor.gzsyhsdk.analytics;

import org.json.JSONObject;

public class EventTracker {
    public static void track(String eventName, JSONObject properties) {
        com.syvetor.basis.utils.EventTracker.track(eventName, properties);
    }
}
