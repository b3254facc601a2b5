/*
 * A deferred step that passes false to the finish callback when invoked.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.callback.Callback

class WallpaperRequestFinishAction(private val finishCallback: Callback<Boolean>) : Function0<Unit> {
    override fun invoke() {
        finishCallback.accept(false)
    }
}
