/*
 * Reports app usage time on a schedule. start records a start timestamp and makes tick run every
 * minute after a one-minute delay. Each tick, when the app store flag is set, sends the whole
 * seconds elapsed since start and whether the user logged in today. With both the target SDK and
 * the device at Android 12 or later it uses a java.util.Timer; otherwise it uses a repeating alarm
 * from the pooled scheduler. All state is static, so calling start again cancels the previous
 * timer or alarm and resets the start time.
 */
package com.syvetor.basis.alarm;

import android.os.Build;
import android.text.format.DateUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.config.ConfigValues;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.vipgift.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class UsageTimeReporter {

    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final int INTERVAL_MS = 60000;
    private static final int CHECK_INTERVAL_MS = 60000;
    private static long startTime = 0L;
    /**
     * A fixed ID taken from a config string's hash, so repeated start calls replace the same
     * alarm.
     */
    private static int alarmId = ConfigValues.KEY_SUBDIR.hashCode();
    private static AlarmScheduler scheduler;
    private static Timer timer;
    private static SimpleDateFormat dateFormat;

    public static void start() {
        log(today() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (AppContext.getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    tick();
                }
            }, INTERVAL_MS, CHECK_INTERVAL_MS);
        } else {
            if (scheduler != null) {
                scheduler.cancelAlarm(alarmId);
            } else {
                scheduler = AlarmSchedulerPool.getInstance(AppContext.getContext()).getScheduler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            scheduler.scheduleRepeatingAlarm(alarmId, INTERVAL_MS, CHECK_INTERVAL_MS, true, new AlarmScheduler.AlarmListener() {
                @Override
                public void onAlarm(int alarmID) {
                    tick();
                }
            });
        }
        // The start time is set after scheduling, so the first tick, one minute later, reports
        // about 60 seconds.
        startTime = System.currentTimeMillis();
    }

    private static void report() {
        // Elapsed time counts from start, not from the previous report, so ticks report about 60,
        // 120 and 180 seconds; integer division drops the fraction, e.g. 61999 ms gives 61.
        long elapsedTime = System.currentTimeMillis() - startTime;
        int seconds = (int) (elapsedTime / 1000);
        log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + seconds + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(startTime));
        // The start timestamp goes along as an extra parameter. The outcome, success or error, is
        // only logged and nothing is retried.
        ComponentManager.ComponentAccessor.getInstance().getReportService().reportUsageTime(isLoggedInToday(), seconds, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    private static boolean isLoggedInToday() {
        UserInfo userInfo = ComponentManager.ComponentAccessor.getInstance().getAccountService().getUserInfo();
        if (userInfo != null) {
            // Missing user info counts as not logged in today.
            return DateUtils.isToday(userInfo.loginTime);
        }
        return false;
    }

    public static String today() {
        // The formatter is created on first use and reused after that.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return dateFormat.format(new Date());
    }

    protected static void tick() {
        if (AppContext.getContext() != null) {
            // Without the flag, the tick returns before both the report and the trailing log.
            if (!AppStore.getInstance().hasFlagSet()) {
                return;
            }
            report();
        }
        log(today() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private static void log(String message) {
        // Output is disabled; the message is discarded.
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
