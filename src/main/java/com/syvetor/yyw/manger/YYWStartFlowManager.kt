/*
 * Drives the first-launch flow and records each step in the shared PermissionFlowTracker. The
 * overlay dialog is shown only when basic permissions are held,
 * WallpaperPermissionChecker.isWeChatInstalled() is true and overlay drawing isn't allowed yet.
 * Otherwise the flow goes straight to the widget step. The wallpaper picker is posted 2 s after
 * the widget request. Its answer, or any close button, calls finishFlow, which hands the stored
 * callback whether the wallpaper is enabled. The companion functions read and change this
 * instance's private state, so they act on whatever run is current.
 */
package com.syvetor.yyw.manger

import android.app.Activity
import android.provider.Settings
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.yyw.ad.AdLoader
import com.syvetor.yyw.ad.PathProvider
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.permission.CanDrawOverlaysPermissionActivity
import com.syvetor.yyw.permission.DrawOverlayAgainDialog
import com.syvetor.yyw.permission.DrawOverlayDialog
import com.syvetor.yyw.permission.WallPagerCheckPermissionActivity
import com.syvetor.yyw.utils.OverlayPermissionChecker
import com.syvetor.yyw.wallpager.WallpaperPermissionChecker

/**
 * 首次启动的权限流程，依次：悬浮窗权限 → 添加桌面微件 → 设置动态壁纸。
 */
class YYWStartFlowManager private constructor() {

    private val tracker = PermissionFlowTracker.getInstance()
    private var flowFinished = false
    private var wallpaperFlag = false
    private var wallpaperState = false
    private var wallpaperSettingShowing = false
    private var finishCallback: Callback<Boolean>? = null

    /**
     * 开始流程；结束时 callback 收到壁纸是否已启用
     */
    fun start(activity: Activity, callback: Callback<Boolean>?) {
        // The callback is overwritten here, so if an earlier run was still pending, its callback
        // is never called. Clearing flowFinished lets this run's finishFlow deliver.
        finishCallback = callback
        flowFinished = false
        if (OverlayPermissionChecker.hasBasicPermissions() && WallpaperPermissionChecker.isWeChatInstalled()
            && !Settings.canDrawOverlays(activity)
        ) {
            tracker.step = PermissionFlowTracker.STEP_OVERLAY
            showOverlayDialog(activity, DrawOverlayDialog(activity))
        } else {
            requestWidget(activity)
        }
    }

    /**
     * 只走壁纸这一步
     */
    fun startWallpaperOnly(activity: Activity) {
        tracker.step = PermissionFlowTracker.STEP_WALLPAPER
        // The step is set before the action runs, so needsWallpaperStep reports true until
        // finishFlow resets the tracker.
        JustWallpaperFinishAction(this, activity).invoke(true)
    }

    private fun showOverlayDialog(activity: Activity, dialog: DrawOverlayDialog) {
        // The same continuation to the widget step is handed to the grant, deny and second-reject
        // paths. Here, only the two close buttons end the flow early.
        val next = { requestWidget(activity) }
        dialog.setOpenAction(Runnable {
            dialog.dismiss()
            CanDrawOverlaysPermissionActivity.checkPermission(object : CanDrawOverlaysPermissionActivity.PermissionResultCallback {
                override fun onGranted() = OverlayAllowAction(next).invoke()
                override fun onDenied() = OverlayRejectAction(next).invoke()
            })
        })
        dialog.setRejectAction(Runnable {
            dialog.dismiss()
            val again = DrawOverlayAgainDialog(activity)
            // The second dialog's open button reruns the first dialog's open action, so both
            // routes go through the same permission check.
            again.setOpenAction(Runnable { again.dismiss(); dialog.getOpenAction()?.run() })
            again.setRejectAction(Runnable { again.dismiss(); OverlayRejectAction(next).invoke() })
            // Closing either dialog skips the widget and wallpaper steps entirely; finishFlow
            // reports whatever isWallpaperEnabled returns at that moment.
            again.setCloseAction(Runnable { again.dismiss(); finishFlow(this) })
            again.show()
        })
        dialog.setCloseAction(Runnable { dialog.dismiss(); finishFlow(this) })
        dialog.show()
    }

    /** 请求添加微件，随后（与微件请求错开）进入壁纸这一步 */
    private fun requestWidget(activity: Activity) {
        tracker.step = PermissionFlowTracker.STEP_WIDGET
        StartRequestAction(this).invoke()
        // The picker opens 2000 ms after the widget request on the main thread, and the step
        // changes to STEP_WALLPAPER only when that post runs.
        ThreadHelper.postToMainDelayed({
            tracker.step = PermissionFlowTracker.STEP_WALLPAPER
            requestWallpaperFromActivity(this, activity) { finishFlow(this) }
        }, 2000L)
    }

    /**
     * This reads the flag that finishWallpaperSetup sets, and it is the value finishFlow passes to
     * the callback.
     */
    fun isWallpaperEnabled(): Boolean = WallpaperSettings.getInstance().isEnabled()

    /** 今天第一次打开应用 */
    fun isFirstLaunchToday(): Boolean = (AppCacheStore.getAppStartInfo()?.todayAppStartCount ?: 0) <= 1

    /** 开屏流程被跳过时记下，壁纸页回来后补走 */
    fun setWallpaperFlag(flag: Boolean) {
        wallpaperFlag = flag
    }

    /** 壁纸设置页是否在进行 */
    fun setWallpaperState(state: Boolean) {
        wallpaperState = state
    }

    fun setWallpaperSettingShowing(showing: Boolean) {
        wallpaperSettingShowing = showing
    }

    /**
     * 系统壁纸页迟迟未回到应用：预载开屏广告，加载成功后在前台展示
     */
    fun showADForDragBack() {
        // Does nothing unless setWallpaperSettingShowing(true) was called and not yet undone.
        if (!wallpaperSettingShowing) {
            return
        }
        // The request uses the primary path with false as its argument. The listener gets the
        // loader, the request and this manager to act on the result.
        val request = AdRequest().apply { positionId = PathProvider.getPrimaryPath(false) }
        val loader = AdLoader(request)
        loader.setListener(WallpaperFlowCallback(loader, request, this))
        loader.loadAd()
    }

    companion object {
        private val instance = YYWStartFlowManager()

        @JvmStatic
        fun getInstance(): YYWStartFlowManager = instance

        /**
         * Each of these three checks is true only while the tracker is on its step, and all three
         * are false after reset.
         */
        fun needsOverlayPermission(manager: YYWStartFlowManager) =
            manager.tracker.step == PermissionFlowTracker.STEP_OVERLAY

        fun needsWidgetPin(manager: YYWStartFlowManager) = manager.tracker.step == PermissionFlowTracker.STEP_WIDGET

        fun needsWallpaperStep(manager: YYWStartFlowManager) =
            manager.tracker.step == PermissionFlowTracker.STEP_WALLPAPER

        fun finishFlow(manager: YYWStartFlowManager) {
            // This guard makes finishFlow run once per start, even when a close button and the
            // wallpaper answer both reach it.
            if (manager.flowFinished) {
                return
            }
            setFlowFinished(manager, true)
            manager.tracker.reset()
            val callback = manager.finishCallback
            // The field is cleared before the call, so a finishFlow reached from inside the
            // callback finds nothing left to call.
            manager.finishCallback = null
            callback?.accept(manager.isWallpaperEnabled())
        }

        fun setFlowFinished(manager: YYWStartFlowManager, finished: Boolean) {
            manager.flowFinished = finished
        }

        /** 壁纸设置成功：记下启用，交回结果 */
        fun finishWallpaperSetup(manager: YYWStartFlowManager, isUserOurWallPaper: Boolean, finishRunnable: Callback<Boolean>) {
            // Enabled is stored before the callback runs, so anything the callback triggers,
            // including finishFlow, already sees the wallpaper as enabled.
            WallpaperSettings.getInstance().setEnabled(true)
            finishRunnable.accept(isUserOurWallPaper)
        }

        /** 打开系统动态壁纸页，选择页回答（设上或没设上）后执行 done；页面恢复时的关闭不结束流程 */
        fun requestWallpaperFromActivity(manager: YYWStartFlowManager, activity: Activity, done: () -> Unit) {
            // This marks the picker as in progress. ours is read before the picker opens, so it
            // reflects the state before the user's choice.
            manager.wallpaperState = true
            val ours = WallpaperPermissionChecker.hasPermissionGranted(activity)
            WallPagerCheckPermissionActivity.checkPermission(
                false, WallpaperPermissionListener(ours, Runnable { }, null, manager, object : Callback<Boolean>() {
                    // The picker's result is ignored; done runs whatever the answer was.
                    override fun accept(result: Boolean?) = done()
                })
            )
        }

        fun runDelayed(manager: YYWStartFlowManager, action: () -> Unit) {
            // The action always runs 500 ms later on the main thread.
            ThreadHelper.postToMainDelayed({ action() }, 500L)
        }
    }
}
