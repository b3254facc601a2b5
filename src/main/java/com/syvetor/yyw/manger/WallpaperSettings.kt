/*
 * Keeps a single shared WallpaperSettings that caches three values read from JsonStorage: a
 * numeric value string, a code string and a three-state flag. Each read builds a one-entry
 * JSONObject as the query for JsonStorage.readValue, and empty results leave the caches unchanged.
 * syncWithWallpaper links them: once the flag resolves to true, it resets WallpaperManager2's
 * renderer and then hands fetchValue() to showRedPocket. The enabled and pushHandled switches are
 * plain setters with no reads from storage.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.storage.JsonStorage
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.wallpager.WallpaperManager2
import org.json.JSONObject

class WallpaperSettings private constructor() {
    companion object {
        /**
         * InstanceHolder's object initializer builds the one WallpaperSettings, and it runs the
         * first time this companion is touched.
         */
        private val instance: WallpaperSettings = InstanceHolder.instance

        @JvmStatic
        fun getInstance(): WallpaperSettings = instance

        @JvmStatic
        val fallbackText = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    private object InstanceHolder {
        val instance = WallpaperSettings()
    }

    private var enabled = false
    private var pushHandled = false

    /**
     * Starting value that fetchValue returns while storage stays empty or holds text that is not
     * an integer.
     */
    private var cachedValue = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    private var cachedCode = ""
    /**
     * Null means "not loaded yet", and getCachedFlag uses that as its cue to call loadFlag.
     */
    private var cachedFlag: Boolean? = null

    // The flag is only set once a non-empty value has been stored.
    private fun loadFlag() {
        val node = JSONObject().apply {
            put(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
                )
            )
        }
        val code = JsonStorage.readValue(node)
        if (code.isNotEmpty()) {
            // A stored code that matches sets true and any other non-empty code sets false. Either
            // way the flag stops being null, so getCachedFlag stops reading storage until
            // setCachedFlag(null) is called.
            cachedFlag = code == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
        val logMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + code
    }

    // Non-positive stored values fall back to a default; unparsable ones keep the cached value.
    fun fetchValue(): String {
        val node = JSONObject().apply {
            put(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
                )
            )
        }
        val rawValue = JsonStorage.readValue(node)
        // An empty read returns whatever was cached before, whether from an earlier read or the
        // starting value.
        if (rawValue.isEmpty()) {
            return cachedValue
        }

        val logMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + rawValue
        try {
            // For example, "5" is cached as "5". "0" or "-3" cache the default. "abc" makes toInt
            // throw, the catch swallows it and the previous cache is returned.
            cachedValue = if (rawValue.toInt() > 0) rawValue else StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        } catch (e: Exception) {
        }
        return cachedValue
    }

    fun syncWithWallpaper() {
        // Comparing with true treats null and false alike, so nothing is shown until a matching
        // code has been stored.
        if (getCachedFlag() == true) {
            WallpaperManager2.getInstance().resetRenderer()
            WallpaperManager2.getInstance().showRedPocket(fetchValue())
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getCachedFlag(): Boolean? {
        if (cachedFlag == null) {
            loadFlag()
        }
        return cachedFlag
    }

    fun resolveCode(): String {
        // After one non-empty read, storage is never queried again. Empty reads leave the cache
        // empty, so later calls try again.
        if (cachedCode.isEmpty()) {
            val node = JSONObject().apply {
                put(
                    StringDecryptor.decrypt(
                        byteArrayOf(), byteArrayOf()
                    ), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
            }
            val code = JsonStorage.readValue(node)
            if (code.isNullOrEmpty()) return cachedCode
            val logMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + code
            cachedCode = code
        }
        return cachedCode
    }

    /**
     * Passing null makes the next getCachedFlag reload the flag from storage.
     */
    fun setCachedFlag(flag: Boolean?) {
        cachedFlag = flag
    }

    fun isEnabled(): Boolean = enabled

    /** 推送已交给入口处理 */
    fun setPushHandled(handled: Boolean) {
        pushHandled = handled
    }
}
