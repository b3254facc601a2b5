package com.syvetor.hhbt.sdk.splash;

import android.content.Context;

import java.util.Map;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorSplashRequest {
    private final String placementId;

    public TBSyveTorSplashRequest(Context context, String placementId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disable) {}

    public String getPlacementId() { return placementId; }
}
