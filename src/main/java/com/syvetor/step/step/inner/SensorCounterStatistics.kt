/*
 * Keeps a persisted step-counter record up to date from the hardware step-counter sensor. start
 * loads the saved SensorCounter from MMKV, then registers the listener. Each sensor event stores
 * the raw reading and restarts a periodic task on the caller's Handler. That task runs
 * updateCounter and re-posts itself after 1 or 90 seconds. updateCounter turns the raw reading
 * into offsets, saves the record as JSON under storageKey, and passes it to the callback.
 */
package com.syvetor.step.step.inner

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.AppStore
import com.syvetor.step.permission.BodySensorsCheckPermissionActivity
import com.syvetor.step.step.StepConfig
import com.syvetor.vipgift.StringDecryptor.decrypt
import com.tencent.mmkv.MMKV
import logger.core.util.Logger

class SensorCounterStatistics : SensorEventListener {
    private var handler: Handler? = null

    /**
     * Holds the latest raw sensor total; -1 means no event has arrived yet, so updateCounter does
     * nothing until the first reading.
     */
    private var sensorValue = -1.0

    private var onCounterUpdated: ((counter: SensorCounter) -> Unit)? = null

    /**
     * This flag and the next make the reset checks fire at most once per instance, on the first
     * updateCounter call that gets past the sensorValue guard.
     */
    private var firstOffsetCheck = true

    private var firstElapsedCheck = true

    private val mmkv by lazy { MMKV.mmkvWithID(mmkvId) }

    private val sensorManager: SensorManager by lazy {
        AppContext.getContext().getSystemService(decrypt(byteArrayOf(), byteArrayOf())) as SensorManager
    }

    /**
     * A single Runnable instance, so removeCallbacks in rescheduleUpdate can cancel exactly the
     * pending periodic run.
     */
    private val periodicUpdateTask = Runnable {
        runPeriodicUpdate(this@SensorCounterStatistics)
    }

    var counter: SensorCounter? = null
        private set


    //只在首次检查时判断：计数值小于偏移量
    private fun isCounterRebooted(newOffset: Double, oldOffset: Double): Boolean {
        if (firstOffsetCheck) {
            firstOffsetCheck = false
            if (newOffset < oldOffset) {
                return true
            }
        }
        return false
    }

    //只在首次检查时判断：保存的开机时长大于当前开机时长
    private fun isElapsedTimeInvalid(elapsedRealtime: Long): Boolean {
        if (firstElapsedCheck) {
            firstElapsedCheck = false
            if (elapsedRealtime > SystemClock.elapsedRealtime()) {
                return true
            }
        }
        return false
    }

    /**
     * The callback is stored as onCounterUpdated and is invoked after every save, not only on
     * permission events.
     */
    fun start(handler: Handler, onPermissionEventCallback: (counter: SensorCounter) -> Unit) {

        this.handler = handler
        this.onCounterUpdated = onPermissionEventCallback

        // A missing or unparsable record leaves counter unchanged; updateCounter creates a new
        // SensorCounter if it is still null.
        val counterContent = mmkv?.decodeString(storageKey, null)
        if (!TextUtils.isEmpty(counterContent)) {
            try {
                counter = JSON.parseObject(counterContent, SensorCounter::class.java)
            } catch (e: Exception) {
            }
        }
        // Every branch ends in startSensing. The permission request only delays it, since granted
        // and denied both start sensing.
        if (AppStore.getInstance().isAdAllowed()) {
            startSensing(this)
        } else {
            if (StepConfig.isStepEnabled()) {
                BodySensorsCheckPermissionActivity.requestBodySensorsPermission(object : BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback {
                    override fun onGranted() {
                        startSensing(this@SensorCounterStatistics)
                    }

                    override fun onDenied() {
                        startSensing(this@SensorCounterStatistics)
                    }
                })
            } else {
                startSensing(this)
            }
        }
    }

    private fun handleSensorEvent(event: SensorEvent) {
        // Only the first value is used; the step-counter sensor reports its running total there.
        sensorValue = event.values[0].toDouble()
        decrypt(byteArrayOf(), byteArrayOf())
        decrypt(byteArrayOf(), byteArrayOf()) + sensorValue
        rescheduleUpdate()
    }

    private fun updateCounter() {
        // Skips work until a reading exists, including the update posted right after registration.
        if (sensorValue < 0) return
        if (counter == null) {
            counter = SensorCounter()
        }
        counter?.apply {
            val newOffset = sensorValue
            val isReboot = isCounterRebooted(newOffset, this.stepOffset)//计数器是否被重置（如重启）
            val isElapsed = isElapsedTimeInvalid(elapsedRealtime)//发现开机事件
            val currentTimeMillis = System.currentTimeMillis()
            // A reboot, a boot detected by uptime, or a wall clock moved back before lastStepToday
            // clears all history to -1. It saves the cleared record, notifies, and returns without
            // using this reading.
            if (isReboot || isElapsed || currentTimeMillis < lastStepToday) {//重启或时间异常，重置计数
                stepToday = currentTimeMillis
                counterStep = -1.0
                lastCounterStep = -1.0
                lastStepToday = -1
                stepOffset = -1.0
                elapsedRealtime = SystemClock.elapsedRealtime()
                Logger.log(toString())
                mmkv?.encode(storageKey, JSON.toJSONString(this))
                onCounterUpdated?.invoke(this)
                return
            }

            //计算counterStepToday
            lastStepToday = stepToday
            lastCounterStep = counterStep
            stepToday = currentTimeMillis
            // When no earlier reading is stored, the offset is 0. Otherwise it is the growth since
            // the last update: a previous counterStep of 1200 and a new reading of 1250 give a
            // stepOffset of 50.
            val isOffsetDisabled = lastCounterStep == -1.0
            stepOffset = if (isOffsetDisabled) {
                0.0
            } else {
                newOffset - lastCounterStep
            }
            counterStep = newOffset
            elapsedRealtime = SystemClock.elapsedRealtime()

            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + currentTimeMillis + decrypt(byteArrayOf(), byteArrayOf()) + lastStepToday)
            Logger.log(toString())
            // The record is saved before the callback runs, so a later start can reload exactly
            // what listeners saw.
            mmkv?.encode(storageKey, JSON.toJSONString(this))
            onCounterUpdated?.invoke(this)
        }
    }

    public companion object {
        private var mmkvId = decrypt(byteArrayOf(), byteArrayOf())
        private var storageKey = decrypt(byteArrayOf(), byteArrayOf())

        private fun runPeriodicUpdate(statistics: SensorCounterStatistics) {
            statistics.updateCounter()
            statistics.scheduleNextUpdate()
        }

        private fun registerSensorListener(statistics: SensorCounterStatistics) {
            // Registers for step-counter events and posts one immediate update, so a record loaded
            // by start is processed without waiting for an event.
            statistics.sensorManager.registerListener(statistics, statistics.sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER), SensorManager.SENSOR_DELAY_GAME)
            statistics.handler?.post {
                runCounterUpdate(statistics)
            }
        }

        private fun runCounterUpdate(statistics: SensorCounterStatistics) {
            statistics.updateCounter()
        }

        public fun startSensing(statistics: SensorCounterStatistics) {
            registerSensorListener(statistics)
        }
    }

    private fun rescheduleUpdate() {
        // Removing first keeps only one periodic chain alive; otherwise each sensor event would
        // add another self-rescheduling loop.
        handler?.removeCallbacks(periodicUpdateTask)
        handler?.post(periodicUpdateTask)
    }

    private fun scheduleNextUpdate() {
        var delay: Long
        // Updates every 1000 ms when isAdAllowed is false and steps are enabled, otherwise every
        // 90000 ms.
        if (!AppStore.getInstance().isAdAllowed() && StepConfig.isStepEnabled()) {//先定时1秒更新
            delay = 1000
        } else {
            delay = 90000
        }

        handler?.postDelayed(periodicUpdateTask, delay)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor?.type == Sensor.TYPE_STEP_COUNTER) {
            // Posts to the handler so sensorValue and counter are only changed on the handler's
            // thread, in event order.
            handler?.post { handleSensorEvent(event) }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

}
