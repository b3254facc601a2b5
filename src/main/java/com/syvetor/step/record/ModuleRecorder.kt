/*
 * Writes each given model name to logcat at info level under the ModuleRecorder tag.
 */
package com.syvetor.step.record

import android.util.Log

/**
 * 记录计步所用的参考日模型
 */
object ModuleRecorder {

    private const val TAG = "ModuleRecorder"

    @JvmStatic
    fun record(module: String) {
        Log.i(TAG, module)
    }
}
