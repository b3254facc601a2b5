/*
 * Adds up app usage time in preferences, counting in one-minute chunks on a private HandlerThread.
 * start() stamps the uptime clock and schedules run() after 60 s; run() credits a full minute and
 * restarts, so a session that is not stopped is saved once a minute. stop() credits the part of a
 * minute since the last stamp and cancels the pending run. A startTime of 0 means the timer is not
 * running.
 */
package com.syvetor.basis.utils.usage;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.vipgift.StringDecryptor;

/**
 * usage count timer
 */
public class UsageTimer implements UsageTimerControl, Runnable {

    private static final String usageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final int TIMEOUT_MS = 60 * 1000;
    private long totalTime;
    private TimerHandler handler;
    private long startTime;

    /**
     * Adds the time to the in-memory total and writes the new total under usageKey.
     */
    private void saveDuration(long timeDiff) {
        PrefsHelper prefsHelper = PrefsHelper.getInstance(AppContext.getContext());
        totalTime += timeDiff;
        prefsHelper.putLong(usageKey, totalTime);
        prefsHelper.apply();
    }

    private static class InstanceHolder {
        private static final UsageTimer instance = new UsageTimer();
    }

    public static UsageTimer getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The thread is started here and run() executes on its looper. The stored total is loaded
     * once, so later saves add to it.
     */
    private UsageTimer() {
        HandlerThread thread = new HandlerThread(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        thread.start();
        handler = new TimerHandler(thread.getLooper());
        totalTime = PrefsHelper.getInstance(AppContext.getContext()).getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0L);
    }

    // implements UsageTimerControl

    @Override
    public void resume() {
        start();
    }

    @Override
    public void stop() {
        if (startTime != 0) {
            // uptimeMillis does not advance during deep sleep, so sleep is not counted. Example: a
            // start at 5 000 and a stop at 35 000 save 30 000 ms; a diff of 60 000 or more is not
            // saved here.
            long diff = SystemClock.uptimeMillis() - startTime;
            startTime = 0;
            if (diff < TIMEOUT_MS) {
                saveDuration(diff);
            }
        }
        handler.removeCallbacks(this);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        // The callback is this object, so removeCallbacks(this) in stop() cancels exactly this
        // pending tick.
        handler.postDelayed(this, TIMEOUT_MS);
    }

    public long getTotalTime() {
        long diff = 0;
        // Adds the running, not yet saved part of the current minute to the stored value.
        if (startTime != 0) {
            diff = SystemClock.uptimeMillis() - startTime;
        }
        return PrefsHelper.getInstance(AppContext.getContext()).getLong(usageKey, 0L) + diff;
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    @Override
    public void run() {
        // Clears the stamp, credits the full TIMEOUT_MS that the delay covered, then stamps and
        // schedules the next minute.
        startTime = 0;
        saveDuration(TIMEOUT_MS);
        start();
    }
}
