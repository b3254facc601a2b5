/*
 * A process-wide singleton, created through a holder object, that lazily builds one Handler bound
 * to the main looper.
 */
package com.syvetor.yyw.utils

import android.os.Handler
import android.os.Looper

class YYWHandlerUtil private constructor() {

    companion object {
        val instance: YYWHandlerUtil = Holder.instance
    }

    private object Holder {
        val instance = YYWHandlerUtil()
    }

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

}
