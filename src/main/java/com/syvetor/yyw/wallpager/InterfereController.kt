package com.syvetor.yyw.wallpager

import com.syvetor.basis.utils.DimenUtils
import com.syvetor.wallpaper.R

/**
 * The last touch on the live wallpaper: the home-screen page it fell on (from the launcher's
 * offsets) and its point, so a later long press can be told to be on the same spot; and the
 * mark left when the app was opened through its transparent marker page.
 */
class InterfereController private constructor() {
    companion object {
        private val instance = InterfereController()

        @JvmStatic
        fun getInstance(): InterfereController = instance
    }

    private var scale = 0f
    private var windowId = 0
    private var touchWindowId = -1
    private var touchX = 0f
    private var touchY = 0f
    private var interfereTime = 0L

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setWindowId(windowId: Int) {
        this.windowId = windowId
    }

    fun handleTouch(x: Float, y: Float) {
        touchX = x
        touchY = y
        touchWindowId = windowId
    }

    fun updateTouchArea(x: Float, y: Float) = handleTouch(x, y)

    fun resetTouchState() {
        touchWindowId = -1
    }

    /** A touch was kept and the launcher still shows the page it fell on. */
    fun isTouchValid(): Boolean = touchWindowId >= 0 && touchWindowId == windowId

    fun isTouchInArea(x: Float?, y: Float?): Boolean {
        if (x == null || y == null) return false
        val radius = DimenUtils.getSize(R.dimen.gz_dp_48)
        return Math.abs(x - touchX) <= radius && Math.abs(y - touchY) <= radius
    }

    fun recordInterfere() {
        interfereTime = System.currentTimeMillis()
    }
}
