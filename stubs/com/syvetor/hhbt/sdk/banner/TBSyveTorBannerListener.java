package com.syvetor.hhbt.sdk.banner;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public interface TBSyveTorBannerListener {
    void onAdLoadSuccess(String placementId);
    void onAdLoadError(TBSyveTorError error, String placementId);
    void onAdShown(AdInfo info);
    void onAdClicked(AdInfo info);
    void onAdClosed(AdInfo info);
    void onAdAutoRefreshed(AdInfo info);
    void onAdAutoRefreshFail(TBSyveTorError error, String placementId);
}
