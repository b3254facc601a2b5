/*
 * Receives results from the wallpaper permission page and routes them into the start flow. Both
 * granted and denied record the outcome in a cached flag and in stats. Each then either passes the
 * outcome to resultCallback and defers the follow-up through the manager, or, when resultCallback
 * is null, finishes directly. onStart pushes a page entry and onResultReceived removes an entry
 * for the same class name in the page stack, so the two calls are expected to come in pairs.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.autoclose.PageInfo
import com.syvetor.basis.autoclose.PageStackManager
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.beancache.AppCacheStore
import com.syvetor.yyw.permission.WallPagerCheckPermissionActivity
import com.syvetor.wallpaper.report.SplashScreenReporter
import com.syvetor.wallpaper.report.WallpaperStateReporter
import com.syvetor.wallpaper.report.WidgetStatsReporter
import com.syvetor.yyw.utils.StatsReporter

class WallpaperPermissionListener(
    private val isUserOurWallPaper: Boolean,
    private val closeRunnable: Runnable,
    private val resultCallback: ((Boolean) -> Unit)?,
    private val manager: YYWStartFlowManager,
    private val finishRunnable: Callback<Boolean>
) : WallPagerCheckPermissionActivity.WallpaperPermissionCallback {
    override fun onGranted() {
        // 关键埋点
        StatsReporter.reportTertiaryEvent()
        WidgetStatsReporter.reportEnabledOnce(true)
        AppCacheStore.setFlagF(true)

        // With a result callback, the result is reported first, the wallpaper state is cleared 500
        // ms later, and setup completion is deferred through runDelayed. Without one, setup
        // finishes at once.
        if (resultCallback != null) {
            resultCallback.invoke(true)
            ThreadHelper.postToMainDelayed({ manager.setWallpaperState(false) }, 500L)
            YYWStartFlowManager.runDelayed(manager, WallpaperAllowAction(manager, isUserOurWallPaper, finishRunnable))
        } else {
            YYWStartFlowManager.finishWallpaperSetup(manager, isUserOurWallPaper, finishRunnable)
        }
    }

    override fun onResumed() {
        closeRunnable.run()
        // Resuming closes the page through closeRunnable and resets the shared permission flow
        // tracker.
        PermissionFlowTracker.getInstance().reset()
    }

    override fun onCancel() {
        SplashScreenReporter.setFromSystemPermissionPage(true)
        WallpaperStateReporter.reportStateOne(isUserOurWallPaper)
    }

    override fun onDenied() {
        // 拒绝或者取消
        WidgetStatsReporter.reportEnabledOnce(false)
        AppCacheStore.setFlagF(false)
        if (resultCallback != null) {
            resultCallback.invoke(false)
            ThreadHelper.postToMainDelayed({ manager.setWallpaperState(false) }, 500L)
            YYWStartFlowManager.runDelayed(manager, WallpaperRejectAction(finishRunnable))
        } else {
            // Without a result callback, denial also records overlay as not enabled and clears the
            // first-run flag. It then reports false immediately and clears the wallpaper state 500
            // ms later.
            WidgetStatsReporter.reportOverlayOnce(false)
            AppCacheStore.setFirstRun(false)
            finishRunnable.accept(false)
            ThreadHelper.postToMainDelayed({ manager.setWallpaperState(false) }, 500L)
        }
    }

    override fun onResultReceived() {
        PageStackManager.getInstance().removePage(PageInfo.ofSource(PageInfo.PageSource().apply {
            this.className = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }))
    }

    override fun onStart() {
        PageStackManager.getInstance().pushPage(PageInfo.ofSource(PageInfo.PageSource().apply {
            this.className = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }))
    }
}
