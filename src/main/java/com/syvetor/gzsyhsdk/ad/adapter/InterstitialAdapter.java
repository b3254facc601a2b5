/*
 * Loads and shows an interstitial through InterstitialAdWrapper, forwarding the wrapper's listener
 * callbacks to the base adapter's notify methods. loadAdView builds the request, sets the listener
 * and then starts loading. On load success the ad caches are recorded before loaded is reported;
 * on playback start the AdInfo is stored and the view registered before shown is reported. doShow
 * depends on the wrapper that loadAdView creates, so a load must come before a show.
 */
package com.syvetor.gzsyhsdk.ad.adapter;

import android.app.Activity;

import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.cache.InterstitialAdWrapper;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialListener;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdapter extends BaseAdAdapter{

    /**
     * Replaced on each loadAdView call and null until the first load, which is why doShow and
     * doDestroy check for null.
     */
    private InterstitialAdWrapper interstitialAd;

    public InterstitialAdapter(AdLoader.LoadParams aHolderParams) {
        super(aHolderParams);
    }

    /**
     * If the wrapper is missing or not ready, the show fails with code 503 without calling into
     * the wrapper; otherwise the ad is shown with an empty extras map.
     */
    @Override
    protected void doShow(Activity activity) {
        if (interstitialAd == null || !interstitialAd.isReady()) {
            showFailed(new ApiResult(503, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        HashMap<String, String> ext = new HashMap<>();

        interstitialAd.showAd(activity, ext);

    }

    @Override
    public AType getAdType() {
        return AType.INTERSTITIAL;
    }

    @Override
    public boolean isReady() {
        return super.isReady() && interstitialAd.isReady();
    }

    @Override
    protected void loadAdView(Activity activity) {
        String reqId = buildRequestUrl();

        Map<String, Object> params = buildLoadParams();

        TBSyveTorInterstitialRequest request = new TBSyveTorInterstitialRequest(adCode, reqId, params);

        interstitialAd = new InterstitialAdWrapper(getAdType(), activity, request, holder.getPlacementId(), holder.isReloading(), holder.isFromCache(), sessionInfo);
        // The listener is set before loadAd is called below, so load callbacks reach it.
        interstitialAd.setListener(new TBSyveTorInterstitialListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {

                // Cache data is passed to the base class before notifyLoaded, so it is already
                // recorded when the loaded notification goes out.
                handleAdCaches(interstitialAd.getValidAdCaches(), interstitialAd.getBidEcpmMap(), interstitialAd.getEcpmMap());
                notifyLoaded();
            }

            @Override
            public void onInterstitialAdLoadError(TBSyveTorError tbSyveTorError, String s) {
                onAdLoadFailed(tbSyveTorError);
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                setCachedAdInfo(adInfo);
                registerView(interstitialAd.getInterstitialAd());
                notifyShown();
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                notifyVideoEnd();
            }

            @Override
            public void onInterstitialAdPlayError(TBSyveTorError tbSyveTorError, String s) {
                notifyLoadFailed(tbSyveTorError);
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                notifyClicked();
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                notifyClosed();
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void doDestroy() {
        // The wrapper is only created by loadAdView, so it may still be null here.
        if (interstitialAd != null)   interstitialAd.destroyAd();
    }
}
