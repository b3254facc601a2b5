/*
 * Holds one day of step data as 24 ModuleHour entries, each with minute slots 0..59 set to 0.0,
 * alongside creation time, last update time and referenceMode, and fastjson maps each field by its
 * JSONField name. formatModule builds an org.json string from totalStep, the creation date,
 * referenceMode and each hour's getCurrentStep value. currentStep walks the minute slots from hour
 * 0 up to the present hour and minute, while totalStep adds up all 24 hours without looking at the
 * clock.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import com.syvetor.basis.utils.date.DateStyle
import com.syvetor.basis.utils.date.DateUtils2
import com.syvetor.vipgift.StringDecryptor
import java.math.BigDecimal
import java.util.Date
import org.json.JSONObject

@Keep
class ModuleToday {

    /**
     * 创建时间
     */
    @Keep
    @JSONField(name = "createTime")
    var createTime: Long = 0

    /**
     * 最后更新时间
     */
    @Keep
    @JSONField(name = "lastUpdateTime")
    var lastUpdateTime: Long = 0

    /**
     * 参考模式
     */
    @Keep
    @JSONField(name = "referenceMode")
    var referenceMode: Int = 0

    /**
     * 每小时记录, 序列化时关闭循环引用检测
     */
    @Keep
    @JSONField(name = "stepRecord", serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    var stepRecord: ArrayList<ModuleHour> = ArrayList()

    /**
     * Runs on construction, so a new instance holds 24 entries whose list index equals its hours
     * value, and the code below indexes stepRecord directly by hour.
     */
    init {
        for (i in 0..23) {
            stepRecord.add(ModuleHour().apply {
                hours = i
                for (j in 0..59) {
                    stepMinute[j] = 0.0
                }
            })
        }
    }

    fun formatModule(): String {
        val jo = JSONObject()
        jo.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), totalStep)
        jo.put(
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
            DateUtils2.format(Date(createTime), DateStyle.YYYY_MM_DD)
        )
        jo.put(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), referenceMode)

        val keyStpRecord = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        val joStpRecord  = JSONObject()
        // Hour keys are the strings "0" to "23", so hour 5 with getCurrentStep 120 becomes "5":120
        // inside the nested object.
        for (i in 0..<24) {
            joStpRecord.put("$i", stepRecord[i].getCurrentStep())
        }
        jo.put(keyStpRecord, joStpRecord)
        return jo.toString()
    }


    /**
     * 当前步数
     */
    val currentStep: Int
        get() {
            // Each minute value goes through its toString into a BigDecimal, so the sum is exact
            // until toInt drops any fraction on return.
            var iTotal = BigDecimal(0)
            val now      = System.currentTimeMillis()
            val nowDate  = Date(now)
            val iHour    = DateUtils2.hourOfDay(nowDate) //当前小时数
            val iMinutes = DateUtils2.minuteOfHour(nowDate) //当前分钟数

            //1. 获取当前时间的小时数, 分钟数, 按小时获取步数总和
            if (iHour >= 0) {
                // At 09:15 this reads hours 0 to 8 through the full range and then hour 9 only up
                // to minute 15 inclusive.
                for (hour in 0..iHour) {
                    //顺序获取从0-当前时间的每小时步数
                    val moduleHour     = stepRecord[hour]
                    val stepRecordHour = moduleHour.stepMinute
                    val lastMinute     = if (hour == iHour) iMinutes else 60
                    for (minute in 0..lastMinute) {//获取步数总和
                        val step =
                            stepRecordHour[minute]
                        // A null slot is skipped rather than counted as zero.
                        if (step != null) {
                            iTotal = iTotal.add(BigDecimal(step.toString()))
                        }
                    }
                }
            }
            return iTotal.toInt()
        }

    /**
     * 总步数
     */
    val totalStep: Int
        get() {
            //按小时获取步数总和
            var total = 0
            // Unlike currentStep, this ignores the current time and adds each hour's
            // getCurrentStep result.
            for (i in 0..<24) {
                total += stepRecord[i].getCurrentStep()
            }
            return total
        }

}
