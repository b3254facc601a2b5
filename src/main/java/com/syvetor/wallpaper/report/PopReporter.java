/*
 * Reports pop-up window lifecycle events. Each public report method calls buildEvent with a fixed
 * state code and a state name from StringDecryptor, then hands the object to sendEvent, which
 * tracks it through EventTracker. The codes are 1 for create, 2 for resume, 3 for pause, 4 for
 * show and 5 for close. buildEvent also records whether the app may draw overlays and, when one is
 * set, a tag from ConfigManager.
 */
package com.syvetor.wallpaper.report;

import android.provider.Settings;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.config.ConfigManager;

import org.json.JSONObject;

public class PopReporter {
    
    /**
     * 空实现
     */
    public static void init() {
    }
    
    /**
     * 上报弹窗生命周期事件（状态 1）
     */
    public static void reportPopCreate(String popType) {
        JSONObject data = buildEvent(1, StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), popType, null);
        sendEvent(data);
    }

    public static void reportPopResume(String popType) {
        JSONObject data = buildEvent(2, StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), popType, null);
        sendEvent(data);
    }

    /**
     * Pause, show and close pass whether the app was in the foreground before launch; create and
     * resume pass null for it.
     */
    public static void reportPopPause(String popType, Boolean appForegroundBeforeLaunch) {
        JSONObject data = buildEvent(3, StringDecryptor.decrypt(new byte[]{
},
                new byte[]{
}), popType, appForegroundBeforeLaunch);
        sendEvent(data);
    }

    public static void reportPopShow(String popType, Boolean appForegroundBeforeLaunch) {
        JSONObject data = buildEvent(4, StringDecryptor.decrypt(new byte[]{
},
                new byte[]{
}), popType, appForegroundBeforeLaunch);
        sendEvent(data);
    }

    public static void reportPopClose(String popType, Boolean appForegroundBeforeLaunch) {
        JSONObject data = buildEvent(5, StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), popType, appForegroundBeforeLaunch);
        sendEvent(data);
    }

    
    /**
     * Being public, it can also build a payload without sending it. A null
     * appForegroundBeforeLaunch or popType makes org.json's put remove that key rather than store
     * it.
     */
    public static JSONObject buildEvent(int state, String activityState, String popType, Boolean appForegroundBeforeLaunch) {
        JSONObject data = new JSONObject();
        try {
            // 基础字段
            data.put(StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}), activityState);
            data.put(StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), state);
            
            // 弹窗标识符
            data.put(StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}), popType);
            
            // 是否有悬浮窗权限
            boolean canDrawOverlays = Settings.canDrawOverlays(AppContext.getContext());
            // Settings.canDrawOverlays is read on every call, so the value reflects the permission
            // at the moment of reporting.
            data.put(StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), canDrawOverlays);
            
            // 配置中的标记，非空时才上报
            String tag = ConfigManager.getInstance().getTag();
            // Relies on getTag returning a non-null string; an empty tag leaves the key out
            // entirely.
            if (!tag.isEmpty()) {
                data.put(StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), tag);
            }
            
        } catch (Exception e) {
            // A failed put leaves the later fields unset; the partly filled object is still
            // returned and sent.
            e.printStackTrace();
        }
        return data;
    }
    
    /**
     * 上报事件
     */
    private static void sendEvent(final JSONObject data) {
        // 上报到现有上报工具
        EventTracker.track(StringDecryptor.decrypt(new byte[]{
},
                new byte[]{
}), data);
        
        // 调试模式下拼接日志内容
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
});
            String logMessage = StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}) + JsonUtils.formatJson(data.toString());
        }
    }
}
