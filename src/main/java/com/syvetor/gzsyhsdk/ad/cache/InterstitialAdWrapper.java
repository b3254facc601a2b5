/*
 * Wraps one interstitial or full-screen video ad adapter for an ad slot and forwards loading,
 * showing, readiness and data queries to it. The constructor either builds its own
 * InterstitialAdapter or takes one from the AdCacheManager singleton, depending on a remote
 * switch. isReady, showAd and the load-error path each replace the held adapter with the one the
 * adapter logic returns, so every later call works on that replacement. setListener has to run
 * before loadAd and showAd, because both pass the wrapped listener it builds.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.switches.RemoteSwitch;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialListener;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 插页式广告数据管理
 */

public class InterstitialAdWrapper {


    /**
     * preloadMode is read only by fetchAdOrFallback when a load fails; sharedPool and eventData
     * are also handed to obtainReadyAd and showAd.
     */
    private boolean preloadMode; // 预加载标志位
    private boolean sharedPool; // 共享标识
    private AdSessionInfo eventData; // 事件数据

    // 广告管理器
    private InterstitialAdapter adImpl;

    // 插页式监听器
    private TBSyveTorInterstitialListener listener;

    /**
     * 构造函数
     *
     * @param aType                   广告类型
     * @param activity                广告载体上下文
     * @param wmInterstitialAdRequest 请求入参
     * @param adposId                 广告位id
     */
    public InterstitialAdWrapper(AType aType, Activity activity, TBSyveTorInterstitialRequest wmInterstitialAdRequest,
                                 String adposId, boolean preloadMode, boolean sharedPool, AdSessionInfo eventData) {

        this.preloadMode = preloadMode;
        this.sharedPool = sharedPool;
        this.eventData = eventData;
        // With the switch on, each wrapper gets a fresh adapter of its own; with it off,
        // AdCacheManager supplies one by slot id, and aType picks between its interstitial and
        // full-screen video sources.
        if (RemoteSwitch.isSecondaryEnabled()) {
            // 直接创建广告对象
            this.adImpl = new InterstitialAdapter(aType, activity, wmInterstitialAdRequest);
        } else {
            // 由缓存管理器提供广告对象
            if (aType == AType.INTERSTITIAL) {
                // 插屏
                this.adImpl = AdCacheManager.getInstance().getInterstitialAd(activity, adposId, wmInterstitialAdRequest);
            } else {
                // 全屏视频
                this.adImpl = AdCacheManager.getInstance().getFullVideoAd(activity, adposId, wmInterstitialAdRequest);
            }
        }
        // 设定新广告的其他属性
        this.adImpl.useSharedPool = sharedPool;
        // Both branches stamp the pool flag and slot id onto the adapter, so one supplied by the
        // cache manager also carries this wrapper's settings.
        this.adImpl.cacheKey = adposId;
    }

    /**
     * 释放当前广告资源
     */
    public void destroyAd() {
        // Destroys only when the remote switch is on, which is the case where the constructor
        // built the adapter itself; adapters from the cache manager are not destroyed here.
        if (RemoteSwitch.isSecondaryEnabled()) {
            this.adImpl.destroy();
        }
    }

    /**
     * 加载插页式广告数据
     */
    public void loadAd() {
        // Passes the listener built by setListener; if setListener has not been called yet, this
        // field is still null.
        this.adImpl.loadAd(listener);
    }

    /**
     * 展示广告
     *
     * @param activity 广告容器上下文对象
     * @param options  广告参数
     */
    public void showAd(Activity activity, HashMap<String, String> options) {

        // The adapter's showAd returns an adapter, which replaces the held one so that later
        // readiness, data and ECPM calls go to it.
        this.adImpl = this.adImpl.showAd(activity, options, listener, sharedPool, eventData);
    }

    /**
     * 广告是否就绪
     *
     * @return true就绪 false未就绪
     */
    public boolean isReady() {

        // 取得可用的广告对象
        adImpl = (InterstitialAdapter) adImpl.obtainReadyAd(sharedPool, eventData);

        // obtainReadyAd may hand back a different adapter, and it has already replaced the held
        // one, so calling isReady changes what getInterstitialAd and the list and ECPM getters
        // read from.
        return this.adImpl.isReady();
    }

    /**
     * 获取插屏对象
     *
     * @return 插屏对象
     */
    public TBSyveTorInterstitial getInterstitialAd() {

        return this.adImpl.getInterstitial();
    }

    /**
     * 获取有效缓存列表
     */
    public List<AdInfo> getValidAdCaches() {
        return adImpl.getValidAdCaches();
    }

    /**
     * 获取ecpm列表
     */
    public Map<String, Double> getEcpmMap() {
        // ECPMs of the non-bidding channels, as the adapter reports them.
        return adImpl.getNonBiddingEcpms();
    }

    /**
     * 获取ecpm列表
     */
    public Map<String, Double> getBidEcpmMap() {
        // The bidding counterpart of getEcpmMap.
        return adImpl.getBiddingEcpms();
    }

    /**
     * clientListener is wrapped rather than stored, so load failures can go through the fallback
     * logic while every other event passes straight through to the client.
     */
    public void setListener(TBSyveTorInterstitialListener clientListener) {
        this.listener = new TBSyveTorInterstitialListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {

                clientListener.onInterstitialAdLoadSuccess(placementId);
            }

            // fetchAdOrFallback gets two callbacks, the first reporting load success to the client
            // and the second the original error; the adapter it returns replaces adImpl, so the
            // wrapper follows whatever ad the fallback settled on.
            @Override
            public void onInterstitialAdLoadError(TBSyveTorError error, String placementId) {

                // 加载失败时尝试改用其他可用广告
                adImpl = (InterstitialAdapter) adImpl.fetchAdOrFallback(
                        preloadMode, sharedPool, eventData,
                        () -> clientListener.onInterstitialAdLoadSuccess(placementId),
                        () -> clientListener.onInterstitialAdLoadError(error, placementId));
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo info) {
                clientListener.onInterstitialAdPlayStart(info);
            }

            @Override
            public void onInterstitialAdPlayError(TBSyveTorError error, String placementId) {
                clientListener.onInterstitialAdPlayError(error, placementId);
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo info) {
                clientListener.onInterstitialAdPlayEnd(info);
            }

            @Override
            public void onInterstitialAdClicked(AdInfo info) {
                clientListener.onInterstitialAdClicked(info);
            }

            @Override
            public void onInterstitialAdClosed(AdInfo info) {
                clientListener.onInterstitialAdClosed(info);
            }
        };
    }
}
