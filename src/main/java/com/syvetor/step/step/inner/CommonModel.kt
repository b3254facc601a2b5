/*
 * Builds a 24-entry hour-by-hour step profile for hours 0 to 23, spreading each hour's total
 * evenly across its 60 minutes as ModuleHour objects. When StepConfig reports steps enabled, every
 * hour is zero; otherwise a fixed daily profile is used.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syvetor.step.step.StepConfig
import java.math.BigDecimal

/**
 * 默认的每小时步数分布
 *
 */
@Keep
 class CommonModel {

    @JSONField(name = "commonRecord")
    @Keep
    val commonRecord: ArrayList<ModuleHour> = ArrayList()

    init {
         if (StepConfig.isStepEnabled()) {
             var i = 0
             while (i < 24) {
                 initStep(i++, 0)
             }
         } else{
             // Fixed hourly totals, e.g. hour 12's 1332 steps become 22.2 per minute.
             initStep(0,6)
             initStep(1,6)
             initStep(2,6)
             initStep(3,66)
             initStep(4,66)
             initStep(5,66)
             initStep(6,333)
             initStep(7,333)
             initStep(8,333)
             initStep(9,333)
             initStep(10,333)
             initStep(11,333)
             initStep(12,1332)
             initStep(13,1332)
             initStep(14,1332)
             initStep(15,666)
             initStep(16,666)
             initStep(17,666)
             initStep(18,333)
             initStep(19,333)
             initStep(20,333)
             initStep(21,264)
             initStep(22,264)
             initStep(23,264)
         }
    }

    private fun initStep(hours: Int, totalStep: Int) {
        val hour = ModuleHour()
        hour.hours = hours
        for (minute in 0..59) {
            val totalStepBig = BigDecimal(totalStep)
            if (totalStep == 0) {
                hour.stepMinute[minute] = 0.0
            } else {
                // Divides at scale 100 with half-up rounding, so 6 gives 0.1 and 333 gives 5.55
                // per minute.
                val average = totalStepBig.divide(BigDecimal(60), 100, BigDecimal.ROUND_HALF_UP)
                hour.stepMinute[minute] = average.toDouble()
            }
        }
        // Hours are appended in call order, so the list index matches hours.
        commonRecord.add(hour)
    }
}
