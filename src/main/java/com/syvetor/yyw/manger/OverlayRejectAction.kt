/*
 * When the overlay is rejected, reports a permission value and then runs the supplied reject
 * callback, touching no other state.
 */
package com.syvetor.yyw.manger

import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.report.ActivityEventReporter

class OverlayRejectAction(private val rejectCallBack: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        ActivityEventReporter.onPermissionValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        rejectCallBack.invoke()
    }
}
