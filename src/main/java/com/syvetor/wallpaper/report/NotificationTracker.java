/*
 * Sends notification analytics events. Five public methods each build a JSONObject with the same
 * three base entries: a fixed value, an action number from 1 to 5 that matches the method name,
 * and the caller's notificationType. Each passes the object to reportEvent, which forwards it to
 * EventTracker.track. The type-3 and type-4 methods add a style entry only when the style is
 * non-null and non-empty. No state is kept between calls.
 */
package com.syvetor.wallpaper.report;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知上报追踪工具类
 */
public class NotificationTracker {
    
    /**
     * Every public method funnels through here, so all five actions share one event name. The
     * debug branch only builds a formatted string.
     */
    private static void reportEvent(final JSONObject properties) {
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(properties.toString());
        }
    }
    
    /**
     * 上报通知事件类型2
     * @param notificationType 通知类型
     */
    public static void reportNotificationType2(int notificationType) {
        // Because reportEvent sits inside the try, a JSONException from any put skips it and the
        // event is dropped without a trace.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The action number is a fixed literal, so the method name alone decides which action
            // is reported.
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationType);
            reportEvent(properties);
        } catch (JSONException e) {
        }
    }
    
    /**
     * 上报通知事件类型3
     * @param notificationType 通知类型
     * @param notificationStyle 通知样式，为空时不上报
     */
    public static void reportNotificationType3(int notificationType, String notificationStyle) {
        // Same pattern as type 2 plus an optional style; a JSONException again drops the whole
        // event.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationType);
            // The null check runs first so isEmpty is never called on null. For example,
            // reportNotificationType3(7, "") sends only the three base keys.
            if (notificationStyle != null && !notificationStyle.isEmpty()) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationStyle);
            }
            reportEvent(properties);
        } catch (JSONException e) {
        }
    }
    
    /**
     * 上报通知事件类型1
     * @param notificationType 通知类型
     */
    public static void reportNotificationType1(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action 1 carries the same base keys as actions 2 and 5, with no style.
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationType);
            reportEvent(properties);
        } catch (JSONException e) {
        }
    }
    
    /**
     * 上报通知事件类型5
     * @param notificationType 通知类型
     */
    public static void reportNotificationType5(int notificationType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Action 5 carries only the base keys.
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 5);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationType);
            reportEvent(properties);
        } catch (JSONException e) {
        }
    }
    
    /**
     * 上报通知事件类型4
     * @param notificationType 通知类型
     * @param notificationStyle 通知样式，为空时不上报
     */
    public static void reportNotificationType4(int notificationType, String notificationStyle) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 4);
            properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationType);
            // Same rule as in type 3: a null or empty style leaves the style key out, while a
            // value such as "big" adds a fourth key.
            if (notificationStyle != null && !notificationStyle.isEmpty()) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), notificationStyle);
            }
            reportEvent(properties);
        } catch (JSONException e) {
        }
    }
}
