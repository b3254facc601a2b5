/*
 * Looks up remote configuration strings by key and falls back to the key itself. On first use,
 * getConfigValue reads the custom-args JSON from AppConfig2 and takes one field from it.
 * parseValueGroup then picks the value tagged for the device's current slot, and that value is
 * parsed as a JSON string map and cached. getInstance returns the single instance, so every caller
 * shares one cache.
 */
package com.syvetor.basis.ad;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syvetor.basis.autoclose.AppConfig2;
import com.syvetor.basis.deviceid.DeviceIdHelper;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.vipgift.StringDecryptor;

import java.util.Map;

import org.json.JSONObject;

public class RemoteConfig {

    private static final String CONFIG_NAME;

    private Map<String, String> cache;

    /**
     * The JVM initialises this holder once, on the first getInstance call, so the instance is
     * created lazily.
     */
    private static class SingletonHolder {
        private static final RemoteConfig INSTANCE = new RemoteConfig();
    }

    public static RemoteConfig getInstance() {
        return RemoteConfig.SingletonHolder.INSTANCE;
    }

    static {
        CONFIG_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns null when no network device id is available. Returns a decrypted default when the
     * group is empty or no pair matches. Otherwise returns the value of the first pair whose name
     * DeviceIdHelper.containsCurrentSlot accepts; pairs that do not split into exactly two parts
     * are skipped.
     */
    private String parseValueGroup(String base64ValueGroup) {
        String networkId = NetConfigHelper.getDeviceId(AppContext.getContext());
        if (TextUtils.isEmpty(networkId)) {
            return null;
        }
        if (TextUtils.isEmpty(base64ValueGroup)) {
            networkId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            return networkId;
        }
        String[] pairs = base64ValueGroup.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        for (String pair : pairs) {
            String[] partialPair = pair.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (partialPair.length != 2) {
                continue;
            }
            String preName = partialPair[0];
            String value = partialPair[1];
            if (DeviceIdHelper.containsCurrentSlot(preName)) {
                return value;
            }
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 返回 key 对应的远程配置值，没有配置时返回 key 本身
     */
    public String getConfigValue(String key) {
        // After a parse failure or an empty group the cache stays null, so the lookup runs again
        // on each later call.
        if (cache == null) {
            try {
                String customArgs = AppConfig2.getInstance().getCustomArgs();
                JSONObject jsonObject = new JSONObject(customArgs);
                String base64ValueGroup = jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
                String valueGroup = parseValueGroup(base64ValueGroup);
                String debugLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + valueGroup;

                if (!TextUtils.isEmpty(valueGroup)) {
                    cache = JSON.parseObject(valueGroup, new TypeReference<Map<String, String>>() {
                    });
                }
            } catch (Exception e) {
                // ignore
            }
        }
        if (cache == null || cache.isEmpty()) {
            return key;
        }
        // A key mapped to null also falls back: with cache {title: Hi}, key title gives Hi and key
        // other gives other.
        if (cache.containsKey(key)) {
            String value = cache.get(key);
            if (value != null) {
                String debugLabel = key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + value;
                return value;
            }
        }
        return key;
    }

}
