package com.syvetor.hhbt.sdk.models;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public class AdInfo {
    public int closeType;
    private final String placementId;
    private final String ecpm;

    public AdInfo(String placementId, String ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    /** The eCPM in fen. */
    public String geteCPM() { return ecpm; }
    public int getNetworkId() { return 0; }
    public String getNetworkName() { return "stand-in"; }
    public String getNetworkPlacementId() { return placementId; }
    public String getNetWorkOptions() { return ""; }
    public String getGroupId() { return ""; }
    public int getAbFlag() { return 0; }
    public int getBidType() { return 1; }
    public String getLoadId() { return placementId + ":" + ecpm; }
}
