/*
 * Reports events for the uninstall flow page: enter (state 1), leave (state 2) and page click
 * (state 3). Each kind is sent at most once until reset is called, guarded by its own
 * AtomicBoolean. Enter and click add one caller-supplied field to the payload from buildEvent
 * before sendEvent passes it to EventTracker.
 */
package com.syvetor.wallpaper.report;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.vipgift.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 卸载流程页面事件上报
 */
public class UninstallReporter {

    // 标记各类事件是否已经上报（调用 reset 前每类只上报一次）
    private static AtomicBoolean enterReported = new AtomicBoolean(false);
    private static AtomicBoolean leaveReported = new AtomicBoolean(false);
    private static AtomicBoolean pageClickReported = new AtomicBoolean(false);

    /**
     * 构建事件数据
     *
     * @param state   生命周期状态编号
     * @param activityState 状态名称
     * @return 构建好的 JSONObject
     */
    public static JSONObject buildEvent(int state, String activityState) {
        // A failed put is printed and the object returned as it stands, so callers always get a
        // non-null object.
        JSONObject data = new JSONObject();
        try {
            // 状态名称
            data.put(StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}), activityState);
            // 生命周期状态编号
            data.put(StringDecryptor.decrypt(new byte[]{
}, new byte[]{
}), state);
        } catch (Exception e) {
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

    /**
     * 上报进入事件
     */
    public static void reportEnter(String enterType) {
        // compareAndSet checks and flips the flag in one atomic step, so two threads calling at
        // once send only one enter event; later calls do nothing until reset.
        if (enterReported.compareAndSet(false, true)) {
            JSONObject data = buildEvent(1, StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}));
            try {
                // A null enterType makes org.json remove the key, so the event then carries only
                // the base fields.
                data.put(StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}), enterType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(data);
        }
    }

    /**
     * Clears all three flags, so the next call of each report method sends again.
     */
    public static void reset() {
        enterReported.set(false);
        leaveReported.set(false);
        pageClickReported.set(false);
    }

    /**
     * 上报页面点击事件
     */
    public static void reportPageClick(String pageClick) {
        if (pageClickReported.compareAndSet(false, true)) {
            JSONObject data = buildEvent(3, StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}));
            try {
                // 页面点击内容
                data.put(StringDecryptor.decrypt(new byte[]{
},
                        new byte[]{
}), pageClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendEvent(data);
        }
    }
    

    /**
     * 上报离开事件
     */
    public static void reportLeave() {
        // Leave adds no extra field, only the state name and number.
        if (leaveReported.compareAndSet(false, true)) {
            JSONObject data = buildEvent(2, StringDecryptor.decrypt(new byte[]{
},
                    new byte[]{
}));
            sendEvent(data);
        }
    }
}
