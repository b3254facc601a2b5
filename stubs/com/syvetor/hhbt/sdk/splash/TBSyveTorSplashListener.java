package com.syvetor.hhbt.sdk.splash;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public interface TBSyveTorSplashListener {
    void onSplashAdSuccessPresent(AdInfo info);
    void onSplashAdSuccessLoad(String placementId);
    void onSplashAdFailToLoad(TBSyveTorError error, String placementId);
    void onSplashAdClicked(AdInfo info);
    void onSplashClosed(AdInfo info, TBSyveTorSplashEye eye);
}
