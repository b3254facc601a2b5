/*
 * Runs a short-lived started service that turns widget taps into app actions. Each start command
 * raises a low-importance foreground notification on Android O and later, reads an integer action
 * from the intent, posts the matching companion routine to the main thread and then stops itself.
 * The routines launch the app, open one of two pages once AppLaunchManager calls back, or ask
 * DeskWidgetManager to pin a widget for a URL. The companion keeps a process-wide running flag
 * that each launch routine sets before it acts.
 */
package com.syvetor.yyw.deskcomponent

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppUtils
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.R
import com.syvetor.yyw.manger.AppLaunchManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class GzWidgetService : Service() {
    companion object {
        /**
         * Fixed, so every start reuses one notification slot instead of stacking new ones.
         */
        const val NOTIFICATION_ID: Int = 10001
        val CHANNEL_ID: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val CHANNEL_NAME: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        val EXTRA_URL: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val EXTRA_ACTION: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * Only actions 2 to 4 have their own branch in handleAction; ACTION_IDLE and any other
         * value take the widget-pin branch.
         */
        const val ACTION_IDLE: Int = 1
        const val ACTION_LAUNCH_APP: Int = 2
        const val ACTION_OPEN_PLAIN_PAGE: Int = 3
        const val ACTION_OPEN_VIP_PAGE: Int = 4

        /**
         * Held in the companion, so it is shared across the whole process rather than kept per
         * service instance.
         */
        private var serviceRunning = false

        fun isRunning(): Boolean = serviceRunning

        fun setRunning(running: Boolean) {
            serviceRunning = running
        }

        // Dispatches the action carried by the start intent; anything unknown pins the widget
        private fun handleAction(action: Int, intent: Intent) {
            // A start intent without EXTRA_ACTION yields 0, which, like ACTION_IDLE, matches no
            // branch and ends in the pin request.
            when (action) {
                ACTION_LAUNCH_APP -> {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    launchMainActivity()
                }

                ACTION_OPEN_PLAIN_PAGE -> {
                    openPlainPage()
                }

                ACTION_OPEN_VIP_PAGE -> {
                    openVipGiftPage()
                }

                else -> {
                    val defaultUrl = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val url = intent.getStringExtra(EXTRA_URL)
                    // A missing URL and an empty URL both fall back to the default, so a URL from
                    // the intent is used only when it is non-empty.
                    val finalUrl = if (url.isNullOrEmpty()) defaultUrl else url
                    DeskWidgetManager.requestWidgetPin(finalUrl)
                }
            }
        }

        fun launchMainActivity() {
            setRunning(true)
            // Passes this app's own package name, so the call relaunches this app.
            AppUtils.launchApp(AppContext.getContext(), com.blankj.utilcode.util.AppUtils.getAppPackageName())
        }

        fun openPlainPage() {
            setRunning(true)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), false, object : Callback<Boolean>() {
                // The route is built whatever launched holds, including false or null, so the page
                // opens even when openAppEntry reports no launch.
                override fun accept(launched: Boolean?) {
                    ARouter.getInstance()
                        .build(
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        )
                        .withTransition(0, 0)
                        .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                        .navigation()
                }
            })
        }

        fun openVipGiftPage() {
            setRunning(true)
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            AppLaunchManager.getInstance().openAppEntry(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), false, object : Callback<Boolean>() {
                // As in openPlainPage, navigation runs regardless of the launched value.
                override fun accept(launched: Boolean?) {
                    ARouter.getInstance()
                        .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
                        .withTransition(0, 0)
                        .navigation()
                }
            })
        }
    }

    override fun onCreate() {
        super.onCreate()
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        createForegroundNotification()
        val action = intent.getIntExtra(EXTRA_ACTION, 0)
        // The action runs later on the main thread, after this method has returned and stopSelf
        // has been requested; handleAction lives in the companion and uses the app context.
        ThreadHelper.postAlwaysToMain { handleAction(action, intent) }
        // Stopping right after posting means the foreground notification lasts only for this one
        // start.
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun createForegroundNotification() {
        // Below Android O no channel is created and startForeground is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.enableVibration(false)
            notificationChannel.enableLights(false)

            val notificationManager = AppContext.getContext()
                .getSystemService(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) as NotificationManager
            // Creating a channel whose ID already exists does not add a second one, so repeating
            // this on every start leaves a single channel.
            notificationManager.createNotificationChannel(notificationChannel)

            val notification: Notification = Notification.Builder(AppContext.getContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setCategory(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .build()

            // Runs before the intent is read, so when the service was started with
            // startForegroundService, the platform's demand for an early startForeground call is
            // met first.
            startForeground(NOTIFICATION_ID, notification)

        }
    }
}
