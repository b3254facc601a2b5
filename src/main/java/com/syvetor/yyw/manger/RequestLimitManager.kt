/*
 * Gives Kotlin and Java callers one static route to the shared WallpaperWidgetLimitManager.
 */
package com.syvetor.yyw.manger

/**
 * 壁纸与微件请求次数的限制
 */
object RequestLimitManager {
    @JvmStatic
    fun getWallpaperRequestManager(): WallpaperWidgetLimitManager = WallpaperWidgetLimitManager.getInstance()
}
