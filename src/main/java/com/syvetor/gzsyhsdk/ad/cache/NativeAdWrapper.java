/*
 * Wraps a native ad adapter for one ad slot, created fresh or taken from the AdCacheManager
 * singleton depending on a remote switch. Loading is posted to the main thread by loadAdAsync, and
 * results reach the caller through the listener installed by setLoadListener, whose error path
 * first tries fetchAdOrFallback. isReady and a load error can swap the held adapter, so later data
 * and ECPM calls read from the replacement.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.switches.RemoteSwitch;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeData;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;

import java.util.List;
import java.util.Map;

/**
 * 原生广告 缓存池
 */
public class NativeAdWrapper {

    /**
     * preloadMode is used only on the load-error fallback; sharedPool and eventData also feed
     * obtainReadyAd.
     */
    private boolean preloadMode; // 预加载标志位
    private boolean sharedPool; // 共享标识
    private AdSessionInfo eventData; // 事件数据

    // 广告管理器
    private NativeAdAdapter adImpl;

    public NativeAdWrapper(Activity activity, TBSyveTorNativeRequest wmNativeAdRequest, String adposId,
                           boolean preloadMode, boolean sharedPool, AdSessionInfo eventData) {

        this.preloadMode = preloadMode;
        this.sharedPool = sharedPool;
        this.eventData = eventData;

        // Switch on gives this wrapper its own NativeAdAdapter; switch off lets the cache manager
        // supply one for this slot id.
        if (RemoteSwitch.isSecondaryEnabled()) {
            // 直接创建广告对象
            this.adImpl = new NativeAdAdapter(activity, wmNativeAdRequest);
        } else {
            // 由缓存管理器提供广告对象
            this.adImpl = AdCacheManager.getInstance().getNativeAd(activity, adposId, wmNativeAdRequest);
        }

        // 设定新广告的其他属性
        this.adImpl.useSharedPool = sharedPool;
        // The pool flag and slot id are set in both branches, including on an adapter the cache
        // manager supplied.
        this.adImpl.cacheKey = adposId;
    }

    /**
     * 加载原生广告数据
     */
    private void loadAd() {
        // 加载广告
        this.adImpl.attachAd();
    }

    /**
     * 获取有效缓存列表
     */
    public List<AdInfo> getValidAdCaches() {
        return adImpl.getValidAdCaches();
    }

    /**
     * 原生广告已就绪
     */
    public boolean isReady() {
        // 取得可用的广告对象
        adImpl = (NativeAdAdapter) adImpl.obtainReadyAd(sharedPool, eventData);
        // obtainReadyAd may return another adapter, which replaces the held one before its isReady
        // is asked.
        return adImpl.isReady();
    }

    /**
     * 开关开启时释放当前广告资源
     */
    public void preloadIfEnabled() {

        // Despite the method name nothing is loaded: with the switch on, the adapter, which the
        // constructor then built itself, is destroyed; otherwise the call does nothing.
        if (RemoteSwitch.isSecondaryEnabled()) {
            this.adImpl.destroy();
        }
    }

    /**
     * 获取广告数据
     */
    public TBSyveTorNativeData getNativeData(boolean useSharedPool, AdSessionInfo eventData) {
        // Uses the pool flag and event data passed in, not the wrapper's own fields.
        return adImpl.getReadyAd(useSharedPool, eventData);
    }

    // 原生广告渠道ecpm列表
    public Map<String, Double> getEcpmMap() {
        return adImpl.getNonBiddingEcpms();
    }

    // 原生广告竞价渠道ecpm列表
    public Map<String, Double> getBidEcpmMap() {
        return adImpl.getBiddingEcpms();
    }

    /**
     * 设置广告监听器
     *
     * @param loadListener 监听器
     */
    public void setLoadListener(TBSyveTorNative.NativeAdLoadListener loadListener) {

        // The listener goes onto the adapter held right now, which is the one loadAdAsync later
        // attaches, so this should be called first.
        this.adImpl.setAdListener(new TBSyveTorNative.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String placementId) {
                loadListener.onFeedAdLoad(placementId);
            }

            // The fallback's first callback reports success to the caller, the second the original
            // error; the adapter it returns replaces adImpl.
            @Override
            public void onError(TBSyveTorError wmAdError, String placementId) {
                // 加载失败时尝试改用其他可用广告
                adImpl = (NativeAdAdapter) adImpl.fetchAdOrFallback(preloadMode, sharedPool, eventData,
                        () -> loadListener.onFeedAdLoad(placementId),
                        () -> loadListener.onError(wmAdError, placementId));
            }
        });
    }

    /**
     * 主线程更新广告数据
     */
    public void loadAdAsync() {
        // Runs the private loadAd, and with it attachAd on the held adapter, through ThreadHelper
        // on the main thread.
        ThreadHelper.postAlwaysToMain(this::loadAd);
    }

}
