/*
 * Lets a component switch its back-press handling on or off.
 */
package com.syvetor.basis.componentprovider.web

interface BackPressHandler {
    fun enableOnBackPressed(enable: Boolean)
}
