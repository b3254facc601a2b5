/*
 * When run, reports false to the callback for wallpaper not being enabled.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.callback.Callback

class WallpaperDisabledAction(private val notEnableWallpaperRunnable: Callback<Boolean>) : Function0<Unit> {
    override fun invoke() {
        notEnableWallpaperRunnable.accept(false)
    }
}
