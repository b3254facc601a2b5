/*
 * Day boundaries for a Date through DateUtils2; formatStart and formatEnd return the same values
 * as dayStartMillis and dayEndMillis.
 */
package com.syvetor.step.utils

import com.syvetor.basis.utils.date.DateUtils2
import java.util.Date

/**
 * 日期边界：日期文本（yyyy-MM-dd）与当天首尾的毫秒时间
 */
object DateFormatter {

    @JvmStatic
    fun format(date: Date): String = DateUtils2.formatDate(date)

    @JvmStatic
    fun dayStartMillis(date: Date): Long = DateUtils2.startOfDay(date.time)

    /**
     * The day's last millisecond is the next day's start minus one, e.g. 23:59:59.999 local time.
     */
    @JvmStatic
    fun dayEndMillis(date: Date): Long = dayStartMillis(DateUtils2.addDays(date, 1)) - 1

    @JvmStatic
    fun formatStart(date: Date): Long = dayStartMillis(date)

    @JvmStatic
    fun formatEnd(date: Date): Long = dayEndMillis(date)
}
