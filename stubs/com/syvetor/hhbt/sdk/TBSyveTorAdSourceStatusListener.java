package com.syvetor.hhbt.sdk;

import com.syvetor.hhbt.sdk.base.TBSyveTorAdapterError;
import com.syvetor.hhbt.sdk.models.AdInfo;

/* Stand-in for the hhbt bidding ad SDK (com.syvetor.hhbt, not served): only the members the app calls. See TBSyveTorAd for how a request is filled. */
public interface TBSyveTorAdSourceStatusListener {
    void onAdSourceBiddingStart(AdInfo info);
    void onAdSourceBiddingSuccess(AdInfo info);
    void onAdSourceBiddingFailed(AdInfo info, TBSyveTorAdapterError error);
    void onAdSourceLoadStart(AdInfo info);
    void onAdSourceLoadSuccess(AdInfo info);
    void onAdSourceLoadFailed(AdInfo info, TBSyveTorAdapterError error);
}
