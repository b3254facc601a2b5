/*
 * Step source contract: init once, query current steps, add and remove listeners by callback, and
 * total steps since a start time.
 */
package com.syvetor.step.step

interface StepCounter {
    fun requestCurrentStep(callBack: (Int) -> Unit)
    fun startListening(callBack: (Int) -> Unit):Boolean
    fun updateStepData(userStartTime: Long, block: (Int) -> Unit)
    fun stopListening(callBack: (Int) -> Unit)
    fun init()
}
