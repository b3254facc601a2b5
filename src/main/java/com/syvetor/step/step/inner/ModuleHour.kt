/*
 * Stores one hour's steps as fractional per-minute counts for minutes 0 to 59, all starting at
 * 0.0, and sums them to a whole number on request. Instances order by day, then by hour within the
 * same day.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import com.syvetor.basis.utils.DayComparator
import java.math.BigDecimal
import java.util.HashMap

/**
 * 每个小时分钟的数据存放
 *
 */
@Keep
class ModuleHour: Comparable<ModuleHour>  {

    @JSONField(name = "createTime")
    @Keep
    var createTime: Long = 0

    /**
     * 小时
     */
    @JSONField(name = "hours")
    @Keep
    var hours: Int = 0

    @JSONField(name = "hasFill")
    @Keep
    var hasFill: Boolean = false


    @JSONField(name = "stepMinute", serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    @Keep
    val stepMinute = HashMap<Int, Double>()

    init {
        for (i in 0 until 60) {
            stepMinute[i] = 0.0
        }
    }

    /**
     * Adds each Double through its string form, then truncates, so sixty minutes of 22.2 give
     * exactly 1332.
     */
    fun getCurrentStep():Int{
        var res = BigDecimal.ZERO
        for (i in 0 until 60){
            stepMinute[i]?.let {
                res = res.add(BigDecimal(it.toString()))
            }
        }
        return res.toInt()
    }

    /**
     * Same-day entries compare only by hours, so equal hours are equal whatever createTime holds;
     * other days compare by raw createTime.
     */
    override fun compareTo(other: ModuleHour): Int {
        return if (DayComparator.isSameDay(createTime, other.createTime)) {
            if (hours == other.hours) {
                0
            } else {
                if (hours > other.hours) 1 else -1
            }
        } else {
            createTime.compareTo(other.createTime)
        }
    }

}
