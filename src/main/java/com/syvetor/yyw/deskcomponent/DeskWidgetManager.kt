package com.syvetor.yyw.deskcomponent

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.TimeUtils
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppStore
import com.syvetor.basis.utils.DayComparator
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.beancache.DeViewCache
import com.syvetor.yyw.config.ConfigManager
import com.syvetor.yyw.config.YYWUserGroupTestManager
import com.syvetor.yyw.manger.BooleanFlagCache
import com.syvetor.yyw.manger.RequestLimitManager
import com.syvetor.wallpaper.report.WidgetStats
import com.syvetor.wallpaper.report.WidgetStatsReporter

object DeskWidgetManager {

    @JvmField
    val typeSmall: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val typeMedium: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val typeLarge: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val typeSpecialA: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val typeMain: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val typeSpecialB: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val typeSpecialC: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    private var cachedConfig: ConfigManager.RemoteConfig.WidgetNotificationItem.WidgetParams? = null
    private var cachedPromptTime: Long = -1L
    private var lastShowTime: Long = -1L
    private var requestCounter: Int = 0
    private var lastAddTime: Long = -1L
    private var intervalMs: Long = 60 * 1000L
    private var maxRetryCount: Int = -1
    private var lastPinTime: Long = 0L
    private var pinStep = 0

    private var defaultIntervalMs: Long = 60 * 1000L

    /**
     * 是否有至少两个小组件
     */
    fun hasMoreThan2Widget(): Boolean {
        val context = AppContext.getContext()
        val totalCount = countWidgets(context)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + totalCount
        if (totalCount >= 2) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        return false
    }

    /**
     * 上报桌面是否已有小组件，只上报一次
     */
    fun reportAddWidgetDone() {
        if (AppStore.getInstance().isDayAfterStored() && !DeViewCache.isDone()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val firstLaunchMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                TimeUtils.millis2String(
                    AppStore.getInstance().firstLaunchTime,
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val nowMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
            val hasWidget = shouldShowPrompt(AppContext.getContext())
            WidgetStatsReporter.reportAddedAppWidget(hasWidget)
            DeViewCache.markDone()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val checkRunnable = Runnable {
        checkAndAddWidget()
    }
    private val noOpRunnable = Runnable {
        /* no-op */
    }

    fun refreshConfig() {
        ConfigManager.getInstance().fetchWidgetParams(WidgetRefreshCallback())
    }

    fun addWidgetDelayed(widgetKey: String, delayMs: Long = 500L, isNeedCallback: Boolean = true) {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + widgetKey
        ThreadHelper.postToMainDelayed({ requestWidgetPin(widgetKey, isNeedCallback) }, delayMs)
    }

    fun isPinSupported(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        val manager = AppWidgetManager.getInstance(AppContext.getContext())
        if (manager != null && !manager.isRequestPinAppWidgetSupported) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        return true
    }

    private fun isPinPrerequisitesMet(): Boolean {
        if (!AppStore.getInstance().isAdAllowed) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        if (!AppStore.getInstance().isHighValueUser) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        if (!WallpaperPermissionChecker.hasOverlayPermission()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return false
        }
        return true
    }

    // 只采用第一次拿到的配置
    private fun setCachedConfig(config: ConfigManager.RemoteConfig.WidgetNotificationItem.WidgetParams) {
        if (cachedConfig != null) {
            return
        }
        cachedConfig = config
        defaultIntervalMs = config.addWidgetIntervalMillis
        intervalMs = config.addWidgetIntervalMillis
        maxRetryCount = config.addWidgetDayTimes
    }

    fun cancelCheck() {
        ThreadHelper.removeFromMain(checkRunnable)
    }

    fun scheduleCheck(delayMs: Long) {
        if (delayMs > 0) {
            ThreadHelper.removeFromMain(checkRunnable)
            ThreadHelper.postToMainDelayed(checkRunnable, delayMs)
        } else {
            ThreadHelper.postAlwaysToMain(checkRunnable)
        }
    }

    fun countWidgets(context: Context): Int {
        val totalWidgetCount: Int
        if (java.lang.Boolean.TRUE == BooleanFlagCache.cachedValue) {
            totalWidgetCount =
                ComponentManager.getInstance().controller.widgetCount
        } else {
            var count = 1
            if (hasWidgetOfType(context, 1, false)) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            } else {
                count = 0
            }
            if (hasWidgetOfType(context, 11, false)) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                count++
            }
            if (hasWidgetOfType(context, 12, false)) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                count++
            }
            if (hasWidgetOfType(context, 13, false)) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                count++
            }
            totalWidgetCount = count
        }
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + totalWidgetCount
        return totalWidgetCount
    }

    fun logWidgetState() {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val firstLaunchMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
            TimeUtils.millis2String(
                AppStore.getInstance().firstLaunchTime,
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            )
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val nowMessage = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
            TimeUtils.millis2String(
                System.currentTimeMillis(),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            )
        if (AppStore.getInstance().isInstalledToday) {
            val currentWidgetCount = countWidgets(AppContext.getContext())
            WidgetStatsReporter.reportAppWidgetCount(currentWidgetCount)
        }
    }

    fun canRequestPin(): Boolean {
        return isPinSupported() && !hasWidgetOnDesk(AppContext.getContext())
    }

    fun getLastPinTime(): Long {
        return lastPinTime
    }

    fun setLastPinTime(timeMs: Long) {
        lastPinTime = timeMs
    }

    private fun queryWidgetState(widgetKey: String, callback: Runnable) {
        ComponentManager.getInstance().controller
            .checkWidgetState(widgetKey, true, WidgetAddCallback(widgetKey, callback))
    }

    // 两类特殊组件需间隔一段时间才能再次请求
    private fun addWidgetWithThrottle(widgetKey: String, callback: Runnable) {
        val widgetTypeSpecialA = typeSpecialA
        val widgetTypeSpecialB = typeSpecialB
        if (widgetKey == widgetTypeSpecialA || widgetKey == widgetTypeSpecialB) {
            val now = System.currentTimeMillis()
            val lastRequestTime = (if (java.lang.Boolean.TRUE == YYWUserGroupTestManager.getInstance().getTestResult()) {
                RequestLimitManager.getWallpaperRequestManager().getLastWidgetRequestTime()
            } else {
                cachedAddTime
            })
            val elapsed = now - lastRequestTime
            val intervalMillis = if (java.lang.Boolean.TRUE == YYWUserGroupTestManager.getInstance().getTestResult()
            ) RequestLimitManager.getWallpaperRequestManager().getIntervalMillis() else defaultIntervalMs
            if (lastRequestTime <= 0 || elapsed >= intervalMillis) {
                queryWidgetState(widgetKey, callback)
                return
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                TimeUtils.millis2String(lastRequestTime) +
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                TimeUtils.millis2String(now) +
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                elapsed / 1000 +
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                (intervalMillis - elapsed) / 1000
            val waitMs = intervalMillis - elapsed
            if (java.lang.Boolean.TRUE == YYWUserGroupTestManager.getInstance().getTestResult()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            } else {
                mainHandler.removeCallbacksAndMessages(null)
                mainHandler.postDelayed({ retryAddWidget(widgetKey) }, waitMs)
            }
        } else {
            queryWidgetState(widgetKey, callback)
        }
    }

    private val cachedAddTime: Long
        get() {
            if (lastAddTime == -1L) {
                lastAddTime = DeViewCache.getLastAddTime()
            }
            return lastAddTime
        }

    private val cachedShowTime: Long
        get() {
            if (lastShowTime == -1L) {
                lastShowTime = DeViewCache.getLastShowTime()
            }
            return lastShowTime
        }

    private val savedPromptTime: Long
        get() {
            if (cachedPromptTime == -1L) {
                cachedPromptTime = DeViewCache.getLastPromptTime()
            }
            return cachedPromptTime
        }

    private fun markShowTime() {
        val currentTime = System.currentTimeMillis()
        lastShowTime = currentTime
        DeViewCache.setShowTime(currentTime)
    }

    private fun markAddTime() {
        val currentTime = System.currentTimeMillis()
        lastAddTime = currentTime
        DeViewCache.setLastAddTime(currentTime)
    }

    private fun saveAddTime() {
        val currentTime = System.currentTimeMillis()
        cachedPromptTime = currentTime
        DeViewCache.setLastPromptTime(currentTime)
    }

    private fun increaseRequestCount() {
        if (maxRetryCount < 0) {
            return
        }
        if (requestCounter > 10000) {
            requestCounter = 1
        } else {
            requestCounter++
        }
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + requestCounter
    }

    private fun retryAddWidget(widgetKey: String) {
        if (ComponentManager.getInstance().settings.isEnabled) {
            queryWidgetState(widgetKey, noOpRunnable)
        }
    }

    private fun checkAndAddWidget() {
        if (!ComponentManager.getInstance().settings.isEnabled) {
            startWidgetService()
            return
        }
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    fun requestWidgetPin(widgetKey: String, isNeedCallback: Boolean = true) {
        if (!AppStore.getInstance().isAdAllowed) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        if (!isNeedCallback) {
            queryWidgetState(widgetKey, noOpRunnable)
            return
        }
        ConfigManager.getInstance().fetchWidgetParams(WidgetPinCallback(widgetKey))
    }

    private fun startWidgetService() {
        val service = Intent(AppContext.getContext(), GzWidgetService::class.java)
        service.putExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), typeMain)
        service.putExtra(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), 1)
        ContextCompat.startForegroundService(AppContext.getContext(), service)
    }

    fun shouldShowPrompt(context: Context): Boolean {
        if (java.lang.Boolean.TRUE == BooleanFlagCache.cachedValue) {
            return ComponentManager.getInstance().controller.hasWidgetEnabled()
        }
        if (hasWidgetOfType(context, 1, false)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        if (hasWidgetOfType(context, 11, false)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        if (hasWidgetOfType(context, 12, false)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        if (hasWidgetOfType(context, 13, false)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        return false
    }

    private fun onWidgetPinned(widgetType: Int, withStatus: Boolean, component: ComponentName) {
        val context: Context = AppContext.getContext()
        if (!hasWidgetOfType(context, widgetType, withStatus)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            try {
                Class.forName(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    .getMethod(
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        Context::class.java, String::class.java, String::class.java
                    )
                    .invoke(null, AppContext.getContext(), component.packageName, component.className)
                ThreadHelper.postToMainDelayed({ onPinResult(widgetType, withStatus) }, 1000L)
            } catch (e: Exception) {
                // 反射调用失败时忽略
            }
        }
    }

    private fun onPinResult(widgetType: Int, withStatus: Boolean) {
        val hasWidget = hasWidgetOfType(AppContext.getContext(), widgetType, withStatus)
        WidgetStatsReporter.reportFloatOnce(hasWidget)
        DeViewCache.setHasWidget(hasWidget)
    }

    private fun isCountLimitReached(): Boolean {
        if (maxRetryCount > 0) {
            if (!DayComparator.isSameDay(
                    savedPromptTime,
                    System.currentTimeMillis()
                )
            ) {
                requestCounter = 0
            }
            if (requestCounter >= maxRetryCount) {
                return true
            }
        }
        return false
    }

    fun hasWidgetOnDesk(context: Context): Boolean {
        if (java.lang.Boolean.TRUE == BooleanFlagCache.cachedValue) {
            return ComponentManager.getInstance().controller.hasWidgetPermission()
        }
        val hasAllWidgets = hasWidgetOfType(context, 1, false) &&
                hasWidgetOfType(context, 11, false) &&
                hasWidgetOfType(context, 12, false) &&
                hasWidgetOfType(context, 13, false)

        if (hasAllWidgets) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return true
        }
        return false
    }

    fun pinWidget(context: Context, widgetType: Int, pageTag: String, withStatus: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (WallpaperPermissionChecker.hasOverlayPermission()) {
            val configValue = YYWUserGroupTestManager.getInstance().getThreshold()
            if (configValue < 0) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
            if (configValue == 0) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
            if (configValue > 0) {
                if (pageTag != typeSmall) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + pageTag
                    return
                }
                if (countWidgets(AppContext.getContext()) >= configValue) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + configValue +
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return
                }
            }
        } else if (lastPinTime > 0L && SystemClock.elapsedRealtime() - lastPinTime < 2000L) {
            // 两秒内不重复请求
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }

        if (ComponentManager.getInstance().controller.isPinBlocked(pageTag)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }

        if (pageTag != typeMain && pageTag != typeSpecialA && pageTag != typeSpecialB) {
            if (pageTag == typeSpecialC && ComponentManager.getInstance().controller.isPinned(pageTag)) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
        } else {
            if (RequestLimitManager.getWallpaperRequestManager().canRequestWallpaper()) {
                return
            }
            if (isCountLimitReached()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + maxRetryCount
                return
            }
        }

        val component = BaseAppWidgetProvider.getComponentName(context, widgetType, withStatus) ?: return
        try {
            val successCallback = WidgetPendingIntents.buildActivityPendingIntent(context)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager?.requestPinAppWidget(component, null, successCallback)
        } catch (e: Exception) {
            // 部分机型不支持时忽略
        }
        WidgetStats.reportSceneStart(pageTag, widgetType)
        lastPinTime = SystemClock.elapsedRealtime()
        if (pageTag == typeMain) {
            markShowTime()
            saveAddTime()
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                TimeUtils.millis2String(lastShowTime)
            increaseRequestCount()
            RequestLimitManager.getWallpaperRequestManager().recordWidgetRequest()
        } else if (pageTag == typeSpecialA || pageTag == typeSpecialB) {
            markAddTime()
            saveAddTime()
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                TimeUtils.millis2String(lastAddTime)
            increaseRequestCount()
            RequestLimitManager.getWallpaperRequestManager().recordWidgetRequest()
        } else if (pageTag == typeSmall || pageTag == typeMedium || pageTag == typeLarge) {
            RequestLimitManager.getWallpaperRequestManager().recordWidgetRequest()
        } else if (pageTag == typeSpecialC) {
            ComponentManager.getInstance().controller.markPinned(pageTag)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
        if (isPinPrerequisitesMet()) {
            ThreadHelper.postToMainDelayed({ onWidgetPinned(widgetType, withStatus, component) }, 500L)
        }
    }

    fun hasWidgetOfType(context: Context, widgetType: Int, flag: Boolean): Boolean {
        val name = BaseAppWidgetProvider.getComponentName(context, widgetType, flag) ?: return false
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name)
        return appWidgetIds != null && appWidgetIds.isNotEmpty()
    }

    class WidgetPinCallback(private val widgetKey: String) :
        Callback<ConfigManager.RemoteConfig.WidgetNotificationItem.WidgetParams>() {

        override fun accept(result: ConfigManager.RemoteConfig.WidgetNotificationItem.WidgetParams?) {
            if (result != null) {
                DeskWidgetManager.setCachedConfig(result)
                DeskWidgetManager.addWidgetWithThrottle(widgetKey, DeskWidgetManager.noOpRunnable)
            } else {
                DeskWidgetManager.queryWidgetState(widgetKey, DeskWidgetManager.noOpRunnable)
            }
        }
    }

    class WidgetRefreshCallback :
        Callback<ConfigManager.RemoteConfig.WidgetNotificationItem.WidgetParams>() {

        override fun accept(result: ConfigManager.RemoteConfig.WidgetNotificationItem.WidgetParams?) {
            if (result != null) {
                DeskWidgetManager.setCachedConfig(result)
                val now = System.currentTimeMillis()
                val lastRequestTime = if (java.lang.Boolean.TRUE == YYWUserGroupTestManager.getInstance().getTestResult()) {
                    RequestLimitManager.getWallpaperRequestManager().getLastWidgetRequestTime()
                } else {
                    DeskWidgetManager.cachedShowTime
                }
                val elapsed = now - lastRequestTime
                val intervalMillis = if (java.lang.Boolean.TRUE == YYWUserGroupTestManager.getInstance().getTestResult()) {
                    RequestLimitManager.getWallpaperRequestManager().getIntervalMillis()
                } else {
                    DeskWidgetManager.defaultIntervalMs
                }
                if (lastRequestTime > 0L && elapsed < intervalMillis) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val waitMs = intervalMillis - elapsed
                    val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                        TimeUtils.millis2String(lastRequestTime) +
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                        TimeUtils.millis2String(now) +
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                        elapsed / 1000 +
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                        waitMs / 1000
                    if (java.lang.Boolean.TRUE == YYWUserGroupTestManager.getInstance().getTestResult()) {
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    } else {
                        DeskWidgetManager.scheduleCheck(waitMs)
                    }
                } else {
                    DeskWidgetManager.startWidgetService()
                }
            } else {
                DeskWidgetManager.startWidgetService()
            }
        }
    }

    // 依次尝试添加 1、12、11、13 类型的小组件，每次只请求一个
    class WidgetAddCallback(
        private val widgetKey: String,
        private val callback: Runnable?
    ) : Callback<Boolean>() {

        override fun accept(result: Boolean?) {
            if (result != true) {
                val application = AppContext.getContext()
                var requested = false
                if (DeskWidgetManager.pinStep == 0) {
                    if (!DeskWidgetManager.hasWidgetOfType(application, 1, false)) {
                        DeskWidgetManager.pinWidget(application, 1, widgetKey, false)
                        requested = true
                    }
                    DeskWidgetManager.pinStep = DeskWidgetManager.pinStep + 1
                }
                if (!requested && DeskWidgetManager.pinStep == 1) {
                    if (!DeskWidgetManager.hasWidgetOfType(application, 12, false)) {
                        DeskWidgetManager.pinWidget(application, 12, widgetKey, false)
                        requested = true
                    }
                    DeskWidgetManager.pinStep = DeskWidgetManager.pinStep + 1
                }
                if (!requested && DeskWidgetManager.pinStep == 2) {
                    if (!DeskWidgetManager.hasWidgetOfType(application, 11, false)) {
                        DeskWidgetManager.pinWidget(application, 11, widgetKey, false)
                        requested = true
                    }
                    DeskWidgetManager.pinStep = DeskWidgetManager.pinStep + 1
                }
                if (!requested && DeskWidgetManager.pinStep == 3) {
                    if (!DeskWidgetManager.hasWidgetOfType(application, 13, false)) {
                        DeskWidgetManager.pinWidget(application, 13, widgetKey, false)
                    }
                    DeskWidgetManager.pinStep = 0
                }
            }
            callback?.run()
        }
    }
}
