/*
 * Wraps an AdLoader for one position and reports the outcome through a single listener: it gets
 * null when the ad fails, or this loader when the reward finishes. The init block builds an
 * immediate request with the app context. load() does one of two things: it starts that loader,
 * or, when the component manager's syh service is an EmptySyhService, it builds and requests a
 * replacement. The info property always reads from the current controller, so after a rebuild it
 * reflects the new loader.
 */
package com.syvetor.basis.cache

import com.syvetor.basis.ad.AdLoader
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.ad.AdCallback
import com.syvetor.basis.componentprovider.ad.EmptySyhService
import com.syvetor.basis.componentprovider.ad.bean.AdInfo2
import com.syvetor.basis.componentprovider.ad.bean.AdRequest
import com.syvetor.basis.utils.AppContext

class PositionLoader(
    var position: String
) {
    /**
     * Assign before calling load(): both callback objects read this field when they fire, not when
     * the request is built.
     */
    var listener: ((PositionLoader?) -> Unit)? = null
    private var controller: AdLoader

    private var loaded = false

    val info: AdInfo2? get() {
        return controller.getAdInfo()
    }

    init {
        val request = AdRequest()
        request.context = AppContext.getContext()
        request.position = position
        request.isImmediate = true
        request.listener = object : AdCallback() {
            override fun onAdFailed(message: String?) {
                super.onAdFailed(message)
                listener?.invoke(null)
            }

            override fun onRewardFinish() {
                super.onRewardFinish()
                listener?.invoke(this@PositionLoader)
            }
        }
        controller = AdLoader(request)
    }

    fun load() {
        // With the empty service the old loader is detached and a fresh one is built and requested
        if (ComponentManager.ComponentAccessor.getInstance().syhService is EmptySyhService) {
            controller.listener = null
            val request = AdRequest()
            request.context = AppContext.getContext()
            request.position = position
            request.isImmediate = true
            request.listener = object : AdCallback() {
                override fun onAdFailed(message: String?) {
                    super.onAdFailed(message)
                    listener?.invoke(null)
                }

                override fun onRewardFinish() {
                    super.onRewardFinish()
                    listener?.invoke(this@PositionLoader)
                }
            }
            controller = AdLoader(request)
            controller.requestWithoutTimeout()
        } else {
            controller.startWithoutTimeout()
        }
        // Set on either branch as soon as a request is issued and never reset, so isLoaded()
        // reports that loading started, not that an ad arrived.
        loaded = true
    }

    fun isLoaded(): Boolean {
        return loaded
    }
}
