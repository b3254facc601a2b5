package com.syvetor.hhbt.sdk.natives;

import java.util.Map;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class TBSyveTorNativeRequest {
    private final String placementId;

    public TBSyveTorNativeRequest(String placementId, String userId, int count, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }
}
