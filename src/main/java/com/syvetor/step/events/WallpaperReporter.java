/*
 * Reports wallpaper events through EventTracker with action codes: open 1, close 2, show 3,
 * desktop guide 4, apply 5, save 6. Every payload comes from buildPayload with an event value, the
 * action code and a page string that wallpaperTypeOf picks from isCustom. reportDesktopGuide and
 * reportWallpaperApply also add the caller's id. No state is kept, so each call sends one event.
 */
package com.syvetor.step.events;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class WallpaperReporter {

    public static void reportWallpaperOpen(boolean isCustom) {
        sendEvent(buildPayload(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
            wallpaperTypeOf(isCustom)));
    }

    /**
     * Action code 4. The id is added after buildPayload, so it is the fourth field.
     */
    public static void reportDesktopGuide(String id, boolean isCustom) {
        JSONObject json = buildPayload(4, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
            wallpaperTypeOf(isCustom));

        // If adding the id fails, the trace is printed and the event still goes out without the
        // id.
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(json);
    }

    public static void reportWallpaperShow(boolean isCustom) {
        sendEvent(buildPayload(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
            wallpaperTypeOf(isCustom)));
    }

    /**
     * Action code 5, with the same id handling as reportDesktopGuide.
     */
    public static void reportWallpaperApply(String id, boolean isCustom) {
        JSONObject json = buildPayload(5, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
            wallpaperTypeOf(isCustom));

        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendEvent(json);
    }

    public static void reportWallpaperSave(boolean isCustom) {
        sendEvent(buildPayload(6, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
            wallpaperTypeOf(isCustom)));
    }

    /**
     * Action code 2; open is 1 and close is 2, so the codes do not follow method order.
     */
    public static void reportWallpaperClose(boolean isCustom) {
        sendEvent(buildPayload(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
            wallpaperTypeOf(isCustom)));
    }

    /**
     * A put that throws is printed, and the fields set before it stay in the returned object, so
     * the payload may be partial.
     */
    private static JSONObject buildPayload(int action, String event, String activePage) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), event);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), action);
            json.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activePage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The tracking key and the debug-only formatting have the same shape as in the other
     * reporters.
     */
    private static void sendEvent(final JSONObject json) {
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), json);
        
        // Debug-only message, built but not used
        if (DebugUtils.isDebug()) {
            String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(json.toString());
        }
    }

    /**
     * Maps true and false to two separate strings, so the page field of every report tells a
     * custom wallpaper from a non-custom one.
     */
    private static String wallpaperTypeOf(boolean isCustom) {
        return isCustom ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : 
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
