/*
 * Holds facts about one loaded ad as plain fields with no checks, so unset fields stay null and
 * ecpm stays 0.0. Several accessors are aliases that share a field, so the last write wins
 * whichever name it came through. setAdId and setSlotName both write the source id, setSourceName
 * and setSourceId both write the source name, and setPlatformName and setAdPlatform both write the
 * platform.
 */
package com.syvetor.basis.componentprovider.ad.bean;

import org.json.JSONObject;

/**
 * What is known of a loaded ad: its placement, the ad source that filled it and its format. The ad layer
 * fills it from the loader that won (VideoAdSource.createAdInfo): the app's position is the ad unit id,
 * the source's own ad id is the slot name.
 */
public class AdInfo2 {

    /**
     * Written only through setAdUnitId; the class has no setPositionId.
     */
    private String positionId;
    private String adSourceId;
    private AInfoAdSourceType sourceType;
    private String sourceName;
    private String platformName;
    private double ecpm;
    private String requestId;
    private String placementId;
    private String scene;
    /**
     * Kept by reference, so changes made to the object after setReportJson are seen through
     * getReportJson.
     */
    private JSONObject reportJson;

    public String getPositionId() {
        return positionId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    /**
     * Reads the same field as getAdSourceId: after setSlotName("s1"), both return "s1".
     */
    public String getAdId() {
        return adSourceId;
    }

    public void setAdId(String adId) {
        this.adSourceId = adId;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * getAdSourceType and setAdSourceType read and write the same sourceType as getSourceType and
     * setSourceType.
     */
    public AInfoAdSourceType getAdSourceType() {
        return sourceType;
    }

    public void setAdSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setAdUnitId(String adUnitId) {
        this.positionId = adUnitId;
    }

    public void setSlotName(String slotName) {
        this.adSourceId = slotName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Returns the source name rather than a separate id: setSourceId("a") makes getSourceName()
     * return "a".
     */
    public String getSourceId() {
        return sourceName;
    }

    public void setSourceId(String sourceId) {
        this.sourceName = sourceId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setAdPlatform(String adPlatform) {
        this.platformName = adPlatform;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public JSONObject getReportJson() {
        return reportJson;
    }

    public void setReportJson(JSONObject reportJson) {
        this.reportJson = reportJson;
    }
}
