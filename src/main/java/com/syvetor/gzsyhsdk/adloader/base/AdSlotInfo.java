/*
 * Plain data holder linking one ad request and placement to its loader, source, eCPM value, scene
 * and timestamp; every field is public and mutable.
 */
package com.syvetor.gzsyhsdk.adloader.base;

import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.gzsyhsdk.ad.source.base.AdSource;

public class AdSlotInfo {

    public String requestId;
    public String placementId;
    public String adUnitId;
    public double ecpm;
    public AbstractAdLoader adLoader;
    public String scene;
    public String slotName;
    public long timestamp;
    public AdSource sourceInfo;
    public AInfoAdSourceType sourceType;

}
