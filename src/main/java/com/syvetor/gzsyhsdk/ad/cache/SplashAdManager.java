/*
 * Fronts a splash ad for one ad position. It picks a splash wrapper, either freshly built or taken
 * from AdCacheManager depending on a remote switch, and forwards show, readiness and price queries
 * to it. checkReady, showInto and a load failure may each replace the wrapper with one returned by
 * the cache, so later calls act on whichever wrapper was swapped in last. A relay listener passes
 * each callback straight to the caller's listener, except load failure, which first tries a
 * fallback ad.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.switches.RemoteSwitch;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplash;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;

import java.util.List;
import java.util.Map;

public class SplashAdManager {

    /**
     * Relay given to the wrapper in startLoad and showInto; it wraps the caller's listener
     * captured in the constructor.
     */
    private final TBSyveTorSplashListener splashListener;
    private SplashAdWrapper splashAdapter;
    private boolean autoShow;
    private boolean biddingEnabled;
    private AdSessionInfo eventData;

    public SplashAdManager(Activity activity, TBSyveTorSplashRequest adRequest, TBSyveTorSplashListener listener, String adposId,
                           boolean autoShow, boolean biddingEnabled, AdSessionInfo eventData) {
        this.autoShow = autoShow;
        this.biddingEnabled = biddingEnabled;
        this.eventData = eventData;
        splashListener = new TBSyveTorSplashListener() {
            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                listener.onSplashAdClicked(adInfo);
            }

            @Override
            public void onSplashAdFailToLoad(TBSyveTorError error, String placementId) {
                // Try a fallback ad; the original callbacks report the outcome
                splashAdapter = (SplashAdWrapper) splashAdapter.fetchAdOrFallback(autoShow, biddingEnabled, eventData,
                        () -> listener.onSplashAdSuccessLoad(placementId),
                        () -> listener.onSplashAdFailToLoad(error, placementId));
            }
            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                listener.onSplashAdSuccessLoad(placementId);
            }
            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                listener.onSplashAdSuccessPresent(adInfo);
            }
            @Override
            public void onSplashClosed(AdInfo adInfo, TBSyveTorSplashEye splashEyeAd) {
                listener.onSplashClosed(adInfo, splashEyeAd);
            }
        };
        // With the primary switch on, a dedicated wrapper is built and release destroys it;
        // otherwise the wrapper comes from the shared cache and release leaves it alone.
        if (RemoteSwitch.isPrimaryEnabled()) {
            splashAdapter = new SplashAdWrapper(activity, adRequest);
        } else {
            splashAdapter = AdCacheManager.getInstance().getSplashAd(activity, adposId, adRequest);
        }
        // biddingEnabled selects the shared pool, and the ad position id becomes the cache key.
        splashAdapter.useSharedPool = biddingEnabled;
        splashAdapter.cacheKey = adposId;

    }

    public TBSyveTorSplash getSplashView() {
        return splashAdapter.getSplashAd();
    }

    public boolean checkReady() {
        // Swaps in the wrapper the cache returns for this session before testing readiness, so
        // getSplashView then returns that wrapper's ad.
        splashAdapter = (SplashAdWrapper) splashAdapter.obtainReadyAd(biddingEnabled, eventData);
        return splashAdapter.isReady();
    }

    public List<AdInfo> getAdInfoList() {
        return splashAdapter.getValidAdCaches();
    }

    public void showInto(ViewGroup adContainer) {
        // loadAndShow may return a different wrapper; keeping it means release and the price
        // queries act on the ad that is actually shown.
        splashAdapter = splashAdapter.loadAndShow(adContainer, splashListener, biddingEnabled, eventData);
    }

    public void release() {
        if (RemoteSwitch.isPrimaryEnabled()) {
            splashAdapter.destroyAd();
        }
    }

    /**
     * Non-bidding eCPMs; getPriceMap below returns the bidding ones.
     */
    public Map<String, Double> getEcpmMap() {
        return splashAdapter.getNonBiddingEcpms();
    }

    public void startLoad() {
        // Loading is started by registering the relay listener, so every callback reaches the
        // caller only through it.
        splashAdapter.addListener(splashListener);
    }

    public Map<String, Double> getPriceMap() {
        return splashAdapter.getBiddingEcpms();
    }
}
