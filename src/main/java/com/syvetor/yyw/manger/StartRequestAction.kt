/*
 * Runs at most one start step, chosen by the manager in this order: overlay permission, then
 * widget pin, then wallpaper. The overlay and wallpaper branches schedule finishFlow on the main
 * thread after 2000 ms. The widget-pin branch never finishes the flow here.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.deskcomponent.DeskWidgetManager
import com.syvetor.wallpaper.report.ActivityEventReporter

class StartRequestAction(private val manager: YYWStartFlowManager) : Function0<Unit> {
    override fun invoke() {
        if (YYWStartFlowManager.needsOverlayPermission(manager)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            // The pin request and its desktop-component flag are skipped when pinning is
            // unavailable, but this branch still schedules the delayed finish below.
            if (DeskWidgetManager.canRequestPin()) {
                ActivityEventReporter.setNeedSettingDesktopComponent(true)
                DeskWidgetManager.addWidgetDelayed(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            }
            ThreadHelper.postToMainDelayed({ YYWStartFlowManager.finishFlow(manager) }, 2000L)
        } else if (YYWStartFlowManager.needsWidgetPin(manager)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            if (DeskWidgetManager.canRequestPin()) {
                ActivityEventReporter.setNeedSettingDesktopComponent(true)
                DeskWidgetManager.addWidgetDelayed(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            }
        } else if (YYWStartFlowManager.needsWallpaperStep(manager)) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            ThreadHelper.postToMainDelayed({ YYWStartFlowManager.finishFlow(manager) }, 2000L)
        }
    }
}
