/*
 * Reports how the app launch relates to the user's privacy consent. On consent, a task runs on the
 * main thread after 2000 ms and checks the live activity list. Only when that list is null or
 * empty does it call reportLaunchTiming. That method compares the current uptime against
 * AppCacheStore.getTimeU and sends one of two property values. With or without consent, the
 * current SystemClock.elapsedRealtime is then saved through AppCacheStore.setTimeP.
 */
package com.syvetor.wallpaper.report;

import android.os.SystemClock;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.EventTracker;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.syvetor.yyw.beancache.AppCacheStore;

import java.util.List;

import org.json.JSONObject;

public class LaunchTimeTracker {
    
    /**
     * 隐私同意后启动时间上报方法
     *
     * @param isAgree 是否同意隐私
     */
    public static void trackLaunchAfterConsent(boolean isAgree) {
        // Without consent no event is sent; only the uptime is saved.
        if (isAgree){
            // 延迟 2 秒后再判断
            ThreadHelper.postToMainDelayed(() -> {

                // A non-empty list means some activity is alive, and that branch sends no event.
                List activities = ActivityUtils.getActivityList();
                if (activities != null && !activities.isEmpty()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + activities.size();
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }else{
                    reportLaunchTiming();
                }
                // 记录当前开机时长
                AppCacheStore.setTimeP(SystemClock.elapsedRealtime());
            },2000);
        }else {
            // 记录当前开机时长
            AppCacheStore.setTimeP(SystemClock.elapsedRealtime());
        }
    }

    /**
     * 上报启动时间，按当前开机时长与已记录时长的先后选取取值
     */
    private static void reportLaunchTiming() {
        long timeBeforeConsent = AppCacheStore.getTimeU();
        // Treats the stored value as milliseconds, for example 125000 gives startRaw 125, timemin
        // 2 and timedev 5.
        long startRaw = timeBeforeConsent / 1000;
        long timemin = startRaw / 60;
        long timedev = startRaw % 60;

        // elapsedRealtime counts milliseconds since boot, including deep sleep. For example,
        // 3723000 gives agreemin 62 and agreedev 3.
        long agreeRaw = SystemClock.elapsedRealtime();
        long agreemin = agreeRaw / 1000 / 60;
        long agreedev = (agreeRaw / 1000) % 60;

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String timingText = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timeBeforeConsent
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timemin
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timedev
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + agreeRaw;
        JSONObject properties = new JSONObject();
        try {
            // elapsedRealtime restarts from zero at boot, so a value saved during an earlier boot
            // can exceed it and select this branch. Equal or smaller stored values take the else
            // branch.
            if (agreeRaw<timeBeforeConsent) {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                properties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // The event is still sent below even when the put failed, possibly with no keys.
            e.printStackTrace();
        }

        reportEvent(properties);
    }

    /**
     * The event is handed to EventTracker.track; the debug block only builds a formatted string.
     */
    private static void reportEvent(final JSONObject properties) {
        EventTracker.track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), properties);
        if (DebugUtils.isDebug()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logText = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(properties.toString());
        }
    }
}
