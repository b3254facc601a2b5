/*
 * Sends widget tracking events through EventTracker, each carrying a numeric stage code: 1 when a
 * scene starts, 2 when a stored scene is consumed, 3 when a widget is shown. reportSceneStart
 * keeps its scene in the shared static pendingScene, and reportPendingScene reports and clears it.
 * reportPendingScene therefore returns a non-empty scene only after a start that has not yet been
 * consumed. isEnabled caches a flag from AppStore on first use, and reset clears both that cache
 * and the stored scene.
 */
package com.syvetor.wallpaper.report;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

/**
 * 小组件场景埋点：
 *   1 = 记录场景并暂存
 *   2 = 消费暂存的场景
 *   3 = 小组件展示
 */
public class WidgetStats {

    /**
     * Null means not yet read; isEnabled fills it once and it stays until reset.
     */
    private static Boolean enabledCache;
    private static String pendingScene = "";

    public static void reportWidgetShow(int widgetType) {
        JSONObject params = new JSONObject();
        try {
            // If a put throws, the exception is printed and the event is still reported with
            // whatever entries were added before it.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), widgetTypeName(widgetType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        report(params);
    }

    /**
     * Only the codes 1, 2, 11, 12 and 13 have a name; any other code, such as 5, gives an empty
     * string.
     */
    private static String widgetTypeName(int type) {
        switch (type) {
            case 1:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 2:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 11:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 12:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 13:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }

    public static void reset() {
        enabledCache = null;
        pendingScene = "";
    }

    private static void report(JSONObject params) {
        // All three stages go through this one call, and the stage code inside params tells them
        // apart.
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String string = StringDecryptor.decrypt(new byte[]{}, new byte[]{})  + JsonUtils.formatJson(params.toString());
        }
    }

    public static boolean isEnabled() {
        if (enabledCache == null) {
            // Read only while the cache is null, so later changes in AppStore are not seen until
            // reset is called.
            enabledCache = AppStore.getInstance().hasValidCache();
        }
        return enabledCache;
    }

    /** 消费暂存的 scene 并上报，返回该 scene；无暂存时返回空串 */
    public static String reportPendingScene(int widgetType) {
        // Null counts as nothing stored, which also covers reportSceneStart having been given a
        // null scene.
        if (pendingScene == null || pendingScene.isEmpty()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return "";
        }
        String scene = pendingScene;
        // Cleared before reporting, so after reportSceneStart("a", 1) the first reportPendingScene
        // returns "a" and a second one returns "" until another scene starts.
        pendingScene = "";
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scene);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), widgetTypeName(widgetType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        report(params);
        return scene;
    }

    public static void reportSceneStart(String scene, int widgetType) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), scene);
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), widgetTypeName(widgetType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        report(params);
        // Stored only after the report, and overwrites any earlier scene that was never consumed.
        pendingScene = scene;
    }
}
