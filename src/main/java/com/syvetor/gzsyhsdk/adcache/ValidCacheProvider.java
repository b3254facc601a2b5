/*
 * Reports the current best cached ad for a position as a list holding at most one ValidCache,
 * built from the loader's AdSlotInfo. It relies on AdCacheManager for selection, so a query also
 * prunes stale cache entries.
 */
package com.syvetor.gzsyhsdk.adcache;

import com.syvetor.basis.componentprovider.ad.bean.ValidCache;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.adloader.base.AdSlotInfo;

import java.util.ArrayList;
import java.util.List;

public class ValidCacheProvider {

    public static ValidCacheProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 检查广告位是否有缓存的广告
     *
     * @param position 广告位ID
     * @return 返回当前广告位的有效缓存
     */
    public List<ValidCache> getValidCaches(String position) {
        // hasHolder and peekHolder each run a full selection. The second call can still return
        // null, which the null check below handles.
        boolean hasCache = AdCacheManager.getInstance().hasHolder(position);
        List<ValidCache> caches = new ArrayList<>();
        if (hasCache){
            AdLoader holder = AdCacheManager.getInstance().peekHolder(position);
            if (holder != null){
                AdSlotInfo info = holder.getAdInfo();
                // A loader without AdSlotInfo contributes nothing, so the result is an empty list.
                if (info != null){
                    ValidCache cache = new ValidCache();
                    cache.adId = info.slotName;
                    cache.ecpm = info.ecpm;
                    // A missing source info gives a null adSource instead of failing.
                    cache.adSource = info.sourceInfo != null ? info.sourceInfo.getSourceType().getName() : null;
                    cache.adCode = info.requestId;
                    cache.cacheKey = info.scene;
                    cache.createdAt = String.valueOf(info.timestamp);
                    caches.add(cache);
                }
            }
        }
        return caches;
    }
    
    private static class SingletonHolder {
        private static final ValidCacheProvider INSTANCE = new ValidCacheProvider();
    }
    
    private ValidCacheProvider() {
    }
}
