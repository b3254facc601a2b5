/*
 * Reads per-slot settings from the JSON in AppConfig2's customArgs and picks the value assigned to
 * this device's current slot. Each setting's key comes from StringDecryptor. parseStringConfig
 * reads the key's text from the JSON, and resolveConfigValue splits it into entries of slot list
 * and value, keeping the first entry whose slot list DeviceIdHelper.containsCurrentSlot accepts.
 * The singleton caches the boolean, group name, threshold and delay in fields on their first
 * successful read, so later changes to customArgs are not seen by them, while isFlagEnabled
 * reparses on every call.
 */
package com.syvetor.yyw.config

import android.text.TextUtils
import com.syvetor.basis.autoclose.AppConfig2
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.deviceid.DeviceIdHelper
import com.syvetor.basis.net.NetConfigHelper
import com.syvetor.basis.utils.AppContext
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.manger.AppLaunchManager
import org.json.JSONObject

class YYWUserGroupTestManager private constructor() {

    companion object {
        /**
         * resolveConfigValue returns this when no entry matches, and loadThreshold and
         * loadDelayMillis then store -1.
         */
        private val fallbackValue: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls
         * share one instance.
         */
        private val lazyInstance: Lazy<YYWUserGroupTestManager> = lazy { YYWUserGroupTestManager() }

        /**
         * Obtains the singleton instance.
         *
         * 获取单例实现。
         */
        fun getInstance(): YYWUserGroupTestManager = lazyInstance.value
    }

    /**
     * Null only until the first getTestResult call, because parseBooleanConfig never returns null.
     */
    private var cachedTestResult: Boolean? = null
    /**
     * An empty result is not cached, so when nothing resolves, every call parses the JSON again.
     */
    private var cachedGroupName: String = ""
    /**
     * -2 means not loaded yet and -1 means no value for this slot.
     */
    private var cachedThreshold: Int = -2
    /**
     * Holds milliseconds, using the same -2 and -1 markers as cachedThreshold.
     */
    private var cachedDelayMillis: Int = -2

    fun getTestResult(): Boolean? {
        if (cachedTestResult == null) {
            val key = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val customArgs = AppConfig2.getInstance().customArgs
            cachedTestResult = parseBooleanConfig(key, customArgs)
        }
        return cachedTestResult
    }

    private fun loadGroupName(): String {
        if (cachedGroupName.isEmpty()) {
            val key = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val customArgs = AppConfig2.getInstance().customArgs
            cachedGroupName = parseStringConfig(key, customArgs)
        }
        return cachedGroupName
    }

    private fun loadThreshold(): Int {
        if (cachedThreshold == -2) {
            val key = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val customArgs = AppConfig2.getInstance().customArgs
            val value = parseStringConfig(key, customArgs)
            // An empty value occurs when customArgs is missing or unparsable, or when the net type
            // is empty.
            if (value.isEmpty() || value == fallbackValue) {
                cachedThreshold = -1
            } else {
                try {
                    // For example, "5" caches 5, but "abc" throws, is ignored and leaves -2, so
                    // the next call retries.
                    cachedThreshold = value.toInt()
                } catch (_: Exception) {
                }
            }
        }
        return cachedThreshold
    }

    private fun loadDelayMillis(): Int {
        if (cachedDelayMillis == -2) {
            try {
                val key = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val customArgs = AppConfig2.getInstance().customArgs
                val value = parseStringConfig(key, customArgs)
                if (value == fallbackValue) {
                    cachedDelayMillis = -1
                } else {
                    // The setting is in seconds, so "3" becomes 3000. A value that is neither
                    // fallbackValue nor a number throws, keeps -2 and is retried on the next call.
                    cachedDelayMillis = value.toInt() * 1000
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cachedDelayMillis
    }

    /**
     * A missing key gives optString's empty string, which still goes through resolveConfigValue,
     * while a JSON parse error or null input returns "" directly.
     */
    private fun parseStringConfig(localKey: String, json: String?): String {
        return if (json != null) {
            try {
                val configValue = JSONObject(json).optString(localKey)
                resolveConfigValue(configValue)
            } catch (e: Exception) {
                ""
            }
        } else ""
    }

    /**
     * The whole config text is treated as one slot list, without any value splitting.
     */
    private fun parseBooleanConfig(localKey: String, json: String?): Boolean {
        return if (json != null) {
            try {
                val configValue = JSONObject(json).optString(localKey)
                isValidValue(configValue)
            } catch (e: Exception) {
                false
            }
        } else false
    }

    /**
     * Returns "" when the net type is empty, before configValue is examined. Otherwise it returns
     * the first matching entry's value, or fallbackValue when none match. Entries that do not
     * split into exactly two parts are skipped.
     */
    fun resolveConfigValue(configValue: String?): String {
        // Nothing is resolved while the net type is empty.
        val netType = NetConfigHelper.getDeviceId(AppContext.getContext())
        if (TextUtils.isEmpty(netType)) {
            return ""
        }
        if (!configValue.isNullOrEmpty()) {
            try {
                val entries = configValue.split(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                for (entry in entries) {
                    val pair = entry.split(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    if (pair.size == 2) {
                        val slotValues = pair[0]
                        val assignedValue = pair[1]
                        if (isValidValue(slotValues)) {
                            return assignedValue
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fallbackValue
    }


    private fun isValidValue(slotValues: String): Boolean {
        return DeviceIdHelper.containsCurrentSlot(slotValues)
    }

    /**
     * Splits entries the same way as resolveConfigValue, but it skips the net-type check and
     * returns "" instead of fallbackValue.
     */
    private fun findMatchingValue(configValue: String?): String {
        if (!configValue.isNullOrEmpty()) {
            try {
                val pairs = configValue.split(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                for (pair in pairs) {
                    val keyValue = pair.split(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    if (keyValue.size == 2) {
                        val k = keyValue[0]
                        val v = keyValue[1]
                        if (isValidValue(k)) {
                            return v
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Same as [isTestGroup].
     */
    val isTestGroupEnabled: Boolean
        get() = isTestGroup

    /**
     * Compares the current group name with a fixed group value.
     */
    val isDefaultGroup: Boolean
        get() = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == loadGroupName()

    /**
     * Indicates whether the test flag is enabled.
     *
     * 指示测试标记是否开启。
     */
    val isFlagEnabled: Boolean
        get() = parseBooleanConfig(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), AppConfig2.getInstance().customArgs)

    /**
     * Updates the cached threshold.
     *
     * 更新阈值缓存。
     */
    fun setThreshold(threshold: Int) {
        // Passing -2 makes the next getThreshold reload the value from config.
        this.cachedThreshold = threshold
    }

    /**
     * For example, with getTimeF 10 s ago and a 30000 ms delay, this is true. A non-positive time,
     * or a negative (unset) delay with a forward clock, gives false.
     */
    val isWithinCooldown: Boolean
        get() {
            val timeF = AppCacheStore.getTimeF()
            if (timeF > 0L && System.currentTimeMillis() - timeF < loadDelayMillis()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - timeF) / 1000 + ""
                return true
            } else {
                return false
            }

        }

    /**
     * Like isTestGroup and isDefaultGroup, this compares the lazily loaded group name with a
     * string from StringDecryptor.
     */
    val isVipGroup: Boolean
        get() = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == loadGroupName()

    fun isEligibleForTest(): Boolean {
        // A negative delay covers both -1 (no value for this slot) and -2 (unparsable value).
        if (loadDelayMillis() < 0) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val scene = AppLaunchManager.getInstance().getCurrentOpenAppEntry() + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + AppLaunchManager.getInstance().isColdStartUp()
        // Only a cold start through one particular entry counts as eligible.
        val isColdEntry = AppLaunchManager.getInstance().getCurrentOpenAppEntry() == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) && AppLaunchManager.getInstance().isColdStartUp()
        if (isColdEntry) {
            val userComponent = ComponentManager.getInstance().getUserComponent()
            // VIP users are excluded even on the eligible cold start.
            val isVip = userComponent.isVip()
            if (isVip) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return false
            }
            return true
        }

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        return false
    }

    /**
     * Returns -1 when the slot has no value and -2 when the value could not be parsed.
     */
    fun getThreshold(): Int {
        return loadThreshold()
    }

    val isTestGroup: Boolean
        get() = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) == loadGroupName()
}
