/*
 * A no-op IMapService. Its getters return empty strings, zero, null or false, and its lifecycle
 * methods do nothing. start and fetch never invoke the success callback; they call the error
 * callback at once, if one is given, so the caller's failure path runs synchronously inside the
 * call. isAvailable() returns false, so callers can check before starting.
 */
package com.syvetor.basis.componentprovider.map

import android.content.Context
import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.web.WebConfig
import com.syvetor.debugtool.model.DebugModel

class MapEmptyService : IMapService {

    override fun getConfig(): String {
        return ""
    }

    override fun getABTest(): Int {
        return 0
    }

    override fun getId(): String {
        return ""
    }

    override fun release() {
    }

    override fun getWebConfig(): WebConfig? {
        return null
    }

    override fun getDebugModel(): DebugModel? {
        return null
    }

    override fun init(context: Context?) {
    }

    override fun start(callback: Callback<Unit>?, errorCallback: Callback<String>?) {
        errorCallback?.accept("")
    }

    override fun fetch(flag:Boolean, callback: Callback<String>?, errorCallback: Callback<String>?) {
        errorCallback?.accept("")
    }

    override fun prefetch() {

    }

    override fun pause() {

    }

    override fun isAvailable(): Boolean {
        return false
    }
}
