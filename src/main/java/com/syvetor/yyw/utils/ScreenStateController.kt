/*
 * Reacts to screen-off, screen-on and unlock broadcasts to drive the tertiary notifier, the
 * heartbeat, automatic pull-up and desktop widget refreshes, through one process-wide instance.
 * Nothing is registered until startPullUp runs, and it registers a ScreenStatusReceiver only when
 * ads are allowed and the user is high-value. Screen-off cancels the pending widget runnable,
 * widget checks and pull-up callbacks, and may update the notifier; screen-on may activate it
 * again. Unlock starts the heartbeat and tries a pull-up; when none is shown, it schedules the
 * next pull-up and may refresh the widget config. The interval and daily-count fields hold the
 * state for throttling checks.
 */
package com.syvetor.yyw.utils

import android.app.Application
import com.blankj.utilcode.util.TimeUtils
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.config.ConfigValues
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppStore
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.config.ConfigManager
import com.syvetor.yyw.config.YYWUserGroupTestManager
import com.syvetor.yyw.deskcomponent.DeskWidgetManager
import com.syvetor.yyw.manger.AutoPullUpManager
import com.syvetor.yyw.notification.NotificationController
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The constructor is private; obtain the shared instance through getInstance().
 */
class ScreenStateController {

    /**
     * The screen listener sets this to true on screen-off and false on screen-on; setShown can
     * also overwrite it.
     */
    private var shown = false
    private var hidden = false

    /**
     * Holds the receiver registered by the most recent startPullUp call.
     */
    private var pullUpTask: ScreenStatusReceiver? = null

    /**
     * checkDailyLimit resets this to 0 when the date changes and compares it against maxShowCount.
     */
    private var shownCount = 0

    private var maxShowCount: Int = 3

    /**
     * 600000 ms is ten minutes, the window isWithinInterval measures from lastTimeMillis.
     */
    private var intervalMillis: Long = 600000L

    /**
     * A negative value means no time has been recorded, which isWithinInterval treats as outside
     * the interval.
     */
    private var lastTimeMillis: Long = -1

    /**
     * An empty value means no date is stored yet; the first call to checkDailyLimit fills it in.
     */
    private var lastDate: String = ""

    /**
     * Assigned in the private constructor. It is posted 60 s after unlock and removed from the
     * main queue on screen-off, so turning the screen off within that minute cancels the widget
     * refresh.
     */
    private val pullUpRunnable: Runnable

    fun setShown(shown: Boolean) {
        this.shown = shown
    }

    fun isShown(): Boolean {
        return shown
    }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    fun isHidden(): Boolean {
        return hidden
    }

    /**
     * Example: with lastTimeMillis 1000 and now 500000, the elapsed 499000 is below 600000, giving
     * true; at now 601000 the elapsed equals 600000, giving false.
     */
    private fun isWithinInterval(): Boolean {
        if (lastTimeMillis < 0) return false
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        val e = message + (System.currentTimeMillis() - lastTimeMillis)

        return if (System.currentTimeMillis() - lastTimeMillis < intervalMillis) true else false
    }

    private fun formatToday(): String {
        return TimeUtils.getNowString(
            SimpleDateFormat(
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                Locale.getDefault()
            )
        )
    }

    // 跨天后重置计数，返回是否已达到上限
    private fun checkDailyLimit(): Boolean {
        // On the first call this only stores today's date and leaves shownCount unchanged.
        if (lastDate.isEmpty()) {
            lastDate = formatToday()
        } else {
            if (lastDate != formatToday()) {
                lastDate = TimeUtils.getNowString(
                    SimpleDateFormat(
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        Locale.getDefault()
                    )
                )
                shownCount = 0
            }
        }
        // Example: with maxShowCount 3, counts 0 to 2 return false, and 3 or more return true.
        return if (shownCount < maxShowCount) false else true
    }

    fun startPullUp() {
        if (!AppStore.getInstance().isAdAllowed()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        if (!AppStore.getInstance().isHighValueUser()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        // This local shadows the field; it is copied into the field only after register() returns
        // at the end.
        val pullUpTask = ScreenStatusReceiver()
        pullUpTask.setScreenStatusListener(object : ScreenStatusReceiver.ScreenStatusListener {
            override fun onScreenOff() {
                shown = true

                val a = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val c = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

                // Drops the widget runnable posted 60 s after an earlier unlock, so it cannot fire
                // while the screen is off.
                ThreadHelper.removeFromMain(pullUpRunnable)
                DeskWidgetManager.cancelCheck()

                //灭屏清除通知
                ConfigManager.getInstance().checkOverlayNotification(object : Callback<Boolean>() {
                    override fun accept(result: Boolean?) {
                        if (result == true) {
                            NotificationController.getInstance().updateTertiaryNotifier()
                        }
                    }
                })
                //取消自动拉起定时
                AutoPullUpManager.getInstance().cancelAllCallbacks()
            }

            override fun onScreenOn() {
                shown = false

                val a = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val c = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

                //亮屏显示通知
                ConfigManager.getInstance().checkOverlayNotification(object : Callback<Boolean>() {
                    override fun accept(result: Boolean?) {
                        if (result == true) {
                            NotificationController.getInstance()
                                .activateTertiaryNotifier()
                        }
                    }
                })
            }

            override fun onUserPresent() {
                val a = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                val c = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

                //解锁后开始心跳检测周期
                val str = ConfigValues.KEY_SUBDIR
                // When the subdir key contains either value, the heartbeat starts after 30 s;
                // otherwise it starts at once.
                if (str.contains(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) ||
                    str.contains(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                ) {
                    ThreadHelper.postToMainDelayed({
                        AppStateHelper.startHeartbeat()
                    }, 30 * 1000L)
                } else {
                    AppStateHelper.startHeartbeat()
                }

                //尝试自动拉起
                if (AutoPullUpManager.getInstance().tryShowPullUp(true)) {
                    return
                }

                // Reached only when no pull-up was shown; it schedules the next attempt, and the
                // widget checks below still run.
                AutoPullUpManager.getInstance().scheduleNextPullUp()

                //解锁后检查桌面微件
                val ait = YYWUserGroupTestManager.getInstance().getTestResult()

                // In the test group, more than two widgets skip the refresh, and this branch never
                // posts the 60 s runnable.
                if (ait == true) {
                    if (DeskWidgetManager.hasMoreThan2Widget()) {
                        return
                    }
                    ThreadHelper.postToMainDelayed({
                        DeskWidgetManager.refreshConfig()
                    }, 500)
                    return
                }

                val application: Application = AppContext.getContext()
                // A widget already on the desktop ends unlock handling without posting the 60 s
                // runnable.
                if (DeskWidgetManager.hasWidgetOnDesk(application)) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return
                }

                val bookComponent =
                    ComponentManager.getInstance().getDeskComponent()
                        .isWidgetAdded()


                // With no widget added to the desk component, the config is refreshed after 500
                // ms.
                if (!bookComponent) {
                    ThreadHelper.postToMainDelayed({
                        DeskWidgetManager.refreshConfig()
                    }, 500)
                } else {
                    val b = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val d = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                }

                // Every path that reaches here posts this, so refreshConfig can run twice: once at
                // 500 ms and again at 60 s.
                ThreadHelper.postToMainDelayed(pullUpRunnable, 60 * 1000L)

            }
        })
        // Registration happens only here, so no screen callbacks arrive before startPullUp passes
        // both flag checks.
        pullUpTask.register()
        this.pullUpTask = pullUpTask
    }

    companion object Factory {
        /**
         * Reads SingletonHolder.controller, whose JVM class initialization builds the single
         * instance exactly once.
         */
        private val instance: ScreenStateController = SingletonHolder.controller

        /**
         * This is the body of pullUpRunnable, so it runs on the main thread queue it is posted to.
         */
        @JvmStatic
        private fun showDeskComponent() {
            val a = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val c = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

            //展示微件
            DeskWidgetManager.refreshConfig()
        }

        fun getInstance(): ScreenStateController {
            return instance
        }

    }

    private object SingletonHolder {
        val controller: ScreenStateController = ScreenStateController()
    }

    /**
     * Private so that instances come only from SingletonHolder; pullUpRunnable has no initializer
     * and must be assigned here.
     */
    private constructor() {

        pullUpRunnable = Runnable {
            showDeskComponent()
        }

    }


}
