/*
 * Wraps a cached loader with the monotonic time it was cached and decides expiry. Reward ads
 * expire after 30 minutes and everything else after 45 minutes.
 */
package com.syvetor.gzsyhsdk.adcache;

import android.os.SystemClock;

import com.syvetor.basis.componentprovider.ad.bean.AInfoAdSourceType;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.load.atype.AType;

import java.util.concurrent.TimeUnit;

public class CacheItem {
    public final AdLoader holder;
    public final long cacheTime;

    public CacheItem(AdLoader aHolder, long cacheTime) {
        this.holder = aHolder;
        this.cacheTime = cacheTime;
    }

    public static CacheItem create(AdLoader aHolder) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so expiry
        // stays correct if the user changes the clock.
        return new CacheItem(aHolder, SystemClock.elapsedRealtime());
    }

    public static boolean isExpiredFor(AInfoAdSourceType aType, long cacheTime) {
        // Same thresholds as isExpired, but keyed by source type rather than by the loader's
        // params.
        long expiredTime = aType == AInfoAdSourceType.REWARD_VIDEO ? 30 : 45;
        return SystemClock.elapsedRealtime() - cacheTime >= TimeUnit.MINUTES.toMillis(expiredTime);
    }

    public boolean isExpired() {
        AdLoader.LoadParams loadParams = holder.getParams();
        // Missing params fall back to the 45-minute limit.
        boolean isRewardVideoADPos = loadParams != null && loadParams.adType == AType.REWARD;
        long expiredTime = isRewardVideoADPos ? 30L : 45L;
        // The comparison is inclusive: a reward item cached at 0 ms is expired at exactly
        // 1,800,000 ms.
        return SystemClock.elapsedRealtime() - cacheTime >= TimeUnit.MINUTES.toMillis(expiredTime);
    }
}
