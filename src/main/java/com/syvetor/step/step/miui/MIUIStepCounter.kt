/*
 * Sums step counts from rows read out of the MIUIStepContract content provider and reports the
 * total to a callback from a background executor. Only rows with mode 1, 2 or 3 are counted. When
 * there is no resolver or the query yields no cursor, the request is handed to a fresh
 * InnerStepCounter instead. startListening repeats the request every five minutes on the io
 * scheduler and stores each subscription under its callback, so stopListening must receive that
 * same callback object to dispose it.
 */
package com.syvetor.step.step.miui

import android.database.Cursor
import com.syvetor.basis.utils.AppContext
import com.syvetor.basis.utils.threading.BackgroundExecutor
import com.syvetor.step.step.StepCounter
import com.syvetor.step.step.inner.InnerStepCounter
import com.syvetor.step.utils.DateFormatter
import com.syvetor.vipgift.StringDecryptor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 从MIUI计步数据中读取步数
 */
class MIUIStepCounter : StepCounter {

    /**
     * Holds one subscription per callback; an entry is only removed by stopListening.
     */
    private val disposables = HashMap<(Int) -> Unit, Disposable>()

    override fun init() {

    }

    override fun requestCurrentStep(callback: (Int) -> Unit) {
        // Both query bounds are built from the current time, so the range is whatever
        // DateFormatter's start and end give for this moment.
        updateStepData(System.currentTimeMillis(), callback)
    }

    override fun startListening(callback: (Int) -> Unit): Boolean {
        // The result is only returned to the caller; polling starts even when it is false.
        val isSupport = isSupported()
        // An initial delay of 0 makes the first read run at once, then every five minutes.
        Observable.interval(0, 5, TimeUnit.MINUTES, Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    disposables[callback] = d
                }

                override fun onNext(t: Long) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    requestCurrentStep { steps ->
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                        val message = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + steps
                        callback(steps)
                    }
                }

                // Errors are dropped; the interval then stops, but its entry stays in the map
                // until stopListening is called.
                override fun onError(e: Throwable) {
                }
            })
        return isSupport
    }

    override fun stopListening(callback: (Int) -> Unit) {
        disposables.remove(callback)?.dispose()
    }

    /**
     * The callback runs on the BackgroundExecutor thread, not on the caller's thread.
     */
    override fun updateStepData(startTime: Long, callback: (Int) -> Unit) {
        BackgroundExecutor.getInstance().execute {
            val stepRecords: LinkedList<StepRecord>? = queryStepRecords(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), arrayOf(
                DateFormatter.formatStart(Date(startTime)).toString(),
                DateFormatter.formatEnd(Date(System.currentTimeMillis())).toString()
            ))
            // Null means no resolver or no cursor; a query with zero rows gives an empty list and
            // reports 0 instead.
            if (stepRecords == null) {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                InnerStepCounter().requestCurrentStep {
                    callback(it)
                }
                return@execute
            }

            // Example: rows with mode 1 and 3000 steps, mode 2 and 500 steps, and mode 0 and 200
            // steps give 3500.
            var stepCount = 0L
            for (record: StepRecord in stepRecords) {
                // 只统计模式1、2、3的步数
                if (record.mMode == 1 || record.mMode == 2 || record.mMode == 3) {
                    stepCount += record.mSteps.toLong()
                }
            }

            callback(stepCount.toInt())
        }
    }

    /**
     * The constructor parameters follow the projection's column order, indexes 0 to 4.
     */
    class StepRecord(
        var id: Int = 0,
        val mBeginTime: Long = 0L,
        val mEndTime: Long = 0L,
        val mMode: Int = 0,
        val mSteps: Int = 0
    )

    /**
     * 从表中获取所有数据
     *
     * @param where 条件
     * @param args  参数
     * @return LinkedList<StepRecord>
     */
    private fun queryStepRecords(
        where: String,
        args: Array<String>
    ): LinkedList<StepRecord>? {
        val resolver = AppContext.getContext().contentResolver ?: return null
        var cursor: Cursor? = null
        try {
            // Any exception from the query is swallowed and leaves the cursor null, which leads to
            // the fallback.
            cursor = resolver.query(MIUIStepContract.CONTENT_URI, projection, where, args, StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        } catch (ignore: Exception) {
        }
        if (cursor == null) {
            return null
        }
        val stepRecords = LinkedList<StepRecord>()
        try {
            // Columns are read by index, so this depends on the order of projection.
            if (cursor.moveToFirst()) {
                do {
                    val stepRecord = StepRecord(
                        cursor.getInt(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getInt(3),
                        cursor.getInt(4)
                    )
                    stepRecords.add(stepRecord)
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (ignore: Exception) {
        }
        /**
         * If reading throws partway through, the rows collected so far are returned.
         */
        return stepRecords
    }

    companion object {
        /**
         * This order must match the indexes used when building each StepRecord.
         */
        private val projection: Array<String> = arrayOf(MIUIStepContract.ID, MIUIStepContract.BEGIN_TIME, MIUIStepContract.END_TIME, MIUIStepContract.MODE, MIUIStepContract.STEPS)

        fun isSupported(): Boolean {
            return PermissionReflector.isFeatureEnabled()
        }
    }
}
