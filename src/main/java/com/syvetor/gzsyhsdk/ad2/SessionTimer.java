/*
 * Measures elapsed time since start() on the monotonic clock and compares it with a timeout.
 */
package com.syvetor.gzsyhsdk.ad2;

import android.os.SystemClock;

public class SessionTimer {

    public boolean running;
    public long timeoutMillis = 30 * 60 * 1000; // 30 min
    private long startTime;

    public SessionTimer() {
    }

    /**
     * Acts only when a caller has set running, because start() does not set it. It then clears
     * both running and the start time.
     */
    public void stopIfExpired() {
        if (running && isExpired()) {
            running = false;
            reset();
        }
    }

    public boolean isExpired() {
        return startTime > 0 && SystemClock.elapsedRealtime() - startTime > timeoutMillis;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public long getStartTime() {
        return startTime;
    }

    public void reset() {
        startTime = 0;
    }
}
