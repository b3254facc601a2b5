/*
 * Lazily resolves a boolean flag from the local cache store, or else by one asynchronous component
 * request whose non-null result is stored and persisted. Reads return null until a value arrives.
 */
package com.syvetor.yyw.manger

import com.syvetor.basis.callback.Callback
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.yyw.beancache.AppCacheStore

object BooleanFlagCache {

    var cachedValue: Boolean? = null
        get() {
            if (field == null) {
                val cached = AppCacheStore.getWidgetFlagB()
                if (cached != null) {
                    field = cached
                } else if (!fetchPending) {
                    fetchPending = true
                    ComponentManager.ComponentAccessor.getInstance().getComponent().requestFlag(
                        object : Callback<Boolean>() {
                            override fun accept(result: Boolean?) {
                                if (result != null) {
                                    // Goes through the setter, so later reads return this value
                                    // without asking the cache store again.
                                    cachedValue = result
                                    AppCacheStore.setCustomWidgetFlag(result)  // persist for next launch
                                }
                                // Cleared even when the result is null, so a later read can start
                                // a new request.
                                fetchPending = false
                            }
                        }
                    )
                }
            }
            return field
        }
        set(value) {
            field = value
        }

    private var fetchPending = false

}
