/*
 * A plain interface, not a fun interface, so Kotlin callers implement it with an object
 * expression.
 */
package com.syvetor.basis.componentprovider.main.callback

interface DismissCallback {
    fun onDismiss()
}
