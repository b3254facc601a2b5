/*
 * Contract for step web components: progress listening, URL loading with a force flag and optional
 * splash ad listener, and back-press handling.
 */
package com.syvetor.step.web

import com.syvetor.basis.componentprovider.main.callback.ProgressCallback
import com.syvetor.basis.componentprovider.web.BackPressHandler

abstract class StepWebBridge() : BackPressHandler {
    abstract fun setListener(callback: ProgressCallback?)
    abstract fun loadUrl(url: String, isForce: Boolean, adListener: StepWebInterface.SplashAdListener?): Unit
}
