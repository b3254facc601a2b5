/*
 * A deferred rejection step that reports false to the finish callback.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.callback.Callback

class WallpaperRejectAction(private val finishRunnable: Callback<Boolean>) : Function0<Unit> {
    override fun invoke() {
        finishRunnable.accept(false)
    }
}
