/*
 * Reads, saves and removes strings in one MMKV store, taking the key and value from fields of a
 * JSONObject. Every stored key is a decrypted prefix followed by the given key. readValue falls
 * back to PrefsHelper, while saveValue and removeValue act on MMKV alone.
 */
package com.syvetor.basis.storage;

import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.AppKvManager;
import com.syvetor.basis.utils.PrefsHelper;
import com.syvetor.vipgift.StringDecryptor;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonStorage {
    private static final String storeId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static String readValue(JSONObject params) {
        String key = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String defValue = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        String value = "";
        MMKV mmkv = AppKvManager.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            // If the store is unavailable, value stays "".
            value = mmkv.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, defValue);
        }

        // 如果数据相等，则从 PrefsHelper 取值
        if (defValue.equals(value)) {
            // Reached whenever MMKV yields the default, whether the key is absent or the stored
            // value equals it; with a null store and defValue "", "" equals "", so prefs are read
            // too.
            value = PrefsHelper.getInstance(AppContext.getContext()).getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, defValue);
        }
        return value;
    }

    public static boolean saveValue(JSONObject params) {
        String key = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String value = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        MMKV mmkv = AppKvManager.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            // Returns MMKV's own success flag; a missing store gives false.
            boolean encode = mmkv.encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key, value);
            return encode;
        } else {
            return false;
        }
    }

    public static void removeValue(JSONObject params) {
        String key = params.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        MMKV mmkv = AppKvManager.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            // Only the MMKV entry goes, so a PrefsHelper value under the same key is still
            // returned by readValue's fallback.
            mmkv.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key);
        }
    }
}
