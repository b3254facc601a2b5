package com.syvetor.gzsyhsdk.ad.platform.adapter;

import com.syvetor.basis.callback.Callback;
import com.syvetor.gzsyhsdk.ad.adapter.BaseAdAdapter;

/**
 * Where AdLoadController hands a ToBid ad for its advertiser details. The parser that reads them
 * (ad/adapter/AdDispatcher.loadAd, same arguments) needs eventparse (issue 20), which isn't in this
 * build: until it is, the ad goes on with no details read.
 */
public class AdapterDispatcher {

    public void dispatch(Object ad, BaseAdAdapter adapter, Callback<Runnable> callback) {
        callback.accept(null);
    }
}
