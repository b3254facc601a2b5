/*
 * A plain interface with one no-argument method, implemented through an object expression in
 * Kotlin.
 */
package com.syvetor.basis.componentprovider.main.callback

interface ReadyCallback {
    fun onReady()
}
