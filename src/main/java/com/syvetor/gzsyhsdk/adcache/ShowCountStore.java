/*
 * Reads and writes ad show counters, by position and by type, as JSON strings in an MMKV store
 * through fastjson. Reads never return a null map: missing data, parse failures or absent fields
 * produce fresh objects stamped with the current time. Saves are queued on a background executor
 * and errors are swallowed. A get followed by a save of the same object is the intended update
 * path.
 */
package com.syvetor.gzsyhsdk.adcache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.threading.BackgroundExecutor;
import com.syvetor.vipgift.StringDecryptor;

import java.util.concurrent.ConcurrentHashMap;

public class ShowCountStore {
    /**
     * Storage keys are produced by StringDecryptor once, at class load.
     */
    private static final String AD_POSITION_CACHE_COUNT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String AD_TYPE_CACHE_COUNT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 从本地存储读取广告位的展示次数Map
     */
    @NonNull
    public static AdPositionShowCount getAdPositionShowCount() {
        AdPositionShowCount mAdPositionCurrentShowCount = null;
        try {
            String showCountStr = AppKvManager.getInstance()
                    .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).decodeString(AD_POSITION_CACHE_COUNT_KEY);
            // An empty or absent stored string skips parsing and falls through to the defaults.
            if (!TextUtils.isEmpty(showCountStr)) {
                mAdPositionCurrentShowCount = JSON.parseObject(showCountStr, AdPositionShowCount.class);
            }
        } catch (Exception ignored) {
        }

        // A fresh record gets the current wall-clock time as its creation time.
        if (mAdPositionCurrentShowCount == null) {
            mAdPositionCurrentShowCount = new AdPositionShowCount();
            mAdPositionCurrentShowCount.creationTime = System.currentTimeMillis();
            mAdPositionCurrentShowCount.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON may lack the map field, so it is filled separately even when parsing
        // succeeded.
        if (mAdPositionCurrentShowCount.adPositionCurrentShowCounts == null) {
            mAdPositionCurrentShowCount.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }

        return mAdPositionCurrentShowCount;
    }

    /**
     * 从本地存储读取广告类型的展示次数Map
     */
    public static AdTypeShowCount getAdTypeShowCount() {
        AdTypeShowCount adTypeShowCount = null;
        try {
            // The stored string goes straight to the parser. Any exception, or a null parse
            // result, ends in the defaults below.
            adTypeShowCount = JSON.parseObject(AppKvManager.getInstance()
                    .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).decodeString(AD_TYPE_CACHE_COUNT_KEY),
                    ShowCountStore.AdTypeShowCount.class);
        } catch (Exception ignored) {
        }

        if (adTypeShowCount == null) {
            adTypeShowCount = new AdTypeShowCount();
            adTypeShowCount.creationTime = System.currentTimeMillis();
            adTypeShowCount.todayTypeShowCounts = new ConcurrentHashMap<>();
            adTypeShowCount.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // Each map is checked on its own because stored JSON may carry only one of them.
        if (adTypeShowCount.todayTypeShowCounts == null) {
            adTypeShowCount.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (adTypeShowCount.totalTypeShowCounts == null) {
            adTypeShowCount.totalTypeShowCounts = new ConcurrentHashMap<>();
        }

        return adTypeShowCount;
    }


    /**
     * 在后台保存广告位展示次数到本地存储
     * adPositionCurrentShowCount 当前广告位的展示次数
     */
    public static void saveAdPositionShowCount(AdPositionShowCount adPositionCurrentShowCount) {
        // The object is serialized when the task runs, not when this is called. Changes made in
        // between are saved, and concurrent callers may write in either order.
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                AppKvManager.getInstance()
                        .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .encode(AD_POSITION_CACHE_COUNT_KEY, JSON.toJSONString(adPositionCurrentShowCount));
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * 在后台保存广告类型展示次数到本地存储
     */
    public static void saveAdTypeShowCount(AdTypeShowCount adTypeShowCount) {
        // Same deferred serialization and silent failure as the position save.
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                AppKvManager.getInstance()
                        .getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .encode(AD_TYPE_CACHE_COUNT_KEY, JSON.toJSONString(adTypeShowCount));
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * The JSONField names set the stored JSON keys. Renaming them leaves counters saved under the
     * old names unread.
     */
    public static class AdPositionShowCount {   //记录广告位置的当前展示次数
        /**
         * 创建时间
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * 数据缓存map <key广告位置 ：value当前展示次数>
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCounts;

    }

    public static class AdTypeShowCount {
        /**
         * 创建时间
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * Keys and values are integers. Both maps are serialized under the names given here.
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
    }
}
