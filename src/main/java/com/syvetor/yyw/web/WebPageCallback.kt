package com.syvetor.yyw.web

import com.syvetor.basis.componentprovider.main.callback.ProgressCallback
import com.syvetor.basis.componentprovider.web.BackPressHandler

/**
 * What a page hosting YYWQuanWebView overrides to answer the page's calls: YYWWebInterface's
 * getOuterPageStatus and showSplashScreen reach registerCompletionHandler and loadSplashAd.
 */
open class WebPageCallback : InjectJSContainer, BackPressHandler {

    open fun registerCompletionHandler(onProgressCompletionHandler: ProgressCallback?) {}

    open fun loadSplashAd(adNo: String, cancelable: Boolean, s: YYWWebInterface.SplashAdCallback?) {}

    override fun enableOnBackPressed(enable: Boolean) {}

    override fun getOuterPageStatus(callback: ProgressCallback) = registerCompletionHandler(callback)

    override fun showSplash(posId: String, showClose: Boolean, callback: YYWWebInterface.SplashAdCallback) =
        loadSplashAd(posId, showClose, callback)
}
