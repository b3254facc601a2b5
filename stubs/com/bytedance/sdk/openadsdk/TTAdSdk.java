package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public class TTAdSdk {

    /** Answers of start(). */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    /** Filled ad units (code id) and the eCPM, in fen, each fill reports; a code id not set here gets no fill. */
    static final Map<String, String> FILLS = new ConcurrentHashMap<>();
    private static volatile boolean ready;

    /** A test's own call: ad unit codeId fills with the given eCPM in fen (null: no fill). */
    public static void setFill(String codeId, String ecpmFen) {
        if (ecpmFen == null) {
            FILLS.remove(codeId);
        } else {
            FILLS.put(codeId, ecpmFen);
        }
    }

    public static void init(Context context, TTAdConfig config) {
    }

    /** The stand-in starts at once. */
    public static void start(Callback callback) {
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
