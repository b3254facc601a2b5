/*
 * Lets one loader per placement actively load while later loaders for that placement wait behind
 * it. loadAd hands each request to a single background thread, where doLoadAd either lets the
 * loader go ahead (callback gets false) or holds it back (callback gets true). A reloading loader
 * becomes the leader of its placement's queue in workerQueues, and plain loaders queue behind that
 * leader. When the leader succeeds or fails, each waiting loader's startLoad is posted to the main
 * thread and the queue is dropped. A plain loader with no leader is recorded in loadingPositions
 * until its own load ends, and reloads for that placement answer true meanwhile.
 */
package com.syvetor.gzsyhsdk.ad2;

import android.text.TextUtils;

import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.gzsyhsdk.ad.EmptyAdListener;
import com.syvetor.gzsyhsdk.adcache.AdCacheManager;
import com.syvetor.gzsyhsdk.ad.platform.AdLoader;
import com.syvetor.gzsyhsdk.ad.source.result.ApiResult;
import com.syvetor.vipgift.StringDecryptor;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdRequestScheduler {

    /**
     * Maps a placement id to a map whose one key is the leading loader and whose value lists the
     * loaders waiting on it. An empty or absent map means there is no leader.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>>> workerQueues = new ConcurrentHashMap<>();
    /**
     * Placement ids with a plain, non-reloading load in flight. Each id is added just before that
     * load's callback and removed by its listener on success or error.
     */
    private final CopyOnWriteArrayList<String> loadingPositions = new CopyOnWriteArrayList<>();
    /**
     * One thread, so no two doLoadAd calls interleave their reads and edits of the maps and list.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private void doLoadAd(AdLoader adWorker, Callback<Boolean> callback) {
        String placementId = adWorker.getPlacementId();
        // Without a placement there is nothing to group by, so the caller gets false and nothing
        // is recorded.
        if (TextUtils.isEmpty(placementId)) {
            callback.accept(false);
            return;
        }

        // adWorker must be set before the key is stored, because equals and hashCode dereference
        // it.
        AdWorkerKey key = new AdWorkerKey();
        key.adWorker = adWorker;

        if (adWorker.isReloading()) {
            // A plain load for this placement is already running, so the reload gets true and is
            // not queued.
            if (loadingPositions.contains(placementId)) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String message = adWorker.getPlacementId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                callback.accept(true);
            } else {
                ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> workerList;
                if (workerQueues.containsKey(placementId)) {
                    workerList = workerQueues.get(placementId);
                    if (workerList == null) {
                        workerList = new ConcurrentHashMap<>();
                    }
                } else {
                    workerList = new ConcurrentHashMap<>();
                    workerQueues.put(placementId, workerList);
                }
                // No leader yet: this loader becomes the leader with an empty waiting list, and
                // its caller gets false.
                if (workerList.isEmpty()) {
                    workerList.put(key, new CopyOnWriteArrayList<>());
                    // On success and on error alike, every waiting loader is restarted on the main
                    // thread and the placement's queue is removed, so a later reload can lead
                    // again. Only success also passes the loader to AdCacheManager.
                    key.adWorker.addListener(new AdWorkerTask(adWorker) {
                        @Override
                        public void onAdLoaded() {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String message = adWorker.getPlacementId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            AdCacheManager.getInstance().addHolder(key.adWorker);
                            List<AdWorkerKey> waitWorkerList = findWorkerList(adWorker);
                            if (waitWorkerList == null) return;
                            for (AdWorkerKey workerKey : waitWorkerList) {
                                ThreadHelper.postAlwaysToMain(
                                        () -> workerKey.adWorker.startLoad()
                                );
                            }
                            workerQueues.remove(adWorker.getPlacementId());
                        }

                        @Override
                        public void onAdLoadError2(ApiResult errorInfo) {
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            String message = adWorker.getPlacementId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            List<AdWorkerKey> waitWorkerList = findWorkerList(adWorker);
                            if (waitWorkerList == null) return;
                            for (AdWorkerKey workerKey : waitWorkerList) {
                                ThreadHelper.postAlwaysToMain(
                                        () -> workerKey.adWorker.startLoad()
                                );
                            }
                            workerQueues.remove(adWorker.getPlacementId());
                        }
                    });
                    callback.accept(false);
                } else {
                    // A leader already exists; the caller gets true and this loader is not added
                    // to the waiting list.
                    callback.accept(true);
                }
            }
        } else {
            // Example: reloading loader A leads placement p, then plain loader B arrives. B lands
            // in A's list and gets true, and when A finishes, B.startLoad is posted to the main
            // thread.
            if (workerQueues.containsKey(placementId)) {
                ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> workerList = workerQueues.get(placementId);
                if (workerList != null && !workerList.isEmpty()) {
                    // Takes the first and only key as the leader. A missing waiting list is
                    // created here so the waiter is still recorded.
                    Iterator<AdWorkerKey> iterator = ((AbstractMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>>) workerList).keySet().iterator();
                    if (iterator.hasNext()) {
                        AdWorkerKey firstWorkerKey = iterator.next();
                        CopyOnWriteArrayList<AdWorkerKey> copyOnWriteArrayList = workerList.get(firstWorkerKey);
                        if (copyOnWriteArrayList == null) {
                            copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                            workerList.put(firstWorkerKey, copyOnWriteArrayList);
                        }
                        copyOnWriteArrayList.add(key);
                        callback.accept(true);
                        return;
                    }
                }
            }

            // No leader: this plain load goes ahead and marks the placement busy. Its listener
            // clears the mark on either outcome, using the placementId captured here.
            key.adWorker.addListener(new AdWorkerTask(adWorker) {
                @Override
                public void onAdLoaded() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String before = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadingPositions;
                    loadingPositions.remove(placementId);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String after = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadingPositions;
                }

                @Override
                public void onAdLoadError2(ApiResult errorInfo) {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String before = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadingPositions;
                    loadingPositions.remove(placementId);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String after = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadingPositions;
                }
            });
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String before = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadingPositions;
            // The mark is added before the callback answers false, so the next reload taken by the
            // executor already sees it.
            loadingPositions.add(placementId);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String after = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loadingPositions;
            callback.accept(false);
        }
    }

    public static AdRequestScheduler getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final AdRequestScheduler instance = new AdRequestScheduler();
    }

    /**
     * Map key that compares by the wrapped loader's equals and hashCode, so two keys for the same
     * loader collide.
     */
    private static class AdWorkerKey {
        private AdLoader adWorker;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AdWorkerKey)) return false;
            AdWorkerKey that = (AdWorkerKey) o;
            // 调用 AdLoader 的 equals 方法比较 adWorker
            return adWorker.equals(that.adWorker);
        }

        @Override
        public int hashCode() {
            return adWorker.hashCode();
        }
    }

    /**
     * EmptyAdListener subclass that keeps the loader it was registered on.
     */
    private static class AdWorkerTask extends EmptyAdListener {
        final AdLoader adWorker;

        public AdWorkerTask(AdLoader adWorker) {
            super();
            this.adWorker = adWorker;
        }
    }

    /**
     * Returns the waiting list of the placement's first key that has one. It returns null when the
     * placement is null or absent or its map is empty, and callers then restart nothing.
     */
    private List<AdWorkerKey> findWorkerList(AdLoader adWorker) {
        String placementId = adWorker.getPlacementId();
        if (placementId == null) {
            return null;
        }
        if (workerQueues.containsKey(placementId)) {
            ConcurrentHashMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>> workerList = workerQueues.get(placementId);
            if (workerList == null || workerList.isEmpty()) {
                return null;
            }
            for (AdWorkerKey workerKey : ((AbstractMap<AdWorkerKey, CopyOnWriteArrayList<AdWorkerKey>>) workerList).keySet()) {
                CopyOnWriteArrayList<AdWorkerKey> adWorkerKeys = workerList.get(workerKey);
                if (adWorkerKeys != null) {
                    return adWorkerKeys;
                }
            }
        }
        return null;
    }

    /**
     * Returns at once; the decision and the callback run later on the executor thread, not on the
     * caller's thread.
     */
    public void loadAd(AdLoader adWorker, Callback<Boolean> commonRunnable) {
        executor.execute(
                () -> doLoadAd(adWorker, commonRunnable)
        );
    }
}
