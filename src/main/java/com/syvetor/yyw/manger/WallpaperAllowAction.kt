/*
 * A deferred step that, when run, hands the manager, the own-wallpaper flag and the finish
 * callback to finishWallpaperSetup and does nothing else.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.callback.Callback

class WallpaperAllowAction(
    private val manager: YYWStartFlowManager,
    private val isUserOurWallPaper: Boolean,
    private val finishRunnable: Callback<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        YYWStartFlowManager.finishWallpaperSetup(manager, isUserOurWallPaper, finishRunnable)
    }
}
