/*
 * Holds the one shared step of the first-launch permission flow, 0 to 3 in flow order.
 * YYWStartFlowManager sets it as it goes and resets it to STEP_NONE when it finishes.
 */
package com.syvetor.yyw.manger

/**
 * 首次启动权限流程走到了哪一步；关闭时回到未开始
 */
class PermissionFlowTracker private constructor() {

    var step = STEP_NONE

    fun reset() {
        step = STEP_NONE
    }

    companion object {
        const val STEP_NONE = 0
        const val STEP_OVERLAY = 1
        const val STEP_WIDGET = 2
        const val STEP_WALLPAPER = 3

        private val instance = PermissionFlowTracker()

        @JvmStatic
        fun getInstance(): PermissionFlowTracker = instance
    }
}
