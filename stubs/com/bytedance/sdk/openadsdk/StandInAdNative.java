/*
 * Answers each load from the fills set through TTAdSdk.setFill, posting the answer to the main
 * thread, where the real SDK requests ads over the network; a fill is always one ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
/** Answers each load on the main thread: the ad unit's fill (TTAdSdk.setFill) or error 20001, no fill. */
class StandInAdNative implements TTAdNative {
    static final int NO_FILL = 20001;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    StandInAdNative(Context context) {
        this.context = context;
    }

    /** Runs filled with the fill's eCPM, or noFill. */
    private void answer(AdSlot slot, java.util.function.Consumer<String> filled, Runnable noFill) {
        String ecpm = TTAdSdk.FILLS.get(String.valueOf(slot.getCodeId()));
        main.post(() -> {
            if (ecpm == null) noFill.run();
            else filled.accept(ecpm);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        answer(slot, ecpm -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId(), ecpm);
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        }, () -> l.onError(NO_FILL, "no fill"));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        answer(slot, ecpm -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId(), ecpm);
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        }, () -> l.onError(NO_FILL, "no fill"));
    }

    /**
     * The timeout is ignored here, unlike the real SDK's load time limit; the answer comes on a
     * later main-thread turn whatever its value.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        answer(slot, ecpm -> {
            CSJSplashAd ad = new CSJSplashAd(slot.getCodeId(), ecpm);
            l.onSplashLoadSuccess(ad);
            l.onSplashRenderSuccess(ad);
        }, () -> l.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill")));
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        answer(slot, ecpm -> l.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot.getCodeId(), ecpm))),
                () -> l.onError(NO_FILL, "no fill"));
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        answer(slot, ecpm -> l.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot.getCodeId(), ecpm))),
                () -> l.onError(NO_FILL, "no fill"));
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener l) {
        answer(slot, ecpm -> l.onDrawFeedAdLoad(Collections.singletonList(new TTDrawFeedAd(context, slot.getCodeId(), ecpm))),
                () -> l.onError(NO_FILL, "no fill"));
    }
}
