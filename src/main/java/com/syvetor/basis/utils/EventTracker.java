/*
 * Thin static layer over the Sensors Analytics SDK. init starts the SDK with a server address, and
 * every other method goes through the SDK's shared instance, so they expect init to have run. It
 * covers events, user profile properties, super properties attached to later events, login
 * identity and WebView bridging.
 */
package com.syvetor.basis.utils;

import android.app.Application;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 埋点（神策）封装：事件、用户属性、公共属性、登录用户和 WebView 打通。
 */
public class EventTracker {

    private static final String SERVER_URL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void init(Application application) {
        SensorsDataAPI.startWithConfigOptions(application, new SAConfigOptions(SERVER_URL));
    }

    public static void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * @param once 只在该用户还没有这些属性时写入
     */
    public static void setUserProperties(JSONObject properties, boolean once) {
        // profileSetOnce leaves properties the user already has, while profileSet overwrites them.
        if (once) {
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } else {
            SensorsDataAPI.sharedInstance().profileSet(properties);
        }
    }

    /**
     * 公共属性随之后的每个事件上报。
     *
     * @param once 已有的公共属性不被覆盖
     */
    public static void setCommonProperties(JSONObject properties, boolean once) {
        JSONObject toRegister = properties;
        if (once) {
            // Keeps only keys not yet registered. Example: with channel already registered and
            // input {channel, level}, only level is registered.
            JSONObject registered = SensorsDataAPI.sharedInstance().getSuperProperties();
            toRegister = new JSONObject();
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                if (!registered.has(key)) {
                    try {
                        toRegister.put(key, properties.opt(key));
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
        // With once false, the input is registered as given, replacing values under matching keys.
        SensorsDataAPI.sharedInstance().registerSuperProperties(toRegister);
    }

    public static void setUserId(String userId) {
        // login ties later events to this id; logout returns them to the anonymous id.
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public static void clearUserId() {
        SensorsDataAPI.sharedInstance().logout();
    }

    public static void trackWebView(WebView webView) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, false);
    }
}
