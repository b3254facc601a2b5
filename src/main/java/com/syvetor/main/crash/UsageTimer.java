/*
 * Accumulates foreground usage time in seconds and uploads it through RequestService. While a
 * session is open, a Handler repeats recordUsage every 60 seconds, adding the seconds since
 * sessionStartMillis to pendingSeconds. pauseSession records the time and stops the tick.
 * finishSession stops the tick, then records with a forced upload and closes the session. A
 * successful upload subtracts only the seconds it sent, so time added while a request is in flight
 * is kept.
 */
package com.syvetor.main.crash;

import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.AppStore;
import com.syvetor.main.report.RequestService;

import java.util.HashMap;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class UsageTimer {

    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final int INTERVAL_SECONDS = 60;

    /**
     * Zero means no session is open; the next recordUsage only opens one.
     */
    private long sessionStartMillis = 0;
    private long pendingSeconds = 0;

    private final Runnable tickTask = () -> {
        onTick();
    };

    private void onUploadSuccess(int durationSec, JSONObject res) {
        // Example: 60 seconds sent while 5 more accrued gives 65 - 60 = 5 remaining.
        pendingSeconds -= durationSec;
        String sb = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + durationSec +
                StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) +
                pendingSeconds;

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread needs a Looper, and ticks run on it.
     */
    private final android.os.Handler handler = new android.os.Handler();

    private void scheduleTick() {
        // Clearing first keeps at most one tick pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickTask, INTERVAL_SECONDS * 1000L);
    }

    private void onUploadError(int durationSec, VolleyError error) {
        String sb = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) +
                durationSec +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                pendingSeconds;

    }

    private void recordUsage(boolean fromCaller) {
        if (sessionStartMillis == 0) {
            String sb = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            sessionStartMillis = SystemClock.elapsedRealtime();

            scheduleTick();
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // Example: 75,000 ms elapsed gives a delta of 75.
        int delta = (int) (now - sessionStartMillis) / 1000;

        // Gaps outside 0..300 s are not counted; the session restarts from now
        if (delta < 0 || delta > 300) {
            String sb = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});

            sessionStartMillis = SystemClock.elapsedRealtime();
            return;
        }

        pendingSeconds += delta;
        String sb = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                pendingSeconds;

        // A forced call closes the session; otherwise the clock restarts now and the next tick is
        // scheduled.
        if (fromCaller) {
            sessionStartMillis = 0;
        } else {
            sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
        }

        // Until AppStore's flag is set, seconds keep accumulating but nothing is uploaded.
        if (!AppStore.getInstance().hasFlagSet()) {
            return;
        }

        uploadUsage(fromCaller);

    }

    // Uploads when forced or once about a full interval has accumulated
    private void uploadUsage(boolean forced) {

        // The threshold is 59, so a tick measured as 59 seconds after integer division still
        // uploads.
        if (forced || pendingSeconds >= INTERVAL_SECONDS - 1) {
            try {

                // Captured so both callbacks account for exactly the seconds that were sent.
                int dur = (int) (pendingSeconds);
                RequestService.getInstance().reportUsageTime(isActiveToday(),
                        dur, new HashMap<>(),
                        res -> onUploadSuccess(dur, res),
                        err -> onUploadError(dur, err));
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * True only when user info exists and its timestamp falls on the current day in the device's
     * time zone.
     */
    private boolean isActiveToday() {
        UserInfo cur = ComponentManager.ComponentAccessor.getInstance().getAccountService()
                .getUserInfo();
        if (cur != null) {
            return DateUtils.isToday(cur.timestamp);
        }
        return false;
    }

    private void onTick() {
        recordUsage(false);
    }

    /**
     * The tick scheduled by recordUsage is cancelled, and sessionStartMillis stays at the pause
     * moment; resuming more than 300 seconds later drops the gap and restarts the session.
     */
    public void pauseSession() {
        recordUsage(false);

        handler.removeCallbacksAndMessages(null);

    }

    /**
     * With no open session, the forced record only opens a new session and schedules a tick.
     */
    public void finishSession() {
        handler.removeCallbacksAndMessages(null);

        recordUsage(true);

    }

    public static UsageTimer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();
    }

    private UsageTimer() {

    }
}
