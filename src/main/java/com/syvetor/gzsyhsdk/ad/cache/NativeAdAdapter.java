/*
 * Wraps one TBSyveTorNative loader as an info-flow cache entry, so the shared logic in AdCacheBase
 * can start loads, attach listeners and ask whether an ad is ready. Both readiness and retrieval
 * scan the loader's native data list for the first non-null item whose isReady is true. getReadyAd
 * first asks the cache base for an entry, which may be another adapter, and reads the ready ad
 * from that entry rather than from this one.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAdAdapter extends AdCacheBase {

    /**
     * Passed to loadAdWithListener together with the loader; copy-on-write, so iteration sees a
     * snapshot even if listeners are added concurrently.
     */
    private final List<TBSyveTorNative.NativeAdLoadListener> listeners = new CopyOnWriteArrayList<>();

    private final TBSyveTorNative nativeAd;

    public NativeAdAdapter(Activity activity, TBSyveTorNativeRequest adRequest) {
        adType = AType.INFO_FLOW;
        placementId = adRequest.getPlacementId();
        StringDecryptor.decrypt(new byte[]{},new byte[]{});
        String key = this + StringDecryptor.decrypt(new byte[]{},new byte[]{}) + placementId + StringDecryptor.decrypt(new byte[]{},new byte[]{});
        nativeAd = new TBSyveTorNative(activity, adRequest);
    }


    /**
     * Returns the first non-null entry that reports ready, or null when the list is null, empty or
     * holds no ready ad; isReady applies the same test, so a true isReady means this returns
     * non-null.
     */
    private TBSyveTorNativeData findReadyAd() {
        List<TBSyveTorNativeData> nativeADDataList = nativeAd.getNativeADDataList();
        if (nativeADDataList == null) return null;
        if (nativeADDataList.isEmpty()) return null;
        for (TBSyveTorNativeData tbNativeView : nativeADDataList) {
            if (tbNativeView == null) {
                continue;
            }
            if (tbNativeView.isReady()) {
                return tbNativeView;
            }
        }
        return null;
    }

    public void destroy() {
        nativeAd.destroy();
    }



    public TBSyveTorNativeData getReadyAd(boolean useSharedPool, AdSessionInfo eventDataBean) {
        // The entry that fetchFromCache returns is cast to this type, and its ready ad is taken
        // from it rather than from this adapter.
        NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) fetchFromCache(useSharedPool, eventDataBean);
        TBSyveTorNativeData tbNativeView = nativeAdAdapter.findReadyAd();
        // Still null when the chosen entry has no ready ad.
        return tbNativeView;
    }

    public void attachAd() {
        // Loading itself is done by AdCacheBase.startLoad on the wrapped loader.
        startLoad(nativeAd);
    }

    @Override
    public boolean isReady() {
        List<TBSyveTorNativeData> nativeADDataList = nativeAd.getNativeADDataList();
        if (nativeADDataList == null) return false;
        if (nativeADDataList.isEmpty()) return false;
        for (TBSyveTorNativeData tbNativeView : nativeADDataList) {
            if (tbNativeView == null) continue;
            if (tbNativeView.isReady()) {
                return true;
            }
        }
        return false;
    }

    public void setAdListener(TBSyveTorNative.NativeAdLoadListener nativeAdLoadListener) {
        // The new listener and the shared list are handed to AdCacheBase, which attaches them to
        // the wrapped loader.
        loadAdWithListener(nativeAd, listeners, nativeAdLoadListener);
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return nativeAd.checkValidAdCaches();
    }
}
