/*
 * Holds step-counter state that fastjson persists: counterStep and lastCounterStep, stepOffset,
 * stepToday and lastStepToday, plus elapsedRealtime. Every one of these starts at -1 except
 * elapsedRealtime, which starts at 0, so effective() is false until they are set. toString joins
 * each field after a label from StringDecryptor.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syvetor.basis.utils.date.DateStyle
import com.syvetor.basis.utils.date.DateUtils2
import com.syvetor.vipgift.StringDecryptor
import java.util.Date

@Keep
class SensorCounter {

    /**
     * 计数器更新时间
     */
    @JSONField(name = "elapsedRealtime")
    @Keep
    var elapsedRealtime: Long = 0

    /**
     * 计步器上报的步数当前
     */
    @JSONField(name = "counterStep")
    @Keep
    var counterStep     : Double = -1.0


    /**
     * 用于计步的步数偏离
     */
    @JSONField(name = "stepOffset")
    @Keep
    var stepOffset      : Double = -1.0

    /**
     * [counterStep] 最近一次上报的步数
     */
    @JSONField(name = "lastCounterStep")
    @Keep
    var lastCounterStep : Double = -1.0//最近一次上报步数

    /**
     * 当前计步器推导的计步值
     */
    @JSONField(name = "stepToday")
    @Keep
    var stepToday       : Long   = -1L  //当前的计步器推导的计步值


    /**
     * [stepToday] 最后一次推导的计步值
     */
    @JSONField(name = "lastStepToday")
    @Keep
    var lastStepToday   : Long   = -1L  //最后一次推导的计步值


    /**
     * 计步器有效
     */
    fun effective(): Boolean {
        // stepOffset may be exactly 0, but the other three must be positive. For example, 0, 1.0,
        // 5 and 3 pass, while any field left at -1 fails. counterStep and elapsedRealtime are not
        // checked.
        return stepOffset >= 0 && lastCounterStep > 0 && stepToday > 0 && lastStepToday > 0
    }

    override fun toString(): String {
        return buildString {
            append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).append(counterStep)
            append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).append(stepOffset)
            append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).append(lastCounterStep)
            // stepToday and lastStepToday appear twice: first as raw numbers, then wrapped in Date
            // and formatted with DateStyle.YYYY_MM_DD_HH_MM.
            append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).append(stepToday)
                .append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .append(DateUtils2.format(Date(stepToday), DateStyle.YYYY_MM_DD_HH_MM))
            append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).append(lastStepToday)
                .append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                .append(DateUtils2.format(Date(lastStepToday), DateStyle.YYYY_MM_DD_HH_MM))
            append(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())).append(elapsedRealtime)
            append(")")
        }
    }
}
