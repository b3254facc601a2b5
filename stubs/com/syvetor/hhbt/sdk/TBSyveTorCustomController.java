package com.syvetor.hhbt.sdk;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public abstract class TBSyveTorCustomController {
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseAppList() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public String getAndroidId() { return null; }
}
