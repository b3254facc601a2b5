// Stand-in for the SensorsData Analytics SDK (not served). Nothing is recorded before start-up (the real SDK
// hands out a no-op instance then); afterwards each event or profile update is built the way the SDK sends it
// (super properties merged under the event's own, login id) and written to the log instead of to the server.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class SensorsDataAPI {
    private static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private boolean started;
    private String loginId;
    private final JSONObject superProperties = new JSONObject();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.started = true;
        }
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        if (!started) {
            return;
        }
        JSONObject merged = new JSONObject();
        copy(superProperties, merged);
        copy(properties, merged);
        send("track", eventName, merged);
    }

    public synchronized void profileSet(JSONObject properties) {
        if (started) {
            send("profile_set", null, properties);
        }
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (started) {
            send("profile_set_once", null, properties);
        }
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (started) {
            copy(properties, superProperties);
        }
    }

    public synchronized JSONObject getSuperProperties() {
        JSONObject copy = new JSONObject();
        copy(superProperties, copy);
        return copy;
    }

    public synchronized void login(String loginId) {
        if (started) {
            this.loginId = loginId;
        }
    }

    public synchronized void logout() {
        loginId = null;
    }

    /** The real SDK adds its JavaScript bridge so the page's events go out through the app; there is none here. */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean) {
    }

    private void send(String type, String eventName, JSONObject properties) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            if (eventName != null) {
                data.put("event", eventName);
            }
            data.put("login_id", loginId);
            data.put("time", System.currentTimeMillis());
            data.put("properties", properties == null ? new JSONObject() : properties);
        } catch (JSONException ignored) {
        }
        Log.i(TAG, data.toString());
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
