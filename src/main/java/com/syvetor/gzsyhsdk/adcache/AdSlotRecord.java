/*
 * Plain holder pairing a position string with its AdSlotInfo, with no behavior.
 */
package com.syvetor.gzsyhsdk.adcache;

import com.syvetor.gzsyhsdk.adloader.base.AdSlotInfo;

public class AdSlotRecord {
    public String position;
    public AdSlotInfo adInfo;
    
    public AdSlotRecord() {
    }

}
