/*
 * Turns a BatteryState into display strings without holding any Context. The two fill methods
 * write a value text into out[0] and a unit text into out[1] of an array the caller supplies. The
 * other two methods return a single string. Most fixed texts come from StringDecryptor.decrypt
 * calls. fallbackText is computed once when the object initializes and is shared by both fill
 * methods for missing data.
 */
package com.syvetor.yyw.wallpager

import android.text.TextUtils
import com.syvetor.vipgift.StringDecryptor
import com.syvetor.yyw.utils.DecimalUtils
import com.syvetor.yyw.battery.BatteryMonitor.BatteryState

/**
 * 纯静态工具类：只接收 BatteryState / 基础类型 Int/String，不持有 Context。
 * 负责把电池状态拼接成界面显示用的文本。
 */
object TimeTextFormatter {

    @JvmField
    val fallbackText: String =
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * 按剩余时间填充 result 数组。
     * result[0] = text, result[1] = unit
     */
    fun fillDurationParts(state: BatteryState?, out: Array<String>) {
        // Arrays shorter than two slots are left untouched, so they keep whatever they held
        // before.
        if (out.size < 2) return
        // batteryRemainingMinutes needs three slots: slots 0 and 1 feed the hour and minute math,
        // and slot 2 only selects the third case.
        if (state == null || state.batteryRemainingMinutes == null || state.batteryRemainingMinutes.size < 3) {
            out[0] = fallbackText
            out[1] = ""
            return
        }
        when {
            state.batteryRemainingMinutes[0] >= 2 -> {
                // From two hours up, the value is shown as fractional hours with the whole hours
                // capped at 24. For example, [3, 30, x] gives formatStringScaled("3.5", 1), while
                // [3, 0, x] gives "3".
                val hours = state.batteryRemainingMinutes[0].coerceAtMost(24)
                val fraction = state.batteryRemainingMinutes[1] / 60f
                out[0] = if (fraction > 0) DecimalUtils.formatStringScaled((hours + fraction).toString(), 1)
                else hours.toString()
                out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
            state.batteryRemainingMinutes[1] > 0 -> {
                // Below two hours with some minutes left, total minutes are shown, capped at 120;
                // for example, [1, 15, x] gives "75".
                out[0] = (state.batteryRemainingMinutes[0] * 60 + state.batteryRemainingMinutes[1]).coerceAtMost(120).toString()
                out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
            // This case is reached when slot 0 is below 2 and slot 1 is not positive; a positive
            // slot 2 then picks a fixed pair of texts.
            state.batteryRemainingMinutes[2] > 0 -> {
                out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                return
            }
            else -> {
                out[0] = fallbackText
                out[1] = ""
                return
            }
        }
    }

    /**
     * 返回有效的电量文本。
     */
    fun getValidText(state: BatteryState?): String {
        // A null state or an empty power value skips the comparison and returns the final fixed
        // text.
        if (state != null && !TextUtils.isEmpty(state.power)) {
            // power is shown as it is only when DecimalUtils.isGreater ranks it above a fixed
            // threshold text.
            return if (DecimalUtils.isGreater(
                    state.power,
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                )
            ) {
                state.power.toString()
            } else {
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            }
        }
        return StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    /**
     * 温度为空时返回默认文本，否则返回取整后的温度。
     */
    fun getNameOrEmpty(state: BatteryState?): String {
        // A null state and a null or empty temperature both give the fixed text. Otherwise the
        // temperature is formatted with scale 0.
        return if (state?.temperature.isNullOrEmpty()) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        } else {
            DecimalUtils.formatStringScaled(state?.temperature, 0)
        }
    }

    /**
     * 按电量比例和充电时间填充 result 数组。
     */
    fun fillRatioParts(state: BatteryState?, out: Array<String>) {
        if (out.size < 2) return
        if (state == null) {
            out[0] = fallbackText
            out[1] = ""
            return
        }
        // A scale of 0 yields infinity or NaN, which matches none of the exact values below, so
        // control falls to the charging-time branch.
        val ratio = state.level.toFloat() / state.scale
        when {
            ratio == 0.96f -> { out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); return }
            ratio == 0.97f -> { out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); return }
            ratio == 0.98f -> { out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); return }
            ratio == 0.99f -> { out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()); return }
            else -> {
                if (state.chargingTime == null || state.chargingTime.size < 3) {
                    out[0] = fallbackText; out[1] = ""; return
                }
                // Here more than two hours is required (a strict comparison) and hours are capped
                // at 6; for example, [4, 45, x] gives formatStringScaled("4.75", 1).
                if (state.chargingTime[0] > 2) {
                    val hours = state.chargingTime[0].coerceAtMost(6)
                    val fraction = state.chargingTime[1] / 60f
                    out[0] = if (fraction > 0) DecimalUtils.formatStringScaled((hours + fraction).toString(), 1) else hours.toString()
                    out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return
                } else if (state.chargingTime[1] > 0) {
                    // Total minutes are shown without a cap; for example, [2, 10, x] gives "130".
                    out[0] = (state.chargingTime[0] * 60 + state.chargingTime[1]).toString()
                    out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return
                } else if (state.chargingTime[2] > 0) {
                    out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return
                } else {
                    // Both remaining cases write fixed pairs, so fallbackText is not used once
                    // chargingTime has three slots.
                    out[0] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    out[1] = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    return
                }
            }
        }
    }
}
