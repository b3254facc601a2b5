/*
 * Keeps a process-wide cache of ad loaders, grouped by placement id in a concurrent map of
 * copy-on-write lists, each loader wrapped in a CacheItem with its cache time. addHolder appends a
 * loader after detaching its listeners. peekHolder and pollHolder both run selectBestHolder, which
 * prunes stale entries from the shared list and picks the highest-ecpm survivor. Only pollHolder
 * removes the chosen entry. Either method returns a loader only when its source result reports
 * ready.
 */
package com.syvetor.gzsyhsdk.adcache;

import android.text.TextUtils;

import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.adloader.base.AbstractAdLoader;
import com.syvetor.gzsyhsdk.adloader.base.AdSlotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCacheManager {
    /**
     * Placement id to cached items. The list objects are shared, so pruning inside
     * selectBestHolder changes the cached contents directly.
     */
    protected final Map<String, CopyOnWriteArrayList<CacheItem>> holderMap = new ConcurrentHashMap<>();

    /**
     * Expired, already shown or still loading items are dropped. Among the rest, the first one
     * found is kept unless a later item has a strictly higher ecpm. For ecpm values 10, 20, 20,
     * the choice moves from the first to the second item and stays there on the tie. If either
     * side has no AdSlotInfo, no comparison is made and the current best stays.
     */
    private CacheItem selectBestHolder(List<CacheItem> aHolders) {
        List<CacheItem> removeHolders = new ArrayList<>();
        CacheItem bestHolder = null;

        for (CacheItem item : aHolders) {
            if (item.isExpired()
                    || item.holder.isShown()
                    || item.holder.isLoading()
            ) {
                removeHolders.add(item);
                continue;
            }

            if (bestHolder == null) {
                bestHolder = item;
                continue;
            }

            // 只有 ecpm 更高时才替换当前最优
            AdSlotInfo otherAdInfo = item.holder.getAdInfo();
            AdSlotInfo bestAdInfo = bestHolder.holder.getAdInfo();
            if (otherAdInfo == null || bestAdInfo == null
                    || !(otherAdInfo.ecpm > bestAdInfo.ecpm)) {
                continue;
            }
            bestHolder = item;
        }
        // Removal happens after the loop, so the list is not changed while it is being iterated.
        aHolders.removeAll(removeHolders);
        if (bestHolder == null) {
            return null;
        }
        return bestHolder;
    }

    /**
     * 存入新的 Adloader 到缓存中
     */
    public void addHolder(AdLoader aHolder) {
        String placementId = aHolder.getPlacementId();
        // A loader without a placement id cannot be keyed, so it is not cached at all.
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        // Callbacks attached during the earlier load are cleared before the loader sits in the
        // cache.
        aHolder.clearListeners();

        CopyOnWriteArrayList<CacheItem> holders = null;
        if (holderMap.containsKey(placementId)) {
            holders = holderMap.get(placementId);
        }
        if (holders == null) {
            holders = new CopyOnWriteArrayList<>();
        }

        holders.add(CacheItem.create(aHolder));
        holderMap.put(placementId, holders);
    }


    /**
     * 查看当前广告位置 是否有缓存的 AdLoader
     *
     * @param adposId 当前广告位置
     * @return 返回广告位置的 AdLoader
     */
    public AdLoader peekHolder(String adposId) {
        if (!holderMap.containsKey(adposId)) {
            return null;
        }

        CopyOnWriteArrayList<CacheItem> aHolders = holderMap.get(adposId);
        if (aHolders == null || aHolders.isEmpty()) {
            return null;
        }

        // Peeking is not read-only: stale items are removed from the list here too.
        CacheItem bestHolder = selectBestHolder(aHolders);
        holderMap.put(adposId, aHolders);

        if (bestHolder == null){
            return null;
        }

        // A best item whose source result is missing or not ready yields null, but it stays cached
        // for later calls.
        AbstractAdLoader adLoader = bestHolder.holder.getSourceResult();
        if (adLoader != null && adLoader.isReady()){
            return bestHolder.holder;
        }else {
            return null;
        }
    }


    /**
     * Initialization-on-demand holder: the JVM creates the instance on first getInstance call,
     * under class-loading guarantees.
     */
    private static class SingletonHolder {
        private static final AdCacheManager holderInstance = new AdCacheManager();
    }

    public static AdCacheManager getInstance() {
        return SingletonHolder.holderInstance;
    }

    private AdCacheManager() {
    }


    public AdLoader pollHolder(String adposId) {
        if (!holderMap.containsKey(adposId)) {
            return null;
        }

        CopyOnWriteArrayList<CacheItem> aHolders = holderMap.get(adposId);
        if (aHolders == null || aHolders.isEmpty()) {
            return null;
        }

        CacheItem bestHolder = selectBestHolder(aHolders);
        // The chosen item is removed before the readiness check, so a not-ready best item is
        // discarded and null is returned.
        aHolders.remove(bestHolder);
        holderMap.put(adposId, aHolders);

        if (bestHolder == null){
            return null;
        }

        AbstractAdLoader adLoader = bestHolder.holder.getSourceResult();
        if (adLoader != null && adLoader.isReady()){
            return bestHolder.holder;
        }else {
            return null;
        }
    }

    /**
     * 查看广告是否存在缓存
     *
     * @return true 存在缓存
     */
    public boolean hasHolder(String adposId) {
        // Goes through peekHolder, so this check also prunes stale items and needs a ready loader
        // to return true.
        AdLoader peekHolder = peekHolder(adposId);
        boolean hasHolder = peekHolder != null;
        return hasHolder;
    }
}
