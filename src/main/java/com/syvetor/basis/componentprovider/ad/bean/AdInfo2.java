package com.syvetor.basis.componentprovider.ad.bean;

/**
 * What is known of a loaded ad: its placement, the ad source that filled it and its format.
 */
public class AdInfo2 {

    private String positionId;
    private String adSourceId;
    private AInfoAdSourceType sourceType;

    public String getPositionId() {
        return positionId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }
}
