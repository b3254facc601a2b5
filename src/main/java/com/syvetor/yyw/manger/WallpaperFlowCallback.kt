/*
 * Handles ad results for the wallpaper flow. When an ad loads, it destroys the loader. Only on the
 * first launch of the day does it then wait until the app is in the foreground and open a routed
 * page. Before navigating, it registers a failure callback on the flow manager that sets the
 * manager's wallpaper flag. Failure messages only build a string that includes the ad id.
 */
package com.syvetor.yyw.manger

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.callback.FailureCallback
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.utils.AppStateUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.ad.AdLoader

class WallpaperFlowCallback(
    private val adLoader: AdLoader,
    private val request: AdRequest,
    private val manager: YYWStartFlowManager
) : AdCallback() {
    override fun onFailedMessage(adId: String?) {
        super.onFailedMessage(adId)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + adId
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The loader is destroyed as soon as the load succeeds and before the first-launch check,
        // so it is released in both branches.
        adLoader.destroy()
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + request.getPositionId()
        if (manager.isFirstLaunchToday()) {
            AppStateUtils.runWhenForeground { showFlow(request, manager) }
        } else {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val msg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + request.getPositionId()
        }
    }

    private fun showFlow(request: AdRequest, manager: YYWStartFlowManager) {
        // This is registered before navigation so that a later flow failure sets the wallpaper
        // flag to true.
        ComponentManager.ComponentAccessor.getInstance().getFlowManager().addCallback(object : FailureCallback {
            override fun onFailure() {
                manager.setWallpaperFlag(true)
            }
        })
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val pageSource = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + request.getPositionId()
        // Navigates with three Boolean extras (true, false, false) and zero enter and exit
        // transitions, so the page opens without animation.
        ARouter.getInstance()
            .build(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), true)
            .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            .withBoolean(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), false)
            .withTransition(0, 0)
            .navigation()
    }
}
