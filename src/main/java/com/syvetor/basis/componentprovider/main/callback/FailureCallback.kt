/*
 * A plain no-argument callback interface; Kotlin callers implement it with an object expression.
 */
package com.syvetor.basis.componentprovider.main.callback

interface FailureCallback {
    fun onFailure()
}
