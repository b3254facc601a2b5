/*
 * Keeps one JSON string in an MMKV store obtained from AppKvManager and reads it back, either raw
 * or parsed by fastjson into a PopupCacheInfo. The store name and the key both come from
 * StringDecryptor.decrypt when the class is initialised.
 */
package com.syvetor.basis.componentprovider.ad;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

public class PopupCache {
    /**
     * Every read and write passes this same store name to getMmkv, so readJson sees what saveJson
     * wrote.
     */
    private static final String cacheFileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String dataKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    /***
     * 读取缓存的 JSON 字符串
     */
    public static String readJson(){
        MMKV mmkv = AppKvManager.getInstance().getMmkv(cacheFileName);
        // When getMmkv returns null, reads fall back to the empty string and writes are dropped
        // without error.
        if(mmkv != null){
            return mmkv.decodeString(dataKey, "");
        }
        return "";
    }
    public static void saveJson(String json){
        MMKV mmkv = AppKvManager.getInstance().getMmkv(cacheFileName);
        if(mmkv != null){
            mmkv.encode(dataKey, json);
        }
    }

    public static PopupCacheInfo readInfo(){

        String json = readJson();
        try {
            // Any exception from parsing is swallowed and becomes null, so callers of readInfo
            // must check for null.
            return JSON.parseObject(json,PopupCacheInfo.class);
        } catch (Exception e) {

            return null;
        }

    }
}
