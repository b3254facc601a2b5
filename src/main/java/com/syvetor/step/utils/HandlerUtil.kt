/*
 * Gives every caller one shared instance that lazily creates a Handler bound to the main looper,
 * so work can be posted to the UI thread.
 */
package com.syvetor.step.utils

import android.os.Handler
import android.os.Looper

class HandlerUtil {
    companion object HandlerUtilCompanion {
        // 静态缓存与访问入口
        private val sharedInstance: HandlerUtil = HandlerHolder.getInstance()

        private object HandlerHolder {

            private val handlerUtil: HandlerUtil = com.syvetor.step.utils.HandlerUtil()

            fun getInstance(): HandlerUtil {
                return handlerUtil
            }
        }

        fun getInstance(): HandlerUtil {
            return sharedInstance
        }
    }

    /**
     * The Handler is built on first access, and every later read returns that same Handler.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
