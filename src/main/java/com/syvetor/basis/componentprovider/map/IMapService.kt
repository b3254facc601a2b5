/*
 * Extends IBasicIProvider with asynchronous start and fetch calls that report through separate
 * nullable success and String error callbacks. It also adds accessors for a web config and a debug
 * model, plus prefetch, pause and an availability check.
 */
package com.syvetor.basis.componentprovider.map

import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.IBasicIProvider
import com.syvetor.basis.componentprovider.web.WebConfig
import com.syvetor.debugtool.model.DebugModel

interface IMapService : IBasicIProvider {

    fun start(callback: Callback<Unit>?, errorCallback: Callback<String>?)
    fun fetch(flag:Boolean, callback: Callback<String>?, errorCallback: Callback<String>?)
    fun getWebConfig(): WebConfig?
    fun getDebugModel(): DebugModel?
    fun prefetch()
    fun pause()
    fun isAvailable(): Boolean
}
