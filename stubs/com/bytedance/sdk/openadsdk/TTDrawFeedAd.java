package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
 * app calls. See TTAdSdk for how a request is filled.
 */
public class TTDrawFeedAd extends StandInNativeAd {
    TTDrawFeedAd(android.content.Context context, String codeId, String ecpm) {
        super(context, codeId, ecpm);
    }
}
