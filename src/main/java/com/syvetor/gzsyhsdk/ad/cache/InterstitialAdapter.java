/*
 * Wraps one SDK interstitial ad so it can sit in the AdCacheBase cache and be loaded and shown on
 * demand. Callers that ask for a load are queued in pendingListeners. When the SDK reports load
 * success or error, each queued listener is called back on the main thread, the queue is emptied
 * and the load state is reset. Showing records one client listener that receives the play, click,
 * close and play-error events. When play starts, the adapter posts a fresh load on the same SDK
 * object.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialListener;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.vipgift.StringDecryptor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adds load queuing and event forwarding for interstitials on top of AdCacheBase, and answers
 * readiness and valid-cache queries straight from the SDK object.
 */
public class InterstitialAdapter extends AdCacheBase {

    /**
     * The SDK ad this adapter owns for its whole life; load, show, readiness and destroy all go
     * through it.
     */
    private final TBSyveTorInterstitial interstitial;
    /**
     * Listeners waiting for the current load to finish. Each SDK callback iterates a snapshot of
     * this copy-on-write list, so loadAd can add entries from another thread without a
     * ConcurrentModificationException.
     */
    private final List<TBSyveTorInterstitialListener> pendingListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Set by show and read by the play callbacks. It stays null until the first show, so play
     * events before then are not forwarded.
     */
    private TBSyveTorInterstitialListener clientListener;

    /**
     * Takes the placement id from the request and builds the SDK object with the given activity,
     * so one adapter serves exactly one placement.
     */
    public InterstitialAdapter(AType adType, Activity activity,
                               TBSyveTorInterstitialRequest request) {
        this.adType = adType;
        placementId = request.getPlacementId();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.interstitial = new TBSyveTorInterstitial(activity, request);
        // The listener is attached once here. Load results fan out to pendingListeners, while play
        // events go to clientListener.
        interstitial.setInterstitialAdListener(
                new TBSyveTorInterstitialListener() {

                    @Override
                    public void onInterstitialAdLoadSuccess(String placementId) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Refreshes the base class's eCPM data from the ads now valid in the SDK
                        // cache, before any waiting caller hears of the success.
                        updateEcpmMaps(interstitial.checkValidAdCaches());
                        // Each listener is posted separately to the main thread, so these
                        // callbacks run after this method returns, in the order the listeners were
                        // queued.
                        for (TBSyveTorInterstitialListener listener : pendingListeners) {
                            ThreadHelper.postAlwaysToMain(() ->
                                    listener.onInterstitialAdLoadSuccess(placementId));
                        }
                        // Emptying the queue after notifying means a queued listener hears at most
                        // one load result, and a later loadAd starts with a fresh queue.
                        pendingListeners.clear();
                        resetLoadState();
                    }

                    @Override
                    public void onInterstitialAdLoadError(TBSyveTorError wmError, String placementId) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Failure is delivered the same way as success, but the eCPM data is left
                        // as it was.
                        for (TBSyveTorInterstitialListener listener : pendingListeners) {
                            ThreadHelper.postAlwaysToMain(() ->
                                    listener.onInterstitialAdLoadError(wmError, placementId));
                        }
                        pendingListeners.clear();
                        resetLoadState();
                    }

                    @Override
                    public void onInterstitialAdPlayStart(AdInfo wmAdInfo) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        // Forwards only once show has set a client listener.
                        if (clientListener != null) {
                            clientListener.onInterstitialAdPlayStart(wmAdInfo);
                        }
                        // The load state is cleared before the reload is posted, so restartLoad
                        // can begin a new load. this::restartLoad names the listener's own helper
                        // below, which calls the outer startLoad.
                        resetLoadState();
                        // 播放开始后立即发起预载
                        ThreadHelper.postAlwaysToMain(this::restartLoad);
                    }

                    /**
                     * 播放结束后触发
                     */
                    @Override
                    public void onInterstitialAdPlayEnd(AdInfo wmAdInfo) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        if (clientListener != null) {
                            clientListener.onInterstitialAdPlayEnd(wmAdInfo);
                        }
                    }

                    /**
                     * 广告被点击后触发
                     */
                    @Override
                    public void onInterstitialAdClicked(AdInfo wmAdInfo) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        if (clientListener != null) {
                            clientListener.onInterstitialAdClicked(wmAdInfo);
                        }
                    }

                    /**
                     * 广告样式被关闭后触发
                     */
                    @Override
                    public void onInterstitialAdClosed(AdInfo wmAdInfo) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        if (clientListener != null) {
                            clientListener.onInterstitialAdClosed(wmAdInfo);
                        }
                    }

                    /**
                     * 广告播放失败
                     */
                    @Override
                    public void onInterstitialAdPlayError(TBSyveTorError wmError, String placementId) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String message = this
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + placementId
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        if (clientListener != null) {
                            clientListener.onInterstitialAdPlayError(wmError, placementId);
                        }
                        // Unlike play start, a play error only clears the load state and posts no
                        // reload.
                        resetLoadState();
                    }

                    // Lives inside the anonymous listener so it can be passed as a method
                    // reference. It reloads the same interstitial this adapter owns.
                    private void restartLoad() {
                        startLoad(interstitial);
                    }
                });
    }

    /**
     * Hands the load to the base class together with the shared queue, so the SDK callbacks above
     * can drain that queue when the load ends.
     */
    public void loadAd(TBSyveTorInterstitialListener listener) {
        loadAdWithListener(interstitial, pendingListeners, listener);
    }

    public void show(Activity activity, HashMap<String, String> options,
                     TBSyveTorInterstitialListener listener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Assigned before the SDK show so the new listener gets the play events of this show. Each
        // call replaces the previous listener.
        this.clientListener = listener;
        interstitial.show(activity, options);
    }

    public TBSyveTorInterstitial getInterstitial() {
        return interstitial;
    }

    @Override
    public boolean isReady() {
        return interstitial.isReady();
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return interstitial.checkValidAdCaches();
    }

    public void destroy() {
        interstitial.destroy();
    }

    /**
     * Shows a cached interstitial, not necessarily this one. It marks preloading, takes an adapter
     * from the cache chosen by isSharedPool and eventBean, casts it to InterstitialAdapter and
     * shows it on the main thread. The returned adapter is the one shown, which may differ from
     * this instance.
     */
    public InterstitialAdapter showAd(Activity activity, HashMap<String, String> options,
                                      TBSyveTorInterstitialListener listener, boolean isSharedPool,
                                      AdSessionInfo eventBean) {
        markPreloading();
        InterstitialAdapter ad = (InterstitialAdapter) fetchFromCache(isSharedPool, eventBean);
        ThreadHelper.runOnMain(() -> ad.show(activity, options, listener), true);
        return ad;
    }
}
