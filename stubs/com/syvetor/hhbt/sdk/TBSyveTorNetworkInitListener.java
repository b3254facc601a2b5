package com.syvetor.hhbt.sdk;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public interface TBSyveTorNetworkInitListener {
    void onNetworkInitBefore(int channel, Object builder);

    void onNetworkInitSuccess(int channel);

    void onNetworkInitFailed(int channel, int code, String message);
}
