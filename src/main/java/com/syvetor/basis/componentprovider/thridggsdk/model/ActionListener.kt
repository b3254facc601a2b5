/*
 * Base listener for drama playback and SDK events; every callback is an open no-op, so a subclass
 * overrides only the events it needs. shouldOverride answers false unless a subclass changes it.
 */
package com.syvetor.basis.componentprovider.thridggsdk.model

abstract class ActionListener {
    open fun onProgress(index: Int, playDuration: Long) {}

    open fun onItemEvent(item: Map<String, Any?>?) {}

    open fun onViewEvent(drama: DramaInfo?, source: Int, cb: Callback?) {}

    open fun onShow(showController: Map<String, Any?>?) {}

    open fun shouldOverride(drama: DramaInfo?, source: Int): Boolean = false

    open fun onEvent(events: Map<String, Any?>?) {}

    open fun onError(code: Int, message: Map<String, Any?>?) {}

    open fun onInfo(info: Map<String, Any?>?) {}

    open fun onFailed(error: Int, message: String?, failedController: Map<String, Any?>?) {}

    open fun onClose() {}

    open fun setItems(map: List<Map<String, Any?>>?) {}

    open fun onEnded(endedController: Map<String, Any?>?) {}

    open fun onDuration(duration: Long) {}

    open fun onStart(event: Map<String, Any?>?) {}

    /**
     * Answer object handed to onViewEvent as cb, with one method for each outcome.
     */
    interface Callback {
        fun onDismiss()
        fun onAccept()
    }
}
