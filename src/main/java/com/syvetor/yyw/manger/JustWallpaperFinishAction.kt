/*
 * Ignores its Boolean argument and asks the manager to request wallpaper from the activity. When
 * that request reports back, it clears the flow-finished flag and applies a launch config.
 */
package com.syvetor.yyw.manger

import android.app.Activity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.model.LaunchConfig

class JustWallpaperFinishAction(
    private val manager: YYWStartFlowManager,
    private val activity: Activity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        YYWStartFlowManager.requestWallpaperFromActivity(manager, activity) { finishJustWallpaper(manager) }
    }

    private fun finishJustWallpaper(manager: YYWStartFlowManager) {
        YYWStartFlowManager.setFlowFinished(manager, false)
        // The second launch-config value is the inverse of whether wallpaper is enabled.
        ComponentManager.ComponentAccessor.getInstance().getFlowManager()
            .applyLaunchConfig(LaunchConfig(false, !manager.isWallpaperEnabled()))
    }
}
