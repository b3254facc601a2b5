/*
 * Keeps one ad object per ad slot id for each of five ad types, and picks the ready ad with the
 * highest ecpm among them. Callers first get an ad object through the matching get method, which
 * returns the one already stored for that slot id or creates, stores and returns a new one. Those
 * stored objects form the candidate pools that selectAdForPlacement later scans for one type at a
 * time. Every caller shares the same five maps through the single instance returned by
 * getInstance.
 */
package com.syvetor.gzsyhsdk.ad.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.syvetor.gzsyhsdk.common.DecimalMath;
import com.syvetor.gzsyhsdk.load.atype.AType;
import com.syvetor.gzsyhsdk.switches.RemoteSwitch;
import com.syvetor.hhbt.sdk.interstitial.TBSyveTorInterstitialRequest;
import com.syvetor.hhbt.sdk.natives.TBSyveTorNativeRequest;
import com.syvetor.hhbt.sdk.reward.TBSyveTorRewardRequest;
import com.syvetor.hhbt.sdk.splash.TBSyveTorSplashRequest;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存池
 */
public class AdCacheManager {

    /**
     * The JVM initializes this nested class only on the first getInstance call, so the single
     * instance is created lazily and thread-safely without explicit locking.
     */
    private static class InstanceHolder {
        private static final AdCacheManager instance = new AdCacheManager();
    }

    public static AdCacheManager getInstance() {
        return InstanceHolder.instance;
    }

    // 信息流广告 key=广告位id
    private final ConcurrentHashMap<String, AdCacheBase> infoFlowAdMap = new ConcurrentHashMap<String, AdCacheBase>();

    // 插屏广告 key=广告位id
    private final ConcurrentHashMap<String, AdCacheBase> interstitialAdMap = new ConcurrentHashMap<String, AdCacheBase>();

    // 全屏视频广告 key=广告位id
    private final ConcurrentHashMap<String, AdCacheBase> fullVideoAdMap = new ConcurrentHashMap<String, AdCacheBase>();

    // 开屏广告 key=广告位id
    private final ConcurrentHashMap<String, AdCacheBase> splashAdMap = new ConcurrentHashMap<String, AdCacheBase>();

    // 激励视频广告 key=广告位id
    private final ConcurrentHashMap<String, AdCacheBase> rewardAdMap = new ConcurrentHashMap<String, AdCacheBase>();


    /**
     * @param reqAType 广告类型
     * @param place    触发点
     * @return 已就绪且 ecpm 最高的广告，没有则为 null
     */
    public AdCacheBase selectAd(final AType reqAType, final AdCacheBase place) {
        // Passes null as forceEcpmPlacement, so TextUtils.isEmpty lets every cached ad of the
        // requested type into the candidate pool.
        return selectAdForPlacement(reqAType, place, null);
    }

    /**
     * 从同类型缓存中选出已就绪且 ecpm 最高的广告；forceEcpmPlacement 不为空时，候选池只限定为该 placement 的广告
     */
    public AdCacheBase selectAdForPlacement(final AType reqAType, final AdCacheBase place, final String forceEcpmPlacement) {
        // While this remote switch is on, selection always returns null without looking at place
        // or any cache.
        if (RemoteSwitch.isSecondaryEnabled()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + forceEcpmPlacement + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return null;
        }
        AdCacheBase bestAd = null;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String startMessage = this + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + reqAType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + forceEcpmPlacement
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // This is a live view of the map values; iterating a ConcurrentHashMap view never throws
        // ConcurrentModificationException but may or may not see entries put during the loop.
        final Collection<AdCacheBase> cacheAdList;
        if (reqAType == AType.INFO_FLOW) {
            cacheAdList = infoFlowAdMap.values();
        } else if (reqAType == AType.INTERSTITIAL) {
            cacheAdList = interstitialAdMap.values();
        } else if (reqAType == AType.FULL_VIDEO) {
            cacheAdList = fullVideoAdMap.values();
        } else if (reqAType == AType.SPLASH) {
            cacheAdList = splashAdMap.values();
        } else if (reqAType == AType.REWARD) {
            cacheAdList = rewardAdMap.values();
        } else {
            // For any other AType no pool is scanned, so only place itself can be returned.
            cacheAdList = null;
        }

        // 当前 place 已就绪时先作为候选
        if (place.isReady()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String currentMessage = place
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reqAType
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + forceEcpmPlacement
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            bestAd = place;
        }

        if (cacheAdList != null) {
            for (AdCacheBase adCache : cacheAdList) {
                // The reference check keeps place from being compared with itself. With a
                // non-empty forceEcpmPlacement, each cached entry is called with equals on its
                // placementId, so that field must not be null.
                final boolean inScope = adCache != place
                        && (TextUtils.isEmpty(forceEcpmPlacement)
                        || adCache.placementId.equals(forceEcpmPlacement));
                if (!inScope) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String skipMessage = adCache + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + adCache.placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    continue;
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String candidateMessage = adCache + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + adCache.placementId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (adCache.isReady()) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String readyMessage = adCache + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + reqAType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + forceEcpmPlacement
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    // The first ready candidate becomes the best with no ecpm comparison.
                    if (bestAd == null) {
                        bestAd = adCache;
                    } else {
                        final String bestEcpm = bestAd.getBestEcpm();
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String bestMessage = bestAd + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + reqAType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestEcpm;
                        final String next = adCache.getBestEcpm();
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String nextMessage = adCache + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                + reqAType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + next;
                        // Only a strictly greater ecpm replaces the current best, so ties keep the
                        // earlier one. Example: place ready at "2.10", then A at "3.00" replaces
                        // it and B at "3.00" does not; since map iteration order is not defined,
                        // which of two equal entries wins can vary.
                        if (DecimalMath.isGreaterThan(next, bestEcpm)) {
                            bestAd = adCache;
                        }
                    }
                }
            }
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String resultMessage = bestAd + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + reqAType + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // null when neither place nor any in-scope cached ad is ready.
        return bestAd;
    }

    /**
     * 为插屏广告获取缓存的实体
     */
    public InterstitialAdapter getInterstitialAd(Activity currentActivity, String codeSlotId, TBSyveTorInterstitialRequest hhbtAdRequest) {
        // Returns the stored object for this slot id, so currentActivity and hhbtAdRequest are
        // used only on the first call for a slot; later calls with another activity get back the
        // first object. The cast requires that this map holds only InterstitialAdapter values.
        if (interstitialAdMap.containsKey(codeSlotId)) {
            InterstitialAdapter adCache = (InterstitialAdapter) interstitialAdMap.get(codeSlotId);
            if (adCache != null) {
                return adCache;
            }
        }

        // The same adapter class serves full-screen video too; the AType passed here is what marks
        // this one as interstitial.
        InterstitialAdapter adDefault = new InterstitialAdapter(AType.INTERSTITIAL, currentActivity, hhbtAdRequest);
        interstitialAdMap.put(codeSlotId, adDefault);
        return adDefault;
    }

    /**
     * 为信息流广告获取缓存的实体
     */
    public NativeAdAdapter getNativeAd(Activity act, String adCodeSlotId, TBSyveTorNativeRequest hhbtAdRequest) {
        // Same get-or-create pattern as getInterstitialAd, keyed by adCodeSlotId in the info-flow
        // map.
        if (infoFlowAdMap.containsKey(adCodeSlotId)) {
            NativeAdAdapter ncc = (NativeAdAdapter) infoFlowAdMap.get(adCodeSlotId);
            if (ncc != null) {
                return ncc;
            }
        }

        // Unlike the interstitial adapter, this constructor takes no AType.
        NativeAdAdapter nativeAdCache = new NativeAdAdapter(act, hhbtAdRequest);
        infoFlowAdMap.put(adCodeSlotId, nativeAdCache);
        return nativeAdCache;
    }

    /**
     * 为全屏视频广告获取缓存的实体
     */
    public InterstitialAdapter getFullVideoAd(Activity currentActivity, String codeSlotId, TBSyveTorInterstitialRequest hhbtAdRequest) {
        // Full-screen video uses its own map, so one slot id can hold both an interstitial and a
        // full-screen video object without clashing.
        if (fullVideoAdMap.containsKey(codeSlotId)) {
            InterstitialAdapter adCache = (InterstitialAdapter) fullVideoAdMap.get(codeSlotId);
            if (adCache != null) {
                return adCache;
            }
        }

        // Built with AType.FULL_VIDEO, which is the only difference from the object
        // getInterstitialAd creates.
        InterstitialAdapter fullVideoAdCache = new InterstitialAdapter(AType.FULL_VIDEO, currentActivity, hhbtAdRequest);
        fullVideoAdMap.put(codeSlotId, fullVideoAdCache);
        return fullVideoAdCache;
    }

    /**
     * 为开屏广告获取缓存的实体
     */
    public SplashAdWrapper getSplashAd(Activity currentActivity, String codeSlotId, TBSyveTorSplashRequest hhbtAdRequest) {
        // Same get-or-create pattern; the cast requires that this map holds only SplashAdWrapper
        // values.
        if (splashAdMap.containsKey(codeSlotId)) {
            SplashAdWrapper adCache = (SplashAdWrapper) splashAdMap.get(codeSlotId);
            if (adCache != null) {
                return adCache;
            }
        }

        final SplashAdWrapper splashAdWrapper = new SplashAdWrapper(currentActivity, hhbtAdRequest);
        splashAdMap.put(codeSlotId, splashAdWrapper);
        return splashAdWrapper;
    }

    /**
     * 为激励视频广告获取缓存的实体
     */
    public RewardAdWrapper getRewardAd(Activity currentActivity, String codeSlotId, TBSyveTorRewardRequest hhbtAdRequest) {
        // Same get-or-create pattern; the cast requires that this map holds only RewardAdWrapper
        // values.
        if (rewardAdMap.containsKey(codeSlotId)) {
            RewardAdWrapper rewardAdCache = (RewardAdWrapper) rewardAdMap.get(codeSlotId);
            if (rewardAdCache != null) {
                return rewardAdCache;
            }
        }

        // Stored under the slot id so later calls and selectAdForPlacement with AType.REWARD see
        // this same object.
        final RewardAdWrapper rewardAdCache = new RewardAdWrapper(currentActivity, hhbtAdRequest);
        rewardAdMap.put(codeSlotId, rewardAdCache);
        return rewardAdCache;
    }
}
