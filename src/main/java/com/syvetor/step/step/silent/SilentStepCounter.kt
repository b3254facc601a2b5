/*
 * A do-nothing StepCounter: queries always answer 0, startListening reports false via the constant
 * isEnabled, and stop and init are empty.
 */
package com.syvetor.step.step.silent

import com.syvetor.step.step.StepCounter

/**
 * 不监听计步，步数始终为 0
 */
class SilentStepCounter : StepCounter {

    companion object {

        fun isEnabled(): Boolean {
            return false
        }
    }

    override fun requestCurrentStep(callback: (Int) -> Unit) {
        callback(0)
    }

    /**
     * Always false, since isEnabled never changes.
     */
    override fun startListening(callback: (Int) -> Unit): Boolean {
        return isEnabled()
    }

    override fun updateStepData(sinceTime: Long, callback: (Int) -> Unit) {
        callback(0)
    }

    override fun stopListening(callback: (Int) -> Unit) {

    }

    override fun init() {

    }


}
