/*
 * Supplies the ad config item for an ad position. A config less than an hour old answers from
 * memory; otherwise AdEcpmRequest fetches the list. Only one fetch runs at a time: callers that
 * arrive meanwhile queue their callbacks, and all of them are called back when that request ends.
 * A non-empty response is saved to MMKV and becomes cachedConfig. On an error or an empty or
 * unparseable response, the last saved JSON is parsed again instead. Matched items are kept per
 * position in positionCache, which nothing here clears, so a position keeps its first match across
 * later refreshes.
 */
package com.syvetor.gzsyhsdk.ad.config;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.callback.Callback;
import com.syvetor.basis.deviceid.DeviceIdHelper;
import com.syvetor.basis.utils.threading.ThreadHelper;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.gzsyhsdk.ad.platform.AdEcpmRequest;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 广告配置管理器
 * 负责从服务器拉取广告配置列表，按广告位匹配后缓存
 */
public class AdConfigManager {
    private static final String DEFAULT_KEY = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    /**
     * MMKV key under which onConfigResponse stores the raw config JSON and readCachedConfig reads
     * it back.
     */
    private static final String CACHE_KEY = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
    // 缓存有效期1小时(3600000L毫秒)
    private static final long CACHE_DURATION_MS = 3600000L;

    // 缓存的广告配置
    private AdConfigResponse cachedConfig;
    // 上次获取时间（SystemClock.elapsedRealtime）
    private long lastFetchTime = -1L;
    // 是否正在请求配置，避免重复发起请求
    private final AtomicBoolean loading = new AtomicBoolean(false);
    // 多个监听回调列表，配置请求结束后统一回调
    private final List<Callback<AdConfigResponse>> callbacks = new CopyOnWriteArrayList<>();
    // 匹配缓存：按广告位ID缓存匹配结果
    private final ConcurrentHashMap<String, AdConfigResponse.AdConfigItem> positionCache = new ConcurrentHashMap<>();

    // 通过MMKV持久化保存配置
    private final MMKV kvStore = AppKvManager.getInstance().getMmkv(StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    ));

    // 广告请求器
    private final AdEcpmRequest adRequester = AdEcpmRequest.getInstance();

    /**
     * 获取单例实例
     */
    public static AdConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 懒加载单例实现
     */
    private static class InstanceHolder {
        /**
         * Class initialization runs once, on the first getInstance call, so every caller shares
         * this one instance.
         */
        private static final AdConfigManager INSTANCE = new AdConfigManager();
    }

    /**
     * 获取指定广告位的广告配置
     * @param appPosId 广告位ID
     * @param callback 回调获取配置
     */
    public void getAdItem(String appPosId, Callback<AdConfigResponse.AdConfigItem> callback) {
        // A null position id is answered with null at once, on the caller's thread, with no fetch.
        if (appPosId == null) {
            callback.accept(null);
            return;
        }

        // 本地持有配置，且未过期直接返回
        if (lastFetchTime != -1L && SystemClock.elapsedRealtime() - lastFetchTime < CACHE_DURATION_MS && cachedConfig != null) {
            // A hit here calls back synchronously on the caller's thread. A miss on a fresh config
            // falls through to loadConfig, which hands back the same cachedConfig, so the caller
            // still gets null, now on the main thread.
            AdConfigResponse.AdConfigItem cached = findItem(appPosId, cachedConfig);
            if (cached != null) {
                callback.accept(cached);
                return;
            }
        }

        // Unlike the cache hit above, this path always delivers the result through
        // ThreadHelper.runOnMain.
        loadConfig(new Callback<AdConfigResponse>() {
            @Override
            public void accept(AdConfigResponse adConfigBean) {
                // 切换到主线程回调
                ThreadHelper.runOnMain(() -> {
                    callback.accept(findItem(appPosId, adConfigBean));
                }, true);
            }
        });
    }

    /**
     * 预加载配置，缓存未过期时不重新拉取
     */
    public void refreshConfig() {
        // A null callback registers no listener, so the fetch only fills the cache.
        loadConfig(null);
    }

    /**
     * 加载配置(从缓存或网络)
     */
    private void loadConfig(Callback<AdConfigResponse> callback) {
        // 1小时内直接使用缓存配置
        if (lastFetchTime != -1L && SystemClock.elapsedRealtime() - lastFetchTime < CACHE_DURATION_MS && cachedConfig != null) {
            // A fresh cache is handed back synchronously, without posting to the main thread.
            if (callback != null) callback.accept(cachedConfig);
            return;
        }
        // 请求配置，完成后调用callback(注意:可能为null)
        ThreadHelper.runOnMain(() -> fetchConfig(callback), false);
    }

    private void fetchConfig(Callback<AdConfigResponse> callback) {
        // The callback is queued before the loading check, so a caller arriving during an
        // in-flight request is served by that request's dispatch.
        if (callback != null) callbacks.add(callback);
        // Only the caller that flips loading from false to true starts requestConfig; the others
        // just wait in callbacks.
        if (loading.compareAndSet(false, true)) {// 仅允许一个请求在进行中
            requestConfig(new Callback<AdConfigResponse>() {
                @Override
                public void accept(AdConfigResponse aConfigBean) {
                    ThreadHelper.runOnMain(() -> finishLoad(aConfigBean), true);
                }
                // 加载完成后,回调所有加载监听
                private void finishLoad(AdConfigResponse config) {
                    // Dispatch is posted before loading is reset, so a new fetch may start before
                    // the queued callbacks have run.
                    ThreadHelper.runOnMain(() -> dispatchCallbacks(config), true);
                    loading.set(false);
                }
                private void dispatchCallbacks(AdConfigResponse config) {
                    for (Callback<AdConfigResponse> callback : callbacks)
                        ThreadHelper.runOnMain(() -> callback.accept(config), true);
                    callbacks.clear();
                }
            });
        }
    }

    /**
     * 查找指定广告位配置，优先从缓存查找
     * @param adPosId 广告位ID
     * @param config 配置数据
     * @return 找到的配置项，未找到返回null
     */
    private AdConfigResponse.AdConfigItem findItem(String adPosId, AdConfigResponse config) {
        // 优先从缓存查找
        if (positionCache.containsKey(adPosId)) {
            AdConfigResponse.AdConfigItem cachedItem = positionCache.get(adPosId);
            if (cachedItem != null) {
                return cachedItem;
            }
        }

        // 缓存中没有则遍历配置列表
        if (config == null || config.adConfigs == null) return null;

        // The first item in list order whose adPosId matches and whose userGroup passes
        // containsCurrentSlot wins. For example, with two "A" entries, the earlier matching one is
        // returned and cached.
        for (AdConfigResponse.AdConfigItem item : config.adConfigs) {
            if (adPosId.equals(item.adPosId)
                    && DeviceIdHelper.containsCurrentSlot(item.userGroup)) {
                // 找到并缓存
                positionCache.put(adPosId, item);
                return item;
            }
        }

        // A miss is not cached, so the next lookup scans the list again.
        return null;
    }

    /**
     * 从服务器获取广告配置
     * @param callback 获取结果回调
     */
    private void requestConfig(Callback<AdConfigResponse> callback) {
        // Both the success listener and the error listener end by calling callback.accept, with
        // the parsed config or a fallback.
        adRequester.fetchAdConfig(response -> onConfigResponse(callback, response), error -> onConfigError(callback, error));
    }

    private void onConfigResponse(Callback<AdConfigResponse> callback, JSONObject response) {
        try {
            String strJson = response.optString(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{})
            );
            AdConfigResponse aConfigBean = JSON.parseObject(strJson, AdConfigResponse.class);
            // Only a non-empty list refreshes the disk copy, cachedConfig and lastFetchTime. A
            // fallback leaves the timestamp alone, so the next call fetches again.
            if (aConfigBean != null && aConfigBean.adConfigs != null && !aConfigBean.adConfigs.isEmpty()) {
                // 持久化缓存
                kvStore.encode(CACHE_KEY, strJson);

                // 刷新本地配置
                cachedConfig = aConfigBean;
                lastFetchTime = SystemClock.elapsedRealtime();

                callback.accept(aConfigBean);
                return;
            }
        } catch (Exception ignored) {
        }

        // 失败时从缓存读配置，可能为null
        callback.accept(readCachedConfig());
    }

    /**
     * The error details are not used; any failure falls back to the saved JSON.
     */
    private void onConfigError(Callback<AdConfigResponse> callback, VolleyError error) {
        // 失败时从缓存读配置，可能为null
        callback.accept(readCachedConfig());
    }

    private AdConfigResponse readCachedConfig() {
        // A missing entry or a parse failure ends in null.
        String savedJson = kvStore.decodeString(CACHE_KEY, null);

        try {
            return JSON.parseObject(savedJson, AdConfigResponse.class);
        } catch (Exception ignored) {
        }

        return null;
    }
}
