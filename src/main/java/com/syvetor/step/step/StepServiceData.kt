/*
 * A fastjson bean whose fields map to JSON keys of the same names; fields absent from the JSON
 * stay 0, and @Keep preserves the names this reflective mapping needs.
 */
package com.syvetor.step.step

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

/**
 * 计步汇总：当天步数、累计步数与使用天数
 */
@Keep
class StepServiceData {

    @JSONField(name = "todayStep")
    var todayStep: Int = 0

    @JSONField(name = "totalStep")
    var totalStep: Int = 0

    /**
     * 首次统计时间
     */
    @JSONField(name = "userStartTime")
    var userStartTime: Long = 0

    /**
     * 最近统计时间
     */
    @JSONField(name = "userEndTime")
    var userEndTime: Long = 0

    /**
     * 使用天数
     */
    @JSONField(name = "userIntervalDay")
    var userIntervalDay: Int = 0
}
