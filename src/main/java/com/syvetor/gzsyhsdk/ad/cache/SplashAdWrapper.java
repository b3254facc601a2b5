/*
 * Wraps one splash ad object so that it can be cached, shown and loaded again. Listeners that
 * arrive while a load is pending wait in pendingListeners, and the load callbacks post the success
 * or failure to each of them on the main thread before clearing the queue. Showing goes through
 * loadAndShow, which gets a wrapper from fetchFromCache and presents it on the main thread. The
 * listener passed to loadAndShow becomes userListener and receives present, click and close
 * events. After a present, the load state is reset and a new load is posted, so another ad gets
 * ready.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplash;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashEye;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashListener;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;
import com.syvetor.vipgift.StringDecryptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplashAdWrapper extends AdCacheBase {
    private final TBSyveTorSplash splashAd;
    /**
     * A copy-on-write list lets the callbacks iterate while addListener appends, without a
     * ConcurrentModificationException.
     */
    private final List<TBSyveTorSplashListener> pendingListeners = new CopyOnWriteArrayList<>();
    /**
     * This is set only by presentAd and stays null until an ad is shown, so present, click and
     * close events before then are dropped.
     */
    private TBSyveTorSplashListener userListener;

    public SplashAdWrapper(Activity activity, TBSyveTorSplashRequest request) {
        this.adType = AType.SPLASH;
        this.placementId = request.getPlacementId();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        splashAd = new TBSyveTorSplash(activity, request, new TBSyveTorSplashListener() {
            @Override
            public void onSplashAdSuccessPresent(AdInfo info) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (userListener != null){
                    userListener.onSplashAdSuccessPresent(info);
                }
                resetLoadState();
                // 预加载下一个
                ThreadHelper.postAlwaysToMain(() -> reload());
            }

            @Override
            public void onSplashAdFailToLoad(TBSyveTorError error, String placementIdInternal) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementIdInternal + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Each queued listener gets its own post to the main thread. The list is cleared
                // right after, so a listener hears one load outcome only, and later listeners wait
                // for the next load.
                for (TBSyveTorSplashListener l : pendingListeners) {
                    ThreadHelper.postAlwaysToMain(() -> l.onSplashAdFailToLoad(error, placementIdInternal));
                }
                pendingListeners.clear();
                resetLoadState();
            }

            @Override
            public void onSplashAdSuccessLoad(String placementIdInternal) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementIdInternal + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // The base class's eCPM data is refreshed from the ad's current valid caches
                // before any waiting listener is told of the success.
                updateEcpmMaps(splashAd.checkValidAdCaches());

                for (TBSyveTorSplashListener l : pendingListeners) {
                    ThreadHelper.postAlwaysToMain(() -> l.onSplashAdSuccessLoad(placementIdInternal));
                }
                pendingListeners.clear();
                resetLoadState();
            }

            @Override
            public void onSplashClosed(AdInfo info, TBSyveTorSplashEye splashEyeAd) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (userListener != null) {
                    userListener.onSplashClosed(info,splashEyeAd);
                }
            }

            @Override
            public void onSplashAdClicked(AdInfo info) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (userListener != null) {
                    userListener.onSplashAdClicked(info);
                }
            }

            // This is called only from the present callback, and it restarts loading on this same
            // splash object.
            private void reload() {
                startLoad(splashAd);
            }
        });
    }

    private void presentAd(ViewGroup adContainer, TBSyveTorSplashListener wmSplashAdListener) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String str = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // The listener must be stored before showAd, so that callbacks fired while showing reach
        // it.
        this.userListener = wmSplashAdListener;

        splashAd.showAd(adContainer);
    }

    public void destroyAd() {
        splashAd.destroy();
    }

    /**
     * markPreloading runs before the cache lookup. The wrapper returned by fetchFromCache may be a
     * different instance from this one, and it is that instance which is presented and handed back
     * to the caller.
     */
    public SplashAdWrapper loadAndShow(ViewGroup adContainer, TBSyveTorSplashListener wmSplashAdListener, boolean isSdkLoad, AdSessionInfo eventDataBean) {
        markPreloading();
        SplashAdWrapper li = (SplashAdWrapper) fetchFromCache(isSdkLoad, eventDataBean);
        // presentAd is run on the fetched wrapper on the main thread, since showAd attaches views
        // to adContainer.
        ThreadHelper.runOnMain(() -> li.presentAd(adContainer, wmSplashAdListener), true);
        return li;
    }

    @Override
    public boolean isReady() {
        return splashAd.isReady();
    }

    @Override
    public List<AdInfo> getValidAdCaches() {
        return splashAd.checkValidAdCaches();
    }

    /**
     * The base class receives the splash object, the pending queue and the listener, and the load
     * callbacks above drain that same queue.
     */
    public void addListener(TBSyveTorSplashListener wmSplashAdListener) {
        loadAdWithListener(splashAd, pendingListeners, wmSplashAdListener);
    }

    public TBSyveTorSplash getSplashAd() { return splashAd; }
}
