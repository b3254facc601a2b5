package com.syvetor.hhbt.sdk.reward;

import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public interface TBSyveTorRewardListener {
    void onVideoAdLoadSuccess(String placementId);
    void onVideoAdLoadError(TBSyveTorError error, String placementId);
    void onVideoAdClicked(AdInfo info);
    void onVideoAdPlayStart(AdInfo info);
    void onVideoAdPlayEnd(AdInfo info);
    void onVideoAdClosed(AdInfo info);
    void onVideoRewarded(AdInfo info, TBSyveTorRewardInfo reward);
    void onVideoAdPlayError(TBSyveTorError error, String placementId);
}
