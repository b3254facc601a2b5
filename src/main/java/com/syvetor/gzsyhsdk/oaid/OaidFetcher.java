/*
 * Asks AppLog for the OAID and races it against a 3-second timeout posted on the main looper, and
 * whichever fires first decides the callback. The timeout calls onError(CODE_TIMEOUT) and sets a
 * shared flag, so a late observer call only unregisters itself. An in-time result cancels the
 * timeout, then reports onSuccess for a non-empty id or onError(CODE_ERROR) otherwise. The handler
 * and task are static, so a second requestOaid replaces the ones stored by the first.
 */
package com.syvetor.gzsyhsdk.oaid;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IOaidObserver;
import com.syvetor.vipgift.StringDecryptor;

public class OaidFetcher {

    private static final long TIMEOUT_MS = 3000L;
    private static Handler timeoutHandler;
    private static Runnable timeoutTask;
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_ERROR = -1;
    public static final int CODE_TIMEOUT = 500;

    public static void requestOaid(OaidCallback callback) {
        timeoutHandler = new Handler(Looper.getMainLooper());
        // A one-element array gives the timeout lambda and the observer a flag they can both
        // change, since captured locals must be effectively final.
        final boolean[] timedOut = {false};
        timeoutTask = () -> {
            timedOut[0] = true;
            // With a null callback the timeout only marks the request as timed out.
            if (callback == null) return;
            callback.onError(CODE_TIMEOUT);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
        };
        // For example, if the observer fires at 1200 ms, the pending task is removed; if nothing
        // arrives by 3000 ms, the timeout wins.
        timeoutHandler.postDelayed(timeoutTask, TIMEOUT_MS);

        try {
            AppLog.setOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull IOaidObserver.Oaid oaid) {
                    // An OAID after the timeout is dropped; one in time stops the timeout
                    if (timedOut[0]) {
                        AppLog.removeOaidObserver(this);
                        return;
                    }
                    // Removing the task and clearing both statics ensures the timeout cannot fire
                    // after a result has already been delivered.
                    if (timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutTask);
                        timeoutTask = null;
                        timeoutHandler = null;
                    }
                    String oaidValue = oaid.id;
                    // A null or empty id counts as a failure and is reported as CODE_ERROR.
                    if (oaidValue != null && !oaidValue.isEmpty()) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + oaidValue;
                        callback.onSuccess(oaidValue);
                    } else {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + oaidValue;
                        callback.onError(CODE_ERROR);
                    }
                    // The observer unregisters after either outcome, so it delivers at most one
                    // result per request.
                    AppLog.removeOaidObserver(this);
                }
            });
        } catch (Exception e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // The timeout task posted above is not removed here, so it still fires
            // onError(CODE_TIMEOUT) three seconds later.
            callback.onError(CODE_ERROR);
        }
    }

    public interface OaidCallback {
        void onSuccess(@NonNull String oaid);
        void onError(int code);
    }
}
