/*
 * Gates certain app entries by a time window: activate() stamps the start time for a restricted
 * entry, and checkAccess() returns true only for a restricted entry whose limit is -1 or whose
 * time since that stamp is under the limit. The limit and start time load lazily from config and
 * the cache store while unset.
 */
package com.syvetor.yyw.manger

import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.config.ConfigManager

class TimeLimitManager private constructor() {

    var limitSeconds: Long = 0L
        get() {
            // If the config returns 0, the field stays unset, so each read asks the config again.
            if (field == 0L) field = ConfigManager.getInstance().getInterval()
            return field
        }   // seconds; -1 = no time limit

    private var activatedAt: Long = 0L
        get() {
            if (field <= 0L) field = AppCacheStore.getTimeLimitActivatedAt()
            return field
        }

    // whether the current app entry is subject to the time limit
    private fun isRestricted(): Boolean {
        val entry = AppLaunchManager.getInstance().getCurrentOpenAppEntry()
        val cold = AppLaunchManager.getInstance().isColdStartUp()
        // The first two entries count only on a warm start; the rest count whether or not the
        // start was cold.
        return entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) && !cold
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) && !cold
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                || entry == StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    companion object {
        private val instance = TimeLimitManager()
        @JvmStatic fun getInstance(): TimeLimitManager = instance
    }

    fun activate() {
        if (isRestricted()) {
            val now = System.currentTimeMillis()
            activatedAt = now
            AppCacheStore.setTimeLimitActivatedAt(now)
        }
    }

    fun checkAccess(): Boolean {
        if (isRestricted()) {
            if (limitSeconds == -1L) {
                return true
            } else if (limitSeconds > 0 && activatedAt > 0) {
                // limitSeconds is in seconds and elapsed is in milliseconds. For example, a 60 s
                // limit allows access until 60000 ms after activation.
                val elapsed = System.currentTimeMillis() - activatedAt
                if (elapsed < limitSeconds * 1000) return true
            }
        }
        return false
    }
}
