/*
 * Keeps one TrafficPackage configuration both in memory and as a JSON string in MMKV, behind a
 * lazily created singleton. Writes update memory and storage together. Reads parse the stored JSON
 * only while the in-memory copy is null.
 */
package com.syvetor.wifi

import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.AppKvManager
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wifi.model.TrafficPackage

/**
 * @ClassName WiFiDischargeManagement
 */
class WiFiDischargeManagement {

    companion object {

        private val CACHE_KEY = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * SYNCHRONIZED lazy makes concurrent first calls share a single instance.
         */
        val instance: WiFiDischargeManagement by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WiFiDischargeManagement() }

    }

    /**
     * This runs when the object is constructed, so a previously saved config is available without
     * an explicit load.
     */
    private var cachedConfig: TrafficPackage? = getCachedConfig()

    /**
     * 保存配置到缓存
     * @param config 要保存的配置对象
     */
    fun setCachedConfig(config: TrafficPackage) {
        cachedConfig = config
        // The same decrypted string names both the MMKV instance and the key inside it.
        AppKvManager.getInstance().getMmkv(CACHE_KEY).encode(CACHE_KEY, JSON.toJSONString(config))
    }

    /**
     * 从缓存中获取配置，内存中没有时从 MMKV 中解析
     * @return 当前缓存的配置对象
     */
    fun getCachedConfig(): TrafficPackage? {
        if (cachedConfig == null) {
            // When nothing is stored, the "" default makes fastjson return null, so cachedConfig
            // stays null and the next call reads storage again.
            cachedConfig = JSON.parseObject(AppKvManager.getInstance().getMmkv(CACHE_KEY).decodeString(CACHE_KEY, ""), TrafficPackage::class.java)
        }
        return cachedConfig
    }

}
