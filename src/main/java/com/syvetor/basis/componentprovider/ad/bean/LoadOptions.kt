/*
 * Holds thirteen independent Boolean flags, all false by default; as a data class it gets value
 * equality and copy(). enableBasics() sets only four of them to true and leaves the other nine as
 * they were.
 */
package com.syvetor.basis.componentprovider.ad.bean

/**
 * Load configuration options.
 */
data class LoadOptions(
    var enabled: Boolean = false,

    var cacheable: Boolean = false,

    var visible: Boolean = false,

    var closable: Boolean = false,

    var autoPlay: Boolean = false,

    var clickable: Boolean = false,

    var hidden: Boolean = false,

    var silent: Boolean = false,

    var reportable: Boolean = false,

    var immediate: Boolean = false,

    var loop: Boolean = false,

    var preload: Boolean = false,

    var fullScreen: Boolean = false
) {
    /** Turns on the basic set of flags. */
    fun enableBasics() {
        enabled = true
        autoPlay = true
        clickable = true
        hidden = true
    }
}
