/*
 * Keeps per-day counters of wallpaper and widget requests in a single process-wide instance,
 * backed by AppCacheStore. The can-request, record and isVersionSupported methods first ask
 * YYWUserGroupTestManager, and when its result is false the queries return false and the record
 * calls do nothing. Otherwise loadBean supplies today's bean and swaps in a fresh one whenever the
 * stored date differs from today, so the counts restart each day. The record methods increase a
 * counter and write it back through saveBean, and the can-request methods compare those counters
 * with a limit of 2.
 */
package com.syvetor.yyw.manger

import com.blankj.utilcode.util.TimeUtils
import com.syvetor.basis.utils.AppContext
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.bean.RequestWallpaperWidgetBean
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.config.YYWUserGroupTestManager
import com.syvetor.yyw.deskcomponent.DeskWidgetManager

import java.util.Date

class WallpaperWidgetLimitManager private constructor() {

    /**
     * Daily thresholds: canRequestWallpaper and canRequestWidget start returning true once the
     * matching count reaches 2, which is after two record calls on the same day.
     */
    private val wallpaperLimit = 2
    private val widgetLimit = 2
    /**
     * Ten minutes, 10 × 60 × 1000 = 600000 ms; it is only returned by getIntervalMillis, and no
     * method here compares it with lastWidgetRequestTime.
     */
    private val intervalMillis = 10 * 60 * 1000L
    /**
     * In-memory copy of the day's bean; loadBean fills it on first use and saveBean keeps it and
     * AppCacheStore in step.
     */
    private var cachedBean: RequestWallpaperWidgetBean? = null
    /**
     * Set to 2 in init; isVersionSupported uses it as a threshold on the desk widget count.
     */
    private val minVersionCode: Int

    init {
        minVersionCode = 2
    }

    companion object {
        fun getInstance(): WallpaperWidgetLimitManager {
            return Holder.getLimiter()
        }
    }

    /**
     * A Kotlin object is initialized on first access, so the single instance is created on the
     * first getInstance call, with JVM class initialization making sure only one is built.
     */
    private object Holder {
        private val limiter = WallpaperWidgetLimitManager() // 单例形式创建 WallpaperWidgetLimitManager 实例

        fun getLimiter(): WallpaperWidgetLimitManager {
            return limiter
        }
    }

    //Set bean and Update the cache with the new bean
    private fun saveBean(bean: RequestWallpaperWidgetBean) {
        cachedBean = bean
        AppCacheStore.setWallpaperWidgetBean(bean)
    }

    /**
     * Lookup order is memory, then AppCacheStore, then a new bean. A bean whose date string does
     * not match today's is also replaced by a new one, and each new bean is written straight to
     * the store.
     */
    private fun loadBean(): RequestWallpaperWidgetBean? {
        // Initialize cachedBean if it is null
        if (cachedBean == null) {
            cachedBean = AppCacheStore.getWallpaperRedpackBean()
        }

        // If cachedBean is still null, create a new one and save it
        if (cachedBean == null) {
            val newBean = RequestWallpaperWidgetBean.newOne()
            cachedBean = newBean
            AppCacheStore.setWallpaperWidgetBean(newBean)
        } else {
            // Check if the date of cachedBean matches today's date
            val todayDate = TimeUtils.date2String(Date(), StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            if (cachedBean!!.date != todayDate) {
                // If the date does not match, create a new bean and save it
                val newBean = RequestWallpaperWidgetBean.newOne()
                cachedBean = newBean
                AppCacheStore.setWallpaperWidgetBean(newBean)
            }
        }

        return cachedBean
    }

    fun canRequestWallpaper(): Boolean {
        // 如果未通过用户分组测试，则返回false
        if (YYWUserGroupTestManager.getInstance().getTestResult() == false) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        val bean = loadBean()
        // True once the day's count reaches the limit: with a limit of 2, counts 0 and 1 give
        // false and 2 or more give true. A null bean also gives false.
        if (bean != null && bean.wallpaperRequestCount >= wallpaperLimit) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + bean.wallpaperRequestCount + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + wallpaperLimit
            return true
        }
        return false
    }

    fun canRequestWidget(): Boolean {
        // 如果未通过用户分组测试，则返回false
        if (YYWUserGroupTestManager.getInstance().getTestResult() == false) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        val bean = loadBean()
        // Same rule as canRequestWallpaper, applied to widgetRequestCount and widgetLimit.
        if (bean != null && bean.widgetRequestCount >= widgetLimit) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + bean.widgetRequestCount + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + widgetLimit
            return true
        }
        return false
    }

    fun recordWallpaperRequest() {
        // 如果未通过用户分组测试，则直接返回
        if (YYWUserGroupTestManager.getInstance().getTestResult() == false) {
            return
        }

        val bean = loadBean()
        if (bean != null) {
            // The count is increased on the cached instance and then written back through
            // saveBean, so the store holds the new count.
            bean.wallpaperRequestCount++
            saveBean(bean)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + bean.wallpaperRequestCount
        }
    }

    fun getIntervalMillis(): Long {
        return intervalMillis
    }

    /**
     * Falls back to 0 only when loadBean yields null. Reading this value can also trigger the
     * daily reset.
     */
    fun getLastWidgetRequestTime(): Long {
        return loadBean()?.lastWidgetRequestTime ?: 0L
    }

    fun recordWidgetRequest() {
        // 如果未通过用户分组测试，则直接返回
        if (YYWUserGroupTestManager.getInstance().getTestResult() == false) {
            return
        }

        val bean = loadBean()
        if (bean != null) {
            bean.widgetRequestCount++
            bean.lastWidgetRequestTime = System.currentTimeMillis()
            saveBean(bean)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + bean.wallpaperRequestCount
        }
    }

    fun isVersionSupported(): Boolean {
        if (YYWUserGroupTestManager.getInstance().getTestResult() == false) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }

        // Compares the number of desk widgets counted by DeskWidgetManager with minVersionCode
        // (2): 2 or more widgets give true, and 0 or 1 give false.
        if (DeskWidgetManager.countWidgets(AppContext.getContext()) >= minVersionCode) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()
            ) + DeskWidgetManager
                .countWidgets(
                    AppContext.getContext()
                ) + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + minVersionCode
            return true
        }

        return false
    }
}
