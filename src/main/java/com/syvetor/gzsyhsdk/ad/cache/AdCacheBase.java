/*
 * Tracks the load state of one ad placement, starts SDK loads, and hands out a ready ad, either
 * this one or another cached ad found through AdCacheManager. A load begins only from the idle
 * state. While a load or preload is running, later callers' listeners are added to the same list
 * so that one load result can answer them all. Every markLoading or markPreloading call schedules
 * a delayed return to idle, so a load whose callbacks never arrive cannot block later loads.
 * During a load, the bidding-success callback and updateEcpmMaps fill per-network eCPM tables for
 * the ads that lost; each new idle load clears those tables.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.adapter.BaseAdAdapter;
import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.gzsyhsdk.common.DecimalMath;
import com.syvetor.gzsyhsdk.switches.RemoteSwitch;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.hhbt.sdk.TBSyveTorAdSourceStatusListener;
import com.syvetor.hhbt.sdk.TBSyveTorError;
import com.syvetor.hhbt.sdk.base.TBSyveTorAdapterError;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitial;
import com.syvetor.hhbt.sdk.models.AdInfo;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNative;
import com.syvetor.hhbt.sdk.reward.TBSyveTorReward;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplash;
import com.syvetor.vipgift.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [广告缓存基类] 负责广告加载状态管理、竞价 eCPM 记录以及从缓存池查找可用广告。
 */
public abstract class AdCacheBase {

    protected static final int STATE_IDLE = -1; // 空闲：允许加载
    protected static final int STATE_LOADING = 0; // 普通加载
    protected static final int STATE_PRELOADING = 1; // 预加载

    /**
     * Used only for the delayed state reset; removing all of its callbacks and messages cancels
     * any pending reset.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()); // 主线程 Handler
    protected int state = STATE_IDLE; // 当前状态，初始化为空闲
    protected AType adType; // 广告类型（激励、插屏等）
    protected String placementId; // 广告位 ID
    protected String cacheKey;
    protected boolean useSharedPool; // 标记是否启用共享池
    /**
     * Set only when a load is requested during STATE_PRELOADING. markLoading and markPreloading
     * clear it, and startLoad checks it to reload straight away instead of looking in the cache
     * first.
     */
    protected boolean loadQueued; // 标记预加载期间是否有加载请求在等待
    /**
     * Filled by the source-status listener during a load and cleared when the next idle load
     * starts. updateEcpmMaps reads it to record the eCPMs of bidders that lost.
     */
    private final List<AdInfo> biddingAdCaches = new ArrayList<>(); // 存储竞价成功的广告
    private final Map<String, Double> biddingEcpms = new HashMap<>(); // 竞价广告 eCPM
    private final Map<String, Double> nonBiddingEcpms = new HashMap<>(); // 存储非竞价广告eCPM

    // 广告源状态监听器：抓取 BIDDING_SUCCESS 填充 biddingAdCaches
    private TBSyveTorAdSourceStatusListener adSourceStatusListener = new TBSyveTorAdSourceStatusListener() {
        @Override
        public void onAdSourceBiddingStart(AdInfo adInfo) {
        }

        @Override
        public void onAdSourceBiddingSuccess(AdInfo adInfo) {
            if (adInfo != null) {
                biddingAdCaches.add(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingFailed(AdInfo adInfo, TBSyveTorAdapterError adapterError) {
            // 竞价失败忽略
        }

        @Override
        public void onAdSourceLoadStart(AdInfo adInfo) {
        }

        @Override
        public void onAdSourceLoadSuccess(AdInfo adInfo) {
        }

        @Override
        public void onAdSourceLoadFailed(AdInfo adInfo, TBSyveTorAdapterError adapterError) {
        }
    };

    /**
     * 获取可用广告：当前缓存就绪时返回自身，否则尝试从缓存池获取就绪的广告。
     *
     * @param event 事件数据（可选）
     * @return 可用广告或当前缓存
     */
    public AdCacheBase obtainReadyAd(boolean useSharedPoolParam, AdSessionInfo event) {
        // Checking this cache first means a ready placement is never swapped for a pooled ad.
        if (isReady()) { // 当前可用：立即返回
            return this;
        }
        // fetchFromCache returns this when nothing else is found, never null, so the isReady call
        // below is safe.
        AdCacheBase ready = fetchFromCache(useSharedPoolParam, event); // 统一检查层级缓存
        if (ready.isReady()) { // 从缓存中获取到可用广告，返回缓存
            return ready;
        }
        return this; // 全部失败，返回当前缓存
    }

    /**
     * 带监听器的加载方法。 根据状态处理加载请求，空闲时清理竞价数据并调用 SDK 加载广告。
     *
     * @param adCache      SDK 广告对象
     * @param listenerList 回调列表（用于多次合并回调）
     * @param newListener  当前的新监听器
     * @param <T>          监听器类型
     */
    public <T> void loadAdWithListener(Object adCache, List<T> listenerList, T newListener) {
        // Each branch adds the caller's listener when both arguments are non-null. Only the idle
        // branch (and any unknown state value) actually starts a load; the other two branches wait
        // for the running load's callbacks to answer the new listener.
        switch (state) {
            case STATE_LOADING:
                // 正在普通加载，注册回调并忽略
                if (listenerList != null && newListener != null) {
                    listenerList.add(newListener);
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String logging = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            case STATE_PRELOADING:
                // 正在预加载，标记新加载请求并注册回调
                loadQueued = true;
                if (listenerList != null && newListener != null) {
                    listenerList.add(newListener);
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                logging = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            case STATE_IDLE:
            default:
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                logging = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (listenerList != null && newListener != null) {
                    listenerList.add(newListener);
                }
                // Must run before the SDK call. A callback that fires synchronously would call
                // resetLoadState, and that reset would then be overwritten by a later markLoading.
                markLoading(); // 切换到普通加载状态

                // Clearing here means the eCPM maps describe only the current load, not earlier
                // ones.
                biddingAdCaches.clear();
                biddingEcpms.clear();
                nonBiddingEcpms.clear(); // 重置竞价数据缓存

                // 调用具体广告加载方法
                if (adCache instanceof TBSyveTorReward) {
                    ((TBSyveTorReward) adCache).setAdSourceStatusListener(adSourceStatusListener); // 设置广告源状态监听
                    ((TBSyveTorReward) adCache).loadAd();
                } else if (adCache instanceof TBSyveTorInterstitial) {
                    ((TBSyveTorInterstitial) adCache).setAdSourceStatusListener(adSourceStatusListener); // 设置广告源状态监听
                    ((TBSyveTorInterstitial) adCache).loadAd();
                } else if (adCache instanceof TBSyveTorSplash) {
                    ((TBSyveTorSplash) adCache).setAdSourceStatusListener(adSourceStatusListener); // 设置广告源状态监听
                    ((TBSyveTorSplash) adCache).loadAdOnly();
                } else if (adCache instanceof TBSyveTorNative) {
                    ((TBSyveTorNative) adCache).setAdSourceStatusListener(adSourceStatusListener); // 设置广告源状态监听
                    ((TBSyveTorNative) adCache).loadAd(new TBSyveTorNative.NativeAdLoadListener() {
                        @Override
                        public void onFeedAdLoad(String placementId) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            // The best ad in checkValidAdCaches is treated as the winner; the
                            // eCPMs of the other ads are merged into the maps.
                            updateEcpmMaps(((TBSyveTorNative) adCache).checkValidAdCaches()); // 加载成功后更新最新ecpm
                            if (listenerList != null) {
                                for (T listener : listenerList) {
                                    // Every entry is cast to NativeAdLoadListener, so for native
                                    // loads the list must hold only that type; any other type
                                    // fails with ClassCastException when the posted task runs.
                                    ThreadHelper.postAlwaysToMain(() -> ((TBSyveTorNative.NativeAdLoadListener) listener)
                                            .onFeedAdLoad(placementId));
                                }
                                // Clearing after posting stops a later load from calling these
                                // listeners a second time. The posted lambdas already hold their
                                // own listener references.
                                listenerList.clear();
                            }
                            AdCacheBase.this.resetLoadState(); // 安全切换到空闲
                        }

                        @Override
                        public void onError(TBSyveTorError error, String placementId) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String error1 = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            if (listenerList != null) {
                                for (T listener : listenerList) {
                                    ThreadHelper.postAlwaysToMain(() -> ((TBSyveTorNative.NativeAdLoadListener) listener)
                                            .onError(error, placementId));
                                }
                                listenerList.clear();
                            }
                            AdCacheBase.this.resetLoadState(); // 安全切换到空闲
                        }
                    });
                }
        }
    }

    /**
     * 获取有效广告中最高 eCPM 的值。
     *
     * @return 最高 eCPM 值的字符串，无可用值时返回默认值
     */
    public String getBestEcpm() {
        // A null list and an empty list both end in the fallback string. An empty list makes
        // selectHighestEcpmAd return null.
        List<AdInfo> highestEcpmAdCaches = getValidAdCaches();
        if (highestEcpmAdCaches == null) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        AdInfo topAd = selectHighestEcpmAd(highestEcpmAdCaches);
        if (topAd != null) {
            String ecpm = topAd.geteCPM();
            return TextUtils.isEmpty(ecpm) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ecpm;
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 非预加载模式下尝试从缓存获取就绪广告，成功时在主线程执行 actionIfReady，否则执行 fallbackOnDone。
     */
    protected AdCacheBase fetchAdOrFallback(boolean isInPlayOrder, boolean useSharedPoolParam, AdSessionInfo event, Runnable actionIfReady, Runnable fallbackOnDone) {
        // When isInPlayOrder is true, the cache lookup is skipped and the fallback always runs. In
        // every case exactly one of the two runnables is handed to ThreadHelper.runOnMain.
        if (!isInPlayOrder) {
            AdCacheBase readyAd = fetchFromCache(useSharedPoolParam, event); // 统一检查层级缓存
            if (readyAd.isReady()) { // 从缓存中获取到可用广告，返回缓存
                ThreadHelper.runOnMain(actionIfReady, true);
                return readyAd;
            }
        }

        ThreadHelper.runOnMain(fallbackOnDone, true);
        return this;
    }

    protected void markLoading() {
        state = STATE_LOADING;
        loadQueued = false;
        // Restarts the timeout, replacing any reset that was already pending.
        scheduleStateReset();
    }

    protected void markPreloading() {
        state = STATE_PRELOADING;
        loadQueued = false;
        scheduleStateReset();
    }

    protected void resetLoadState() {
        state = STATE_IDLE; // 切换到空闲
        // Cancels the pending timeout so it cannot later interrupt a load that starts after this
        // reset.
        mainHandler.removeCallbacksAndMessages(null); // 清空 Handler
    }

    /**
     * 检查广告缓存是否就绪（子类实现）。
     *
     * @return 是否就绪
     */
    protected abstract boolean isReady();

    /**
     * 按共享池或广告位查找其他已缓存的广告，找不到时返回自身。
     */
    protected AdCacheBase fetchFromCache(boolean useSharedPoolParam, AdSessionInfo event) {
        AdCacheBase ready;
        if (useSharedPoolParam) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ready = takeSharedCache(this);
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message2 = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            ready = takePlacementCache(this, placementId);
        }

        // If the manager returns this object itself, the lookup is treated as a miss, and the
        // caller checks this object's own readiness.
        if (ready != null) {
            if (ready != this) { // 找到缓存广告
                if (event != null) {
                    // Stamps the session with the placement that actually supplied the ad, so the
                    // caller can tell it came from another cache.
                    event.cachePlacementId = ready.placementId;
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ready.placementId;
                return ready;
            }
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return this;
    }

    /**
     * 开始加载广告。 开关关闭加载时直接返回；预加载期间有排队请求时立即加载；否则缓存未就绪时才加载。
     */
    protected void startLoad(Object adCache) {
        // When remote loading is disabled, nothing is loaded and the state is left unchanged.
        if (RemoteSwitch.isLoadDisabled()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        if (loadQueued) { // 预加载期间有排队的加载请求，立即重新加载
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Passing null listeners adds nothing to any callback list. What happens next depends
            // on the current state, for example a fresh load only when idle.
            loadAdWithListener(adCache, null, null);
            return;
        }

        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String msg = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Loads only when neither this cache nor any pooled or placement cache is ready. Because
        // the event is null, no session is stamped here.
        if (!fetchFromCache(useSharedPool, null).isReady()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            loadAdWithListener(adCache, null, null); // 无 listener 的加载
        }
    }

    // ================ 辅助方法 ================

    private AdCacheBase takeSharedCache(AdCacheBase current) { // 拉取共享池广告缓存
        AdCacheBase shared = findSharedCache(current);
        if (shared != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return shared;
        }
        return null;
    }

    private AdCacheBase takePlacementCache(AdCacheBase current, String placementId) { // 拉取位置层级缓存
        AdCacheBase placementAd = findPlacementCache(current, placementId);
        if (placementAd != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placementId
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return placementAd;
        }
        return null;
    }

    private AdCacheBase findSharedCache(AdCacheBase current) { // 查找共享池中的广告缓存
        // Pool lookup depends only on the ad type; the placement ID is not passed.
        AdCacheBase shared = AdCacheManager.getInstance().selectAd(adType, current);
        return shared;
    }

    private AdCacheBase findPlacementCache(AdCacheBase current, String placementId) { // 查找位置层级缓存
        AdCacheBase adCache = AdCacheManager.getInstance().selectAdForPlacement(adType, current, placementId);
        return adCache;
    }

    protected void updateEcpmMaps(List<AdInfo> validAdList) {
        // The winner is excluded by comparing network placement IDs, so any ad sharing the
        // winner's placement ID is excluded too. If the winner's ID is null, the first loop skips
        // only ads with a null ID, and the second loop does not run.
        AdInfo winningAd = AdCacheBase.selectHighestEcpmAd(validAdList);
        if (winningAd != null) {
            String winningPlacementId = winningAd.getNetworkPlacementId();
            for (AdInfo adInfo : biddingAdCaches) {
                if (!TextUtils.equals(winningPlacementId, adInfo.getNetworkPlacementId())) {
                    String biddingEcpmStr = adInfo.geteCPM();
                    if (!TextUtils.isEmpty(biddingEcpmStr)) {
                        double biddingEcpm = BaseAdAdapter.centsToYuan(biddingEcpmStr);
                        String key = BaseAdAdapter.resolveNetworkName(adInfo.getNetworkId(), adInfo.getNetworkName());
                        // For losing bidders the last value seen is kept (plain put, no max). The
                        // loop below, however, keeps the larger of the stored and the new value.
                        biddingEcpms.put(key, biddingEcpm);
                    }
                }
            }

            if (validAdList != null && winningPlacementId != null) {
                for (AdInfo adInfo : validAdList) {
                    if (!winningPlacementId.equals(adInfo.getNetworkPlacementId())) {
                        try {
                            String ecpmStr = adInfo.geteCPM();
                            if (!TextUtils.isEmpty(ecpmStr)) {
                                double eCPM = BaseAdAdapter.centsToYuan(ecpmStr);
                                String adMapUid = BaseAdAdapter.resolveNetworkName(adInfo.getNetworkId(), adInfo.getNetworkName());
                                int bidType = adInfo.getBidType();
                                // Bid types 0 and 1 go to the bidding map and every other type
                                // goes to the non-bidding map. Example: biddingEcpms holds 5.0 for
                                // a network key, and a valid ad with that key converts to 3.0, so
                                // 5.0 stays stored.
                                if (bidType == 0 || bidType == 1) {
                                    if (biddingEcpms.containsKey(adMapUid)) {
                                        Double currentEcpm = biddingEcpms.get(adMapUid);
                                        if (currentEcpm != null && currentEcpm > eCPM) {
                                            eCPM = currentEcpm;
                                        }
                                    }
                                    biddingEcpms.put(adMapUid, eCPM);
                                } else {
                                    if (nonBiddingEcpms.containsKey(adMapUid)) {
                                        Double currentEcpm = nonBiddingEcpms.get(adMapUid);
                                        if (currentEcpm != null && currentEcpm > eCPM) {
                                            eCPM = currentEcpm;
                                        }
                                    }
                                    nonBiddingEcpms.put(adMapUid, eCPM);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

    }

    private void scheduleStateReset() {
        mainHandler.removeCallbacksAndMessages(null);
        // If no callback resets the state within 60000 ms, the state returns to idle so the next
        // loadAdWithListener can start a load.
        mainHandler.postDelayed(() -> resetState(), 60000L); // 60秒
    }

    private void resetState() {
        // Unlike resetLoadState, this clears no handler messages, because it runs as the pending
        // message itself.
        state = STATE_IDLE;
    }

    /**
     * Returns null for a null or empty list. The first element seeds the maximum, and only a
     * strictly greater eCPM replaces it, so on a tie the earlier ad stays. Empty eCPM strings are
     * replaced with the fixed fallback string before the DecimalMath comparison.
     */
    public static AdInfo selectHighestEcpmAd(List<AdInfo> validAdCaches) {
        AdInfo topAd = null;
        if (validAdCaches != null) {
            for (AdInfo adCache : validAdCaches) {
                if (topAd == null) {
                    topAd = adCache;
                    continue;
                }
                String topEcpm = topAd.geteCPM();
                String candidateEcpm = adCache.geteCPM();
                // 空值时使用默认值
                if (TextUtils.isEmpty(topEcpm)) {
                    topEcpm = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                if (TextUtils.isEmpty(candidateEcpm)) {
                    candidateEcpm = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                if (DecimalMath.isGreaterThan(candidateEcpm, topEcpm)) {
                    topAd = adCache;
                }
            }
        }
        return topAd;
    }

    /**
     * Returns the live map, not a copy. Callers see later updates, and the map is cleared when the
     * next idle load starts.
     */
    public Map<String, Double> getBiddingEcpms() {
        return biddingEcpms;
    }

    public Map<String, Double> getNonBiddingEcpms() {
        return nonBiddingEcpms;
    }

    /**
     * 获取缓存中的有效广告列表（子类实现）。
     */
    public abstract List<AdInfo> getValidAdCaches();
}
