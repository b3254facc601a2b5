package com.syvetor.yyw.clicklimit

import com.syvetor.basis.autoclose.SplashConfig
import com.syvetor.basis.utils.AppStateUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.bean.ClickLimitCacheBean

/**
 * Manages click-limit policy for the app.
 *
 * 管理应用的点击限制策略。
 */
class ClickLimitGuard private constructor() {

    private var cacheBean: ClickLimitCacheBean? = null

    companion object {

        private val instance: ClickLimitGuard = InstanceHolder.getGuard()

        /**
         * Returns the ClickLimitGuard singleton instance.
         *
         * 获取单例实例。
         */
        @JvmStatic
        fun getInstance(): ClickLimitGuard = instance

        /**
         * Whether the click limit is skipped for the current app state.
         */
        private fun checkPlatform(): Boolean {
            return AppStateUtils.isLimitExempt()
        }

        /**
         * Returns the ClickLimitGuard singleton instance.
         *
         * 获取单例实现。
         */
        fun getGuard(): ClickLimitGuard {
            return getInstance()
        }

        /**
         * Checks the unlock state, saves it and returns the guard.
         */
        fun checkUnlockAndSave(): ClickLimitGuard {
            val guard = getInstance()
            guard.checkUnlockAndSave()
            return guard
        }


        private object InstanceHolder {
            private val guard = ClickLimitGuard()

            fun getGuard(): ClickLimitGuard {
                return guard
            }
        }
    }

    private fun loadCacheBean(): ClickLimitCacheBean? {
        if (cacheBean == null) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            cacheBean =
                AppCacheStore.getClickLimitCache();
        }
        return cacheBean;
    }

    fun isDailyClickLocked(): Boolean {
        // Skip the limit when the splash switch is on and the exemption check passes.
        if (SplashConfig.getInstance().isSplashEnabled() && checkPlatform()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        return loadCacheBean()?.isDailyClickLock
            // Default to unlimited when data is missing.
            // 缺失数据时默认不限制。
            ?: run {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                false
            }
    }

    fun isTimeClickLocked(): Boolean {
        // Skip the limit when the splash switch is on and the exemption check passes.
        if (SplashConfig.getInstance().isSplashEnabled() && checkPlatform()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        return loadCacheBean()?.isTimeClickLock
            // Default to unlimited when data is missing.
            // 缺失数据时默认不限制。
            ?: run {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                false
            }
    }

    /**
     * Checks the unlock state and saves it.
     */
    fun checkUnlockAndSave() {
        loadCacheBean()?.checkUnLockAndSave()
    }


    /**
     * Start delayed unlock.
     */
    fun startUnlockDelay() {
        loadCacheBean()?.startClickUnlockDelay()
    }


    /**
     * Increase click count.
     */
    fun addClickCount(times: Int) {
        if (loadCacheBean() == null) {
            cacheBean = ClickLimitCacheBean()
        }
        loadCacheBean()?.addClickCount(times)
    }

    /**
     *
     * 是否是限制点击
     *
     * @return  true 是限制点击，false 不是限制点击
     */
    fun isClickLimited(): Boolean {
        // Skip the limit when the splash switch is on and the exemption check passes.
        if (SplashConfig.getInstance().isSplashEnabled() && checkPlatform()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        // 先检查点击时间锁 Check time-based lock first
        if (isTimeClickLocked()) {
            return true
        }

        // 再检查每日点击锁 Then check daily lock
        if (isDailyClickLocked()) {
            return true
        }

        return false
    }

    /**
     * Refresh lock state.
     */
    fun refreshLockState() {
        loadCacheBean()?.refreshLockState()
    }

    fun getTimeClickUnlockTime(): String {
        val bean = loadCacheBean()
        if (bean != null) {
            return bean.timeClickUnLockTime
        }
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        return "";
    }
}
