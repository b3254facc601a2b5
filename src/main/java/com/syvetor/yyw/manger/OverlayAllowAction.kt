/*
 * When the overlay is allowed, reports a permission value, prepares the wallpaper surface, and
 * only then runs the supplied allow callback.
 */
package com.syvetor.yyw.manger

import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.report.ActivityEventReporter
import com.syvetor.yyw.wallpager.WallpaperManager2

class OverlayAllowAction(private val allowCallBack: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        ActivityEventReporter.onPermissionValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        WallpaperManager2.getInstance().prepareSurface()
        allowCallBack.invoke()
    }
}
