package com.syvetor.gzsyhsdk.ad.platform.loader;

import com.syvetor.basis.callback.Callback;
import com.syvetor.gzsyhsdk.ad.platform.csj.CsjMediationAdapter;

/**
 * Where AdLoadController hands a GroMore ad for its advertiser details. The parser that reads them
 * (ad/platform/csj/AdDispatcher.dispatch, same arguments) needs eventparse (issue 20), which isn't in
 * this build: until it is, the ad goes on with no details read.
 */
public class AdDispatcher {

    public void dispatch(Object ad, CsjMediationAdapter adapter, Callback<Runnable> callback) {
        callback.accept(null);
    }
}
