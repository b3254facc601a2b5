/*
 * Keeps two charging timestamps as one JSON string in a key-value store. load reads and parses
 * that string, and save serializes and writes it under the same key. load returns a fresh object
 * with both fields at 0 when nothing parses, and it returns null only for a null context.
 */
package com.syvetor.yyw.battery;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 充电状态缓存
 */
public class RechargeStatusCache {

    /**
     * The same key names both the store instance and the entry inside it, in load and in save.
     */
    public static final String CACHE_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    @JSONField(name = "lastChargingTime")
    public long lastChargingTime; // 上一次记录的时间戳

    // 最新充电时间
    @JSONField(name = "chargingTime")
    public long chargingTime;


    public static RechargeStatusCache load(Context context) {
        if (context == null) {
            return null;
        }
        
        String json = AppKvManager.getInstance().getMmkv(CACHE_KEY).getString(CACHE_KEY, null);
        RechargeStatusCache cache = JSON.parseObject(json, RechargeStatusCache.class);
        // When no stored value parses to an object, a new instance is returned, so callers only
        // need to check for null when the context was null.
        if (cache == null) {
            cache = new RechargeStatusCache();
        }
        
        return cache;
    }

    static boolean save(Context context, RechargeStatusCache cache) {
        if (context == null) {
            return false;
        }
        
        String json = JSON.toJSONString(cache);
        // The result is whatever encode reports, and false is also returned when the context is
        // null.
        return AppKvManager.getInstance().getMmkv(CACHE_KEY).encode(CACHE_KEY, json);
    }
}
