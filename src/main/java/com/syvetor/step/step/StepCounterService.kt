/*
 * Process-wide singleton that picks one StepCounter implementation when it is built and passes its
 * step counts to listeners on the main thread. The first matching branch wins: the debug flag,
 * then MIUI support, then the enabled checks of the disabled, idle and silent counters, with
 * InnerStepCounter as the fallback. The public calls run initCounter through get() before touching
 * the counter. Wrapper lambdas are kept per listener so that stopping can pass the same instance
 * back. getStepServiceData merges today's count with StepServiceData stored as JSON in MMKV.
 */
package com.syvetor.step.step

import android.hardware.SensorManager
import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.date.DateUtils2
import com.syvetor.basis.utils.threading.BackgroundExecutor
import com.syvetor.basis.utils.threading.ThreadHelper
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.step.disabled.DisabledStepCounter
import com.syvetor.step.step.idle.IdleStepCounter
import com.syvetor.step.step.inner.InnerStepCounter
import com.syvetor.step.step.miui.MIUIStepCounter
import com.syvetor.step.step.silent.SilentStepCounter
import com.syvetor.step.utils.DateFormatter
import com.syvetor.vipgift.StringDecryptor
import com.tencent.mmkv.MMKV
import java.util.Date

class StepCounterService {
    /**
     * Opened only on first use; a null store makes getStepServiceData report a blank
     * StepServiceData and persist nothing.
     */
    private val mmkvWithID: MMKV? by lazy { MMKV.mmkvWithID(mmkvId) }
    private val stepCounter: StepCounter
    private lateinit var sensorManager: SensorManager
    /**
     * Maps each listener to the wrapper lambda given to the counter, because stopListening needs
     * that exact lambda back.
     */
    private val listenerMap = HashMap<StepListener, (Int) -> Unit>()

    /**
     * Makes stepCounter.init run only once for this instance.
     */
    private var initialized = false

    init {
        sensorManager = AppContext.getContext()
            .getSystemService(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) as SensorManager
        // In a debug build with the InformationEdit flag set, InnerStepCounter is used even on
        // devices where MIUIStepCounter would be supported.
        stepCounter = when {
            DebugUtils.isDebug() && InformationEdit.getFlag() -> {
                InnerStepCounter()
            }

            MIUIStepCounter.isSupported() -> {
                // the decrypted strings are not used
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                MIUIStepCounter()
            }

            DisabledStepCounter.isEnabled() -> {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                DisabledStepCounter()
            }

            IdleStepCounter.isEnabled() -> {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                IdleStepCounter()
            }

            SilentStepCounter.isEnabled() -> {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                SilentStepCounter()
            }

            else -> {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                InnerStepCounter()
            }
        }
    }

    /**
     * Counts reach this listener on the main thread, through ThreadHelper.postAlwaysToMain.
     */
    interface StepListener {
        fun onChangeStepCounter(steps: Int)
    }

    interface StepDataListener {
        fun onStepDataChanged(data: StepServiceData)
    }

    /**
     * In debug builds the listener gets the count plus InformationEdit.getAddStep(); for example,
     * 100 steps with an extra of 5 arrive as 105. The result is whatever startListening reports.
     */
    fun startStepCounter(onStepCounterListener: StepListener): Boolean {
        get().initCounter()
        val currentStepCallBack: (Int) -> Unit = { step ->
            ThreadHelper.postAlwaysToMain {
                if (DebugUtils.isDebug()) {
                    onStepCounterListener.onChangeStepCounter(step+InformationEdit.getAddStep())
                } else {
                    onStepCounterListener.onChangeStepCounter(step)
                }
            }
        }
        val res = stepCounter.startListening(currentStepCallBack)
        // Registering the same listener again replaces its wrapper. The old wrapper is stopped
        // after the new one has started, so each listener has only one active callback.
        listenerMap.put(onStepCounterListener, currentStepCallBack)?.let { stepCounter.stopListening(it) }
        return res
    }

    /**
     * Does nothing for a listener that was never registered or is already removed.
     */
    fun stopStepCounter(stepListener: StepListener) {
        listenerMap.remove(stepListener)?.let {
            stepCounter.stopListening(it)
        }
    }

    /**
     * One-shot query with the same main-thread delivery and debug offset as startStepCounter.
     */
    fun getCurrentStep(onStepCounterListener: StepListener) {
        get().initCounter()
        val block: (Int) -> Unit = { step ->
            ThreadHelper.postAlwaysToMain {
                if (DebugUtils.isDebug()) {
                    onStepCounterListener.onChangeStepCounter(step + InformationEdit.getAddStep())
                } else {
                    onStepCounterListener.onChangeStepCounter(step)
                }
            }
        }
        stepCounter.requestCurrentStep(block)
    }

    /**
     * Only the getCurrentStep request runs on the background executor. Its answer arrives on the
     * main thread, so the MMKV read, the JSON parsing and the write below run there.
     */
    fun getStepServiceData(listener: StepDataListener) {
        get().initCounter()
        BackgroundExecutor.getInstance().execute {
            this.getCurrentStep(object : StepListener {
                override fun onChangeStepCounter(todayStep: Int) {
                    val serviceData = mmkvWithID?.let {
                        val allDataStr = it.decodeString(stepDataKey, null)
                        if (allDataStr == null) {
                            StepServiceData()
                        } else {
                            JSON.parseObject(allDataStr, StepServiceData::class.java)
                                ?: StepServiceData()
                        }
                    } ?: run {
                        ThreadHelper.postAlwaysToMain {
                            listener.onStepDataChanged(
                                StepServiceData()
                            )
                        }
                        return
                    }
                    serviceData.todayStep = todayStep
                    // The start time is set only on the first call, because the stored value is
                    // reused on later calls.
                    if (serviceData.userStartTime <= 0L) {
                        serviceData.userStartTime = System.currentTimeMillis()
                    }
                    serviceData.userEndTime = System.currentTimeMillis()
                    // The block writes into the same object; whatever totalStep it has set by the
                    // encode below is the value stored.
                    stepCounter.updateStepData(serviceData.userStartTime) {
                        serviceData.totalStep = it
                    }
                    // The +1 counts the start day itself, so when daysBetween returns 0 for the
                    // same date, the result is 1.
                    serviceData.userIntervalDay = DateUtils2.daysBetween(
                        DateFormatter.format(Date(serviceData.userEndTime)),
                        DateFormatter.format(Date(serviceData.userStartTime))
                    ) + 1

                    // Saving keeps userStartTime for the next call.
                    mmkvWithID?.encode(
                        stepDataKey, JSON.toJSONString(serviceData)
                    )
                    ThreadHelper.postAlwaysToMain {
                        listener.onStepDataChanged(
                            serviceData
                        )
                    }
                }
            })
        }
    }

    /**
     * The flag is set only after init returns, so an init that throws is tried again on the next
     * call.
     */
    fun initCounter() {
        if (!initialized) {
            // the decrypted strings are not used
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            stepCounter.init()
            initialized = true
        }
    }

    companion object {
        /**
         * The MMKV store id and the key that getStepServiceData reads and writes.
         */
        private var mmkvId = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        private var stepDataKey = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * Built on first access; get() always returns this one instance.
         */
        private val stepCounterService by lazy { StepCounterService() }

        fun get(): StepCounterService = stepCounterService
    }
}
