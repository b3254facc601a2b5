package com.syvetor.hhbt.sdk.interstitial;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public interface TBSyveTorInterstitialListener {
    void onInterstitialAdLoadSuccess(String placementId);
    void onInterstitialAdLoadError(TBSyveTorError error, String placementId);
    void onInterstitialAdPlayStart(AdInfo info);
    void onInterstitialAdPlayEnd(AdInfo info);
    void onInterstitialAdClicked(AdInfo info);
    void onInterstitialAdClosed(AdInfo info);
    void onInterstitialAdPlayError(TBSyveTorError error, String placementId);
}
