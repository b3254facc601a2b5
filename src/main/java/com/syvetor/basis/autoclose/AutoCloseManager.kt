/*
 * Schedules a main-thread timeout that finishes every open activity that is not a BaseActivity and
 * reports the event for the ad held in currentAd. scheduleAutoClose posts closeRunnable and cancel
 * removes it. On timeout, ad-free users get pages finished at once. Otherwise a close ad is tried,
 * a report-and-finish task is parked for flushPending, and an 8-second fallback reports without
 * finishing. All state lives in the companion, so currentAd, pendingTask and adPreferred are
 * shared.
 */
package com.syvetor.basis.autoclose

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.ad.AdLoader
import com.syvetor.basis.base.activity.BaseActivity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.statistics.StatsReporter
import com.blankj.utilcode.util.AppUtils
import com.syvetor.vipgift.StringDecryptor
import org.json.JSONObject

class AutoCloseManager private constructor() {

    companion object {
        @JvmField
        val tag: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        private val instance: AutoCloseManager = SingletonHolder.getInstance()

        private var currentAd: AdLoader? = null

        fun getInstance(): AutoCloseManager {
            return instance
        }

        /**
         * Runs on the main looper through closeRunnable. desc takes one of three labels: two
         * depend on foreground state when adPreferred is set, and one is used otherwise.
         */
        private fun handleTimeout(manager: AutoCloseManager) {
            if (ComponentManager.getInstance().getUserProvider().isAdFree()) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                manager.finishNonBaseActivities()
                currentAd = null
                return
            }
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            var desc = ""
            if (adPreferred) {
                if (AppUtils.isAppForeground()) {
                    desc = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                } else {
                    desc = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                }
            } else {
                desc = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            }

            // 由 flushPending() 执行：上报并结束页面
            pendingTask = Runnable {
                reportTimeoutAndFinish(desc, manager)
            }
            if (ComponentManager.getInstance().getAdProvider().tryShowCloseAd(adPreferred)) {
                // If flushPending does not run within 8000 ms, this fallback clears pendingTask
                // and reports a timeout without finishing activities.
                manager.delayHandler.postDelayed({ reportAdEvent(desc) }, 8000L)
            } else {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                // When no ad is shown, nothing is reported or finished.
                pendingTask = null
                currentAd = null
            }
        }

        private fun reportAdEvent(desc: String) {
            pendingTask = null
            StatsReporter.reportAutoCloseTimeout(
                currentAd?.getAdLoader(),
                currentAd?.getAdInfo(),
                desc
            )
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            currentAd = null
        }

        private fun reportTimeoutAndFinish(desc: String, manager: AutoCloseManager) {
            StatsReporter.reportAutoClose(
                currentAd?.getAdLoader(),
                currentAd?.getAdInfo(),
                desc
            )
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            // This runs while currentAd is still set, so finishNonBaseActivities can reach its
            // listener. Clearing it first would skip onAdClosed and release.
            manager.finishNonBaseActivities()
            currentAd = null
        }

        private var pendingTask: Runnable? = null
        /**
         * Copied from SplashConfig on each scheduleAutoClose and passed to tryShowCloseAd.
         */
        private var adPreferred = false
    }

    private object SingletonHolder {
        private val holder: AutoCloseManager = AutoCloseManager()

        fun getInstance(): AutoCloseManager {
            return holder
        }
    }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val delayHandler: Handler = Handler(Looper.getMainLooper())
    private val closeRunnable = Runnable { handleTimeout(this) }

    /**
     * 结束所有不是 BaseActivity 的 Activity；若有被结束的，通知广告回调并释放广告
     */
    private fun finishNonBaseActivities() {
        val activities: MutableList<Activity>? = ActivityUtils.getActivityList()
        // With a null or empty list, the ad is neither notified nor released.
        if (activities != null && activities.isNotEmpty()) {
            var hasFinished = false
            for (activity in activities) {
                if (activity !is BaseActivity) {
                    hasFinished = true
                    activity.finish()
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                }
            }
            // onAdClosed fires only for AdCallbackProxy listeners, but release runs for any
            // listener.
            if (hasFinished) {
                currentAd?.getListener()?.let {
                    if (it is AdLoader.AdCallbackProxy) {
                        it.onAdClosed()
                    }
                }
                currentAd?.getAdLoader()?.release()
            }
        }
    }

    /**
     * Runs the parked task at most once and removes the 8-second fallback, so the event is not
     * reported twice.
     */
    fun flushPending() {
        pendingTask?.run()
        pendingTask = null
        delayHandler.removeCallbacksAndMessages(null)
    }

    fun scheduleAutoClose(remoteCfg: JSONObject, adLoader: AdLoader?) {
        // A missing key yields -1. A value of 0 or less schedules nothing and keeps the previous
        // ad. For example, 5 posts closeRunnable after 5000 ms.
        val delaySeconds = remoteCfg.optLong(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), -1L)
        val isCsjEnabled = SplashConfig.getInstance().isCsjEnabled()
        adPreferred = isCsjEnabled
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + remoteCfg +
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adLoader?.getAdInfo()?.getSourceType()?.getDesc()

        if (delaySeconds > 0) {
            // Clearing first means only the latest schedule can fire.
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(closeRunnable, delaySeconds * 1000)
            currentAd = adLoader
        }
    }

    /**
     * pendingTask is not cleared here, so a later flushPending still reports and finishes, with
     * currentAd already null.
     */
    fun cancel() {
        currentAd = null
        mainHandler.removeCallbacksAndMessages(null)
        delayHandler.removeCallbacksAndMessages(null)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }
}
