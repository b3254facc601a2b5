package com.syvetor.hhbt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorAd {

    private static final TBSyveTorAd SHARED = new TBSyveTorAd();
    private static final Map<String, String> FILLS = new ConcurrentHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A test's own call: placement fills with the given eCPM in fen (null: no fill). */
    public static void setFill(String placementId, String ecpmFen) {
        if (ecpmFen == null) FILLS.remove(placementId);
        else FILLS.put(placementId, ecpmFen);
    }

    /** Answers a load on the main thread: the placement's fill, or null for no fill. */
    public static void answerFor(String placementId, java.util.function.Consumer<AdInfo> done) {
        String ecpm = placementId == null ? null : FILLS.get(placementId);
        MAIN.post(() -> done.accept(ecpm == null ? null : new AdInfo(placementId, ecpm)));
    }

    public static TBSyveTorAd sharedAds() {
        return SHARED;
    }

    public void setAdult(boolean adult) {}
    public void setPersonalizedAdvertisingOn(boolean on) {}
    public void setDebugEnable(boolean enable) {}
    public void setSupportMultiProcess(boolean support) {}
    public void setWxOpenAppId(String appId) {}
    public void setNetworkInitListener(TBSyveTorNetworkInitListener listener) {}

    /** Starts when given an app id. */
    public boolean startWithAppId(Context context, String appId, TBSyveTorAdConfig config) {
        return appId != null && !appId.isEmpty();
    }
}
