/*
 * Keeps a per-minute step estimate for the current day by spreading step counts reported by a
 * sensor sampler across minutes, weighted by a reference day's minute pattern, and persists the
 * result as JSON in MMKV. refreshStepData is the entry point: it asks the server for today's
 * uploaded count, then initAndStartCounter restores or rebuilds the day (restoreTodayFromCache)
 * and starts sampling (startSensorCounter). Each sample is posted to a private handler thread and
 * routed, by comparing its timestamps with currentToday.lastUpdateTime, into gap copying
 * (fillHourGaps), whole-day back-filling (fillGaps, fillPreviousDays) and proportional
 * distribution (distributeSteps, distributeStepsToHours). currentToday and referenceToday are
 * shared by all of these, and every save writes the whole ModuleFull under one storage key,
 * including the last seven days of hour records used as future reference days.
 */
package com.syvetor.step.step.inner

import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.ByteCodec
import com.syvetor.basis.utils.CipherUtils
import com.syvetor.basis.utils.DayComparator
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.basis.utils.date.DateStyle
import com.syvetor.basis.utils.date.DateUtils2
import com.syvetor.step.network.StepUploadApi
import com.syvetor.step.network.bean.StepRecord
import com.syvetor.step.record.ModuleRecorder
import com.syvetor.step.utils.DateFormatter
import com.syvetor.step.utils.DecimalCalculator
import com.syvetor.vipgift.StringDecryptor
import com.tencent.mmkv.MMKV
import logger.core.util.Logger
import org.json.JSONObject
import java.math.BigDecimal
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.ConcurrentSkipListSet

/**
 * Only one instance exists, reached through the companion's lazy instance; the private constructor
 * blocks direct creation.
 */
class InnerAutoLeanStepCounter private constructor() {
    // 缓存的当天步数数据
    private var currentToday: ModuleToday? = null

    // 参考日的步数数据（用于按比例分配）
    private var referenceToday: ModuleToday? = null

    // 接口同步到的当天步数（仅当天有效时记录）
    private var pendingStepTime: Long? = null

    // 传感器采样统计器
    private var statistics: SensorCounterStatistics = SensorCounterStatistics()

    /**
     * Created on first use: starts one HandlerThread and binds a Handler to its looper, so every
     * sensor callback below runs in order on that single thread.
     */
    private val threadHandler by lazy {
        val handlerThread = HandlerThread(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    /**
     * The MMKV store is opened once with mmkvId and may be null; every reader and writer below
     * checks for null and then skips the read or write.
     */
    private val mmkvWithID: MMKV? by lazy { MMKV.mmkvWithID(mmkvId) }

    private fun getMmkv(): MMKV? = mmkvWithID

    /**
     * Routes each sampler result by comparing the sample window (lastStepToday to stepToday) with
     * the time currentToday was last updated, so that steps are never counted twice for time
     * already covered.
     */
    private fun startSensorCounter() {
        statistics.start(threadHandler) { counter ->
            threadHandler.post {
                // Samples that are not effective, or that arrive before a current day exists, are
                // dropped without changing anything.
                if (!counter.effective()) return@post
                val refDay = currentToday ?: return@post

                // Three cases follow: the stored update time lies in the future (the clock moved
                // back), the sample started before the last update, or the sample started at or
                // after it.
                val currentTime = System.currentTimeMillis()

                // 上次更新时间晚于当前时间（时间回退）
                if (refDay.lastUpdateTime > currentTime) {
                    // A rebuild drops the stored day and recreates it from history, because its
                    // timestamps can no longer be compared with the current clock.
                    Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    removeTodayFromCache()
                    restoreTodayFromCache()
                } else if (counter.lastStepToday < refDay.lastUpdateTime) {
                    Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

                    // The whole sample window ended before the last update, so all of its steps
                    // are already covered and the sample is discarded.
                    if (counter
                            .stepToday < refDay.lastUpdateTime
                    ) {
                        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        return@post
                    }
                    // Back-fills whole days that lie between the sample start and the last update,
                    // if they fall on different days; it does nothing when both are on the same
                    // day.
                    fillGaps(
                        this@InnerAutoLeanStepCounter,
                        counter.stepOffset,
                        counter.stepToday,
                        counter
                            .lastStepToday,
                        refDay.lastUpdateTime
                    )
                    // Only the part of the window after lastUpdateTime is distributed, scaled by
                    // time: 120 steps over a 60000 ms window whose last 40000 ms follow the last
                    // update gives 120 / 60000 * 40000 = 80 steps.
                    distributeSteps(
                        this@InnerAutoLeanStepCounter,
                        counter.stepOffset,
                        counter.stepToday,
                        counter.lastStepToday,
                        refDay.lastUpdateTime,
                        refDay.lastUpdateTime
                    )
                } else {
                    Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    // Reached when the sample started at or after the last update; a positive day
                    // difference means the sample belongs to a later day than the stored record,
                    // which is rebuilt instead of extended.
                    val isNewDay = DateUtils2.daysBetween(
                        DateUtils2.startOfDay(counter.lastStepToday),
                        DateUtils2.startOfDay(refDay.lastUpdateTime)
                    ) > 0

                    if (isNewDay) {
                        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        removeTodayFromCache()
                        restoreTodayFromCache()
                    } else {
                        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        // Timestamps are compared as formatted strings down to the minute, so two
                        // times within the same minute count as equal.
                        val isSameMinute = DateUtils2.format(
                            Date(counter
                                .lastStepToday), DateStyle.YYYY_MM_DD_HH_MM) == DateUtils2.format(
                        Date(refDay.lastUpdateTime), DateStyle.YYYY_MM_DD_HH_MM)

                        if (isSameMinute) {
                            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        } else {
                            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                            // The minutes between the last update and the sample start had no
                            // sensor data, so they are filled with the reference day's values for
                            // the same minutes.
                            fillHourGaps(
                                refDay
                                    .lastUpdateTime, counter.lastStepToday
                            )
                        }
                        // Here fromTime is the sample start itself, so the whole stepOffset is
                        // distributed over the window.
                        distributeSteps(
                            this@InnerAutoLeanStepCounter,
                            counter.stepOffset,
                            counter.stepToday,
                            counter
                                .lastStepToday,
                            refDay.lastUpdateTime, counter.lastStepToday
                        )
                    }
                }
            }
        }
    }

    /**
     * Synchronized so callers read a consistent value; it returns 0 when no current day has been
     * built yet.
     */
    @Synchronized
    fun getCurrentStep(): Int {
        if (currentToday != null) {
            return currentToday!!
                .currentStep
        } else {
            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        }
        return 0
    }

    /**
     * Always works on the fields currentToday and referenceToday, so callers must set those first
     * to target a different day.
     */
    private fun addStepsToRecord(startTime: Long, endTime: Long, stepCount: Double) {
        distributeStepsToHours(startTime, endTime, stepCount, currentToday, referenceToday)
    }
    /**
     * Reverses encodeText: decodes Base64 without line wrapping, then passes the bytes to
     * ByteCodec.decode with the same arguments that encodeText uses.
     */
    fun  decodeText(s: String): String {
        return ByteCodec.decode(Base64.decode(s, Base64.NO_WRAP),9, true)
    }

    /**
     * Writes currentToday together with the current referenceToday.
     */
    private fun saveCurrentToday() {
        saveToday(currentToday)
    }

    /**
     * Passes the string through ByteCodec.encode and returns the bytes as Base64 without line
     * wrapping, read back as UTF-8 text.
     */
    fun  encodeText(s: String): String {
        return Base64.encode(ByteCodec.encode(s,9, true),Base64.NO_WRAP).toString(Charset.forName("utf-8"))
    }

    /**
     * 将当天数据写入缓存，并按天保存各小时记录
     */
    private fun saveToday(today: ModuleToday?) {
        // A null day writes nothing; otherwise the stored ModuleFull is loaded, or started fresh
        // if absent or unparsable, so other days' hour records are kept.
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        if (today != null) {
            val cached = getMmkv()?.decodeString(storageKey, null)
            var full: ModuleFull? = null
            if (cached != null) {
                try {
                    full = JSON.parseObject(cached, ModuleFull::class.java)
                } catch (ignore: Exception) {}
            }
            if (full == null) {
                full = ModuleFull()
            }
            val stepRecord = full.stepRecord
            // A new ConcurrentSkipListSet is built from the day's hours, so the stored set uses
            // ModuleHour's ordering and a stored hour equal to another under that ordering is kept
            // only once.
            val hours = ConcurrentSkipListSet<ModuleHour>()
            for (hour in today.stepRecord) {
                // Hours with no creation time take the day's creation time, so every stored hour
                // carries a timestamp.
                if (hour.createTime == 0L) {
                    hour.createTime = today.createTime
                }
                hours.add(hour)
            }
            // Hours are keyed by the start of the day they belong to; saving the same day again
            // replaces its earlier set.
            stepRecord.put(DateUtils2.startOfDay(today.createTime), hours)
            // 清理与今天相差超过 7 天的记录
            val expiredKeys = ArrayList<Long>()
            // Keys more than 7 days from today are removed; the 7-day-old entry is kept because
            // loadReferenceFromHistory reads it.
            for (key in stepRecord.keys) {
                if (DateUtils2.daysBetween(
                        DateUtils2.startOfDay(System.currentTimeMillis()),
                        DateUtils2.startOfDay(key)
                    ) > 7
                ) {
                    expiredKeys.add(key)
                }
            }
            for (key in expiredKeys) {
                stepRecord.remove(key)
            }
            full.stepRecord = stepRecord
            full.moduleToday = today
            // The reference comes from the field, not from the argument, so a day saved for an
            // earlier date is stored next to whatever reference is current.
            full.referenceModuleToday = referenceToday
            // Circular reference detection is turned off so that shared objects are written out in
            // full rather than as fastjson reference markers, which keeps the stored text plain
            // JSON.
            val json = JSON.toJSONString(full, SerializerFeature.DisableCircularReferenceDetect)
            DebugUtils.isDebug()
            val target = getMmkv()
            if (target != null) {
                target.encode(storageKey, json)
            }
        }
    }


    /**
     * 按日期跨度分配步数的入口:
     * - 同天: 按比例分配到所属的小时块
     * - 跨天1天: 按比例分配到两天
     * - 跨天>1天: 清除重新统计基准
     */
    private fun distributeSteps(
        counter: InnerAutoLeanStepCounter, stepOffset: Double, stepToday: Long, lastStepToday: Long, lastUpdateTime: Long,
        fromTime: Long
    ) {
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        // Holds the current time, which also becomes the creation time of a new day below.
        val todayStart = System.currentTimeMillis()
        // dayDiff tells whether the sample end and the last update lie on the same day (0), on
        // adjacent days (1) or further apart.
        val dayDiff = DateUtils2.daysBetween(
            DateUtils2.startOfDay(stepToday),
            DateUtils2.startOfDay(lastUpdateTime)
        )
        if (dayDiff == 0) {
            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            // The step rate is stepOffset divided by the window length, to 100 decimal places,
            // times the span from fromTime to stepToday: 50 steps over 10000 ms with fromTime 4000
            // ms before stepToday adds 50 / 10000 * 4000 = 20 steps.
            counter.addStepsToRecord(
                fromTime, stepToday, DecimalCalculator.divideBigDecimal(
                    BigDecimal(stepOffset), BigDecimal(stepToday - lastStepToday),
                    100
                )
                    .multiply(BigDecimal(stepToday - fromTime))
                    .toDouble()
            )
            counter.saveCurrentToday()
        } else {
            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

            // 补完旧天的剩余步数
            val oldDayEnd = DateFormatter.dayEndMillis(Date(lastUpdateTime))
            // The old day first receives its share up to its last millisecond, at the same rate,
            // and is saved before currentToday is replaced.
            counter.addStepsToRecord(fromTime, oldDayEnd, DecimalCalculator
                .divideBigDecimal(
                    BigDecimal(stepOffset), BigDecimal(stepToday - lastStepToday),
                    100
                )
                .multiply(BigDecimal(oldDayEnd - fromTime))
                .toDouble())
            counter.saveCurrentToday()

            if (dayDiff == 1) {
                Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                // A new reference is loaded before the new day starts, because the history now
                // contains the day that was just completed.
                counter.referenceToday = counter.loadReferenceFromHistory()
                val newToday = ModuleToday()
                // The day that was just completed is no longer held in memory; it stays only in
                // the stored per-day hour records.
                newToday.createTime = todayStart
                counter.currentToday = newToday
                val todayFirst = DateFormatter.dayStartMillis(Date(todayStart))
                // The new day receives the share from its midnight to the sample end, so a sample
                // that crosses midnight is split between the two days by elapsed time.
                counter.addStepsToRecord(todayFirst, stepToday,
                        DecimalCalculator
                            .divideBigDecimal(
                                BigDecimal(stepOffset),
                                BigDecimal(stepToday - lastStepToday),
                                100
                            )
                            .multiply(BigDecimal(stepToday - todayFirst))
                            .toDouble())
                counter.saveCurrentToday()
            } else {
                Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                // A gap of more than one day cannot be split this way, so the stored day is
                // dropped and rebuilt from history.
                counter.removeTodayFromCache()
                counter.restoreTodayFromCache()
            }
        }
    }

    /**
     * 按参考日各分钟步数的占比, 将 offset 步分配到当天对应的分钟块
     */
    private fun distributeStepsToHours(
        beginTime: Long, endTime: Long, offset: Double, today: ModuleToday?, referenceDay: ModuleToday?
    ) {
        // Does nothing without both days; otherwise it adds the offset onto existing minute values
        // rather than replacing them.
        if (today == null || referenceDay == null) return
        val beginTimeDate = Date(beginTime)
        val endTimeDate = Date(endTime)
        val beginHour = DateUtils2.hourOfDay(beginTimeDate)
        val beginMinute = DateUtils2.minuteOfHour(beginTimeDate)
        val endHour = DateUtils2.hourOfDay(endTimeDate)
        val endMinute = DateUtils2.minuteOfHour(endTimeDate)
        // Inside one hour the minute range is inclusive at both ends, and each minute's weight is
        // its reference step count.
        if (beginHour == endHour) {
            var totalStep = BigDecimal(0)
            // First pass: sums the reference steps in the range, skipping minutes with no
            // reference value.
            for (idx in beginMinute .. endMinute) {
                val minuteStep = referenceDay.stepRecord[beginHour].stepMinute[idx]
                if (minuteStep != null) {
                    totalStep = totalStep.add(BigDecimal(minuteStep))
                }
            }
            for (idx in beginMinute .. endMinute) {
                val referenceStep = referenceDay.stepRecord[beginHour]
                            .stepMinute[idx]
                if (referenceStep != null
                ) {
                    val modifiedHour = today.stepRecord[beginHour]
                    modifiedHour.hasFill = true
                    var minuteStep = modifiedHour.stepMinute.get(idx)
                    if (minuteStep == null) {
                        minuteStep = 0.0
                    }
                    // When the reference total exceeds the offset, each minute gets its share:
                    // reference minutes of 10 and 30 (total 40) with offset 20 receive 5 and 15.
                    if (totalStep.toDouble() > offset) {
                        modifiedHour.stepMinute.set(
                            idx,
                            minuteStep +
                                    DecimalCalculator.divideBigDecimal(
                                        BigDecimal(referenceStep),
                                        totalStep,
                                        100
                                    )
                                        .multiply(BigDecimal(offset))
                                        .toDouble()
                        )
                    } else {
                        // Otherwise the offset is split evenly over every minute in the range, but
                        // only minutes with a reference value receive it: offset 100 over minutes
                        // 10 to 14, with reference values in two of them, adds 20 to each of those
                        // two.
                        modifiedHour.stepMinute.set(
                            idx,
                            minuteStep +
                                    DecimalCalculator.divideBigDecimal(
                                        BigDecimal(offset),
                                        BigDecimal(endMinute - beginMinute + 1),
                                        100
                                    )
                                        .toDouble()
                        )
                    }
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val stepMsg = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + idx +
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                            modifiedHour.stepMinute.get(idx).toString()
                }
            }
        } else {
            var totalStep = BigDecimal(0)

            // Spans across hours are handled only when the end hour is not earlier than the begin
            // hour, so a span that crosses midnight adds nothing.
            if (beginHour <= endHour) {
                var hourIndex = beginHour
                do {
                    val firstMinute: Int?
                    val lastMinute: Int?
                    if (hourIndex == beginHour) {
                        firstMinute = beginMinute
                        lastMinute = 60
                    } else if (hourIndex == endHour) {
                        firstMinute = 0
                        lastMinute = endMinute
                    } else {
                        firstMinute = 0
                        lastMinute = 60
                    }
                    // The begin hour runs from beginMinute to 59, middle hours cover all 60
                    // minutes, and the end hour stops before endMinute, so the end minute is
                    // excluded here, unlike the single-hour case.
                    for (idx in firstMinute!! until lastMinute!!) {
                        val minuteStep =
                            referenceDay.stepRecord[hourIndex].stepMinute[idx]
                        if (minuteStep != null) {
                            totalStep = totalStep.add(BigDecimal(minuteStep))
                        }
                    }
                } while (hourIndex++ != endHour)
            }
            if (beginHour <= endHour) {
                var hourIndex = beginHour
                do {
                    val firstMinute: Int?
                    val lastMinute: Int?
                    if (hourIndex == beginHour) {
                        firstMinute = beginMinute
                        lastMinute = 60
                    } else if (hourIndex == endHour) {
                        firstMinute = 0
                        lastMinute = endMinute
                    } else {
                        firstMinute = 0
                        lastMinute = 60
                    }
                    // Second pass over the same minutes: each minute with a reference value gets
                    // referenceStep / total * offset, so the added amounts together equal the
                    // offset; there is no even-split fallback here.
                    for (idx in firstMinute!! until lastMinute!!) {
                        val referenceStep = referenceDay.stepRecord[hourIndex].stepMinute[idx]
                        if (referenceStep != null
                        ) {
                            val newModuleHour = today.stepRecord[hourIndex]
                            newModuleHour.hasFill = true
                            newModuleHour.stepMinute.set(
                                idx,
                                (newModuleHour.stepMinute.get(idx) ?: 0.0) + DecimalCalculator
                                    .divideBigDecimal(
                                        BigDecimal(referenceStep),
                                        totalStep,
                                        100
                                    )
                                    .multiply(BigDecimal(offset))
                                    .toDouble()
                            )
                        }
                    }
                } while (hourIndex++ != endHour)
            }
        }
        // The update time is moved to now even when no minute changed, and later samples are
        // measured against it.
        today.lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * restoreTodayFromCache must run first: the sensor callback drops every sample until
     * currentToday exists.
     */
    private fun initAndStartCounter() {
        // 初始化参考数据并按缓存对齐时间窗口
        restoreTodayFromCache()

        // 启动传感器采样
        startSensorCounter()
    }

    /**
     * 将参考日在 [beginTime, endTime) 区间内已有的分钟步数复制到当天记录
     */
    private fun fillHourGaps(beginTime: Long, endTime: Long) {
        // Unlike distributeStepsToHours, this overwrites minute values with the reference values
        // instead of adding to them.
        if (currentToday == null || referenceToday == null) return
        val beginTimeDate = Date(beginTime)
        val endTimeDate = Date(endTime)
        val beginHour = DateUtils2.hourOfDay(beginTimeDate)
        val beginMinute = DateUtils2.minuteOfHour(beginTimeDate)
        val endHour = DateUtils2.hourOfDay(endTimeDate)
        val endMinute = DateUtils2.minuteOfHour(endTimeDate)

        if (beginHour == endHour) {
            // In one hour the end minute is excluded: 10:05 to 10:08 copies minutes 5, 6 and 7.
            for (idx in beginMinute until endMinute) {
                val minuteStep = referenceToday!!.stepRecord[beginHour].stepMinute[idx]
                if (minuteStep != null) {
                    val moduleHour = currentToday!!.stepRecord[beginHour]
                    moduleHour.hasFill = true
                    moduleHour.stepMinute[idx] = minuteStep
                }
            }
        } else if (beginHour <= endHour) {
            var hourIndex = beginHour

            do {
                val firstMinute: Int?
                val lastMinute: Int?
                if (hourIndex == beginHour) {
                    firstMinute = beginMinute
                    lastMinute = 60
                } else if (hourIndex == endHour) {
                    firstMinute = 0
                    lastMinute = endMinute
                } else {
                    firstMinute = 0
                    lastMinute = 60
                }
                for (idx in firstMinute!! until lastMinute!!) {
                    val minuteStep =
                        referenceToday!!.stepRecord[hourIndex].stepMinute[idx]
                    if (minuteStep != null) {
                        val moduleHour = currentToday!!.stepRecord[hourIndex]
                        moduleHour.hasFill = true
                        moduleHour.stepMinute[idx] = minuteStep
                    }
                }
            } while (hourIndex++ != endHour)
        }

        // The update time is set to now whatever span was copied, and the sensor callback treats
        // it as the point up to which the day is covered.
        currentToday!!.lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * Returns the steps from the day of startTime up to now: stored totals for whole past days
     * plus the live count for today.
     */
    @Synchronized
    fun getTotalStepSince(startTime: Long): Int {
        val startDayStart = DateFormatter.dayStartMillis(Date(startTime))
        val nowDayStart = DateFormatter.dayStartMillis(Date(System.currentTimeMillis()))
        // A start on today's date returns the live count alone.
        if (startDayStart == nowDayStart) {
            return getCurrentStep()
        }
        // A start on a later day, a missing store or missing cached data all yield 0.
        if (nowDayStart > startDayStart) {
            val mmkvCache = getMmkv()
            val jsonCache = if (mmkvCache != null) mmkvCache.decodeString(storageKey, null) else null
            if (jsonCache != null) {
                try {
                    val parsed = JSON.parseObject(jsonCache, ModuleFull::class.java)
                    // Accumulation continues from the day after the last day already added to
                    // totalStep; startTime is used only when nothing has been added yet.
                    val ftime = if (parsed.totalStepEndTime > 0) parsed
                        .totalStepEndTime + 86400000L else startDayStart
                    var total = parsed.totalStep
                    val hamap =
                        parsed.stepRecord
                    // 最后一个已累计的日期
                    var pt: Long = 0
                    var td = ftime
                    // Days advance in fixed 24-hour steps and the loop stops when it reaches
                    // today's start, so today is never added to the stored total: with D as the
                    // last added day and today D+3, days D+1 and D+2 are added and D+2 is stored
                    // as the new end.
                    while (td <= nowDayStart) {
                        if (td == nowDayStart) {
                            if (DebugUtils.isDebug()) {
                                Logger.log(
                                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                                            DateUtils2.format(Date(td), DateStyle.YYYY_MM_DD) +
                                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                )
                            }
                            break
                        }
                        if (DebugUtils.isDebug()) {
                            Logger.log(
                                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                                        DateUtils2.format(Date(td), DateStyle.YYYY_MM_DD) +
                                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                            )
                        }
                        // A day's total comes from its stored hours only when every hour is marked
                        // filled; otherwise, or with no record, the total of a default day built
                        // from CommonModel is used.
                        val hbean = hamap.get(td)
                        val stepTmp = if (hbean != null) {
                            if (DebugUtils.isDebug()) {
                                Logger.log(
                                    DateUtils2.format(
                                        Date(td),
                                        DateStyle.YYYY_MM_DD
                                    ) + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                )
                            }
                            val buildMmt = buildTodayFromHours(hbean)
                            if (buildMmt != null) {
                                if (DebugUtils.isDebug()) {
                                    Logger
                                        .log(
                                            DateUtils2.format(
                                                Date(td),
                                                DateStyle.YYYY_MM_DD
                                            ) + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                        )
                                }
                                buildMmt.totalStep
                            } else {
                                val buildCommonModel = CommonModel()
                                val buildDatebean = buildCommonModel.commonRecord
                                val buildMmtDefault = ModuleToday()
                                buildMmtDefault.stepRecord = buildDatebean
                                if (DebugUtils.isDebug()) {
                                    Logger
                                        .log(
                                            DateUtils2.format(
                                                Date(td),
                                                DateStyle.YYYY_MM_DD
                                            ) + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                        )
                                }
                                buildMmtDefault.totalStep
                            }
                        } else {
                            if (DebugUtils.isDebug()) {
                                Logger.log(
                                    DateUtils2.format(
                                        Date(td),
                                        DateStyle.YYYY_MM_DD
                                    ) + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                )
                                Logger.log(
                                    DateUtils2.format(
                                        Date(td),
                                        DateStyle.YYYY_MM_DD
                                    ) + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                                )
                            }
                            val buildCommonModel = CommonModel()
                            val buildDatebean = buildCommonModel.commonRecord
                            val defaultMmt = ModuleToday()
                            defaultMmt.stepRecord = buildDatebean
                            defaultMmt.totalStep
                        }
                        // pt remembers the last day added, so later calls skip it.
                        total += stepTmp
                        pt = td
                        td += 86400000L
                    }
                    // The running total and its end day are written back, so each past day is
                    // added at most once across calls.
                    parsed.totalStep = total
                    if (pt > 0) {
                        parsed.totalStepEndTime = pt
                    }
                    val mmkvSave = getMmkv()
                    if (mmkvSave != null) {
                        mmkvSave.encode(storageKey, JSON.toJSONString(parsed))
                    }
                    // Today's live count is added to the returned value but not to the stored
                    // total.
                    val nowStep = getCurrentStep()
                    return total + nowStep
                } catch (e: Exception) {
                    // Any parse or storage failure makes the whole result 0 instead of a partial
                    // sum.
                    return 0
                }
            }
        }
        return 0
    }

    /**
     * Restores the cached day only when both the day and its reference are present and the day was
     * created today; otherwise a new day is built.
     */
    private fun restoreTodayFromCache() {
        val cachedJson = getMmkv()?.decodeString(storageKey, null)
        if (cachedJson != null) {
            try {
                val moduleFull = JSON.parseObject(cachedJson, ModuleFull::class.java)
                val nowMillis = System.currentTimeMillis()
                if (moduleFull.moduleToday != null && moduleFull.referenceModuleToday != null
                    && DayComparator.isSameDay(moduleFull.moduleToday!!.createTime, nowMillis)
                ) {
                    referenceToday = moduleFull.referenceModuleToday
                    val restored = moduleFull.moduleToday
                    currentToday = restored
                    if (restored != null) {
                        // The time since the day was last updated is filled with the reference
                        // day's minute values.
                        fillHourGaps(restored.lastUpdateTime, System.currentTimeMillis())
                    }
                    return
                }
            } catch (ex: Exception) {
                // ignore parse error
            }
        }

        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        // From here on, a fresh day is built with a newly chosen reference.
        referenceToday = loadReferenceFromHistory()
        val todayMillis = System.currentTimeMillis()
        currentToday = ModuleToday()
        currentToday!!.createTime = todayMillis

        // Without a server count, the time since midnight is filled with the reference day's
        // values; with one, that count is spread over the same span, weighted by the reference.
        if (pendingStepTime == null) {
            val dayStart = DateFormatter.dayStartMillis(Date(todayMillis))
            fillHourGaps(dayStart, todayMillis)
        } else {
            val dayStart = DateFormatter.dayStartMillis(Date(todayMillis))
            addStepsToRecord(dayStart, todayMillis, pendingStepTime!!.toDouble())
        }

        saveCurrentToday()
    }

    /** 从历史数据加载参考日 */
    private fun loadReferenceFromHistory(): ModuleToday {
        val mmkvInstance = getMmkv()
        val cached = if (mmkvInstance != null) mmkvInstance.decodeString(storageKey, null) else null
        if (cached != null) {
            try {
                val moduleStored = JSON
                    .parseObject(cached, ModuleFull::class.java)
                val datebean = moduleStored.stepRecord
                val toDay = System.currentTimeMillis()

                // The day exactly seven days ago (604800000 ms) is tried first, so the reference
                // matches today's weekday.
                val midnightToday = DateUtils2.startOfDay(toDay)
                val lastweek = DateUtils2.startOfDay(midnightToday - 604800000L)
                val hbean7 = datebean.get(lastweek)
                if (hbean7 != null) {
                    val buildMmt = buildTodayFromHours(hbean7)
                    if (buildMmt != null) {
                        buildMmt.createTime = lastweek
                        // referenceMode records which history day was used: 7 for a week back, 1
                        // for yesterday.
                        buildMmt.referenceMode = 7

                        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        if (DebugUtils.isDebug()) {
                            Logger.log(buildMmt.formatModule())
                        }
                        ModuleRecorder.record(buildMmt.formatModule())
                        return buildMmt
                    }
                }

                // Falls back to yesterday (86400000 ms back) when last week's record is missing or
                // not fully filled.
                val midnightToday2 = DateUtils2.startOfDay(toDay)
                val lastday = DateUtils2.startOfDay(midnightToday2 - 86400000L)
                val hbean1 = datebean.get(lastday)
                if (hbean1 != null) {
                    val buildMmt = buildTodayFromHours(hbean1)
                    if (buildMmt != null) {
                        buildMmt.createTime = lastday
                        buildMmt.referenceMode = 1

                        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        if (DebugUtils.isDebug()) {
                            Logger.log(buildMmt.formatModule())
                        }
                        ModuleRecorder.record(buildMmt.formatModule())
                        return buildMmt
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        // Reached when neither history day can be built or the store cannot be read; the default
        // day's hours come from CommonModel.
        val buildCommonModel = CommonModel()
        val common = buildCommonModel.commonRecord
        val defaultToday = ModuleToday()
        defaultToday.stepRecord = common

        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        if (DebugUtils.isDebug()) {
            Logger.log(defaultToday.formatModule())
        }
        ModuleRecorder.record(defaultToday.formatModule())
        return defaultToday
    }

    /** 所有小时都已填充时, 才由这些 ModuleHour 构建 ModuleToday */
    private fun buildTodayFromHours(hours: ConcurrentSkipListSet<ModuleHour>): ModuleToday? {
        // A single hour not marked filled rejects the whole set; an empty set passes and gives a
        // day with no hours.
        for (hour in hours) {
            if (!hour.hasFill) return null
        }

        // The new day's own hours are cleared first, so the result holds only the given hours in
        // the set's order.
        return ModuleToday().apply {
            stepRecord.clear()
            for (hour in hours) {
                stepRecord.add(hour)
            }
        }
    }

    /**
     * Clears the stored day but keeps its hour records and reference; the fields in memory are
     * left as they are, so restoreTodayFromCache must follow to rebuild them.
     */
    private fun removeTodayFromCache() {
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        val store = getMmkv()
        val raw = if (store != null) store.decodeString(storageKey, null) else null
        if (raw != null) {
            try {
                val record = JSON.parseObject(raw, ModuleFull::class.java)
                // With moduleToday null, the next restoreTodayFromCache cannot reuse the stored
                // day and builds a new one.
                record.moduleToday = null
                val target = getMmkv()
                if (target != null) {
                    target.encode(storageKey, JSON.toJSONString(record))
                }
            } catch (ignore: Exception) {}
        }
    }



    /**
     * 上次更新与上次传感器记录不在同一天时, 按每毫秒步数补齐之间的各天
     */
    private fun fillGaps(
        counter: InnerAutoLeanStepCounter,
        offset: Double,
        defendTo: Long,
        offsetFrom: Long,
        offsetTo: Long
    ) {
        // Both times are cut to the start of their day; whole days are filled only when offsetTo
        // falls on a later day than offsetFrom.
        val offsetToDay = DateUtils2.startOfDay(offsetTo)
        val offsetFromDay = DateUtils2.startOfDay(offsetFrom)

        if (DateUtils2.daysBetween(offsetToDay, offsetFromDay) <= 0) {
            return
        }
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        // Converts the sample into a step rate per millisecond: 1000 steps over a window of
        // 3600000 ms gives about 0.000278 steps per ms.
        val paddedOffset = DecimalCalculator
            .divideBigDecimal(
                BigDecimal(offset),
                BigDecimal(defendTo - offsetFrom),
                100
            )
            .toDouble()
        // Days are filled backwards from the day before offsetTo.
        fillPreviousDays(counter, paddedOffset, offsetFrom, offsetTo)
    }




    /**
     * Holds the singleton, the storage identifiers and the recursive back-fill helper.
     */
    companion object {
        /**
         * Created on first access, through the lazy delegate, which is thread-safe by default.
         */
        val instance: InnerAutoLeanStepCounter by lazy { InnerAutoLeanStepCounter() }


        /**
         * mmkvId names the MMKV store and storageKey is the only key under which the whole
         * ModuleFull JSON is kept.
         */
        private var mmkvId = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        private var storageKey = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * 从 windowEnd 的前一天开始向前逐天补步数, 直到不晚于 earliestStart
         */
        private fun fillPreviousDays(
            counter: InnerAutoLeanStepCounter,
            dailyGap: Double,
            earliestStart: Long,
            windowEnd: Long
        ) {
            // Each call handles the single day before the day containing windowEnd, and the
            // recursion walks one day further back on each call.
            val windowDayStart = DateFormatter.dayStartMillis(Date(windowEnd))
            val previousDay = DateUtils2.addDays(Date(windowDayStart), -1)
            val previousDayStart = previousDay.time
            // Stops once the previous day starts at or before earliestStart, so the day holding
            // earliestStart is never filled: with earliestStart on day D and windowEnd on D+3,
            // days D+2 and D+1 are filled.
            if (previousDayStart > earliestStart) {
                val previousDayEnd = DateFormatter.dayEndMillis(previousDay)
                // The reference is chosen relative to the current date, not to the day being
                // filled.
                val previousReferenceDay = counter
                    .loadReferenceFromHistory()
                val previousTodayBean = ModuleToday()
                previousTodayBean.createTime = previousDayStart
                val defendTo = DateFormatter.dayEndMillis(previousDay)
                if (DebugUtils.isDebug()) {
                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
                    val tipText = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                            DateUtils2.format(Date(previousDayStart), DateStyle.YYYY_MM_DD_HH_MM) +
                            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                            DateUtils2.format(Date(defendTo), DateStyle.YYYY_MM_DD_HH_MM)
                }
                // A full day receives the rate times the day's length in milliseconds, spread by
                // the reference pattern.
                val forwardStep = BigDecimal(dailyGap)
                val disStep = forwardStep.multiply(BigDecimal(previousDayEnd - previousDayStart)).toDouble()
                counter.distributeStepsToHours(previousDayStart, defendTo, disStep, previousTodayBean, previousReferenceDay)
                // Each filled day is stored under its own start-of-day key through saveToday,
                // which also sets it as the stored day.
                counter.saveToday(previousTodayBean)

                // Recurses with the day just filled as the new window end.
                fillPreviousDays(counter, dailyGap, earliestStart, previousDayStart)
            }
        }

    }

    /**
     * Whatever the response holds, initAndStartCounter and onComplete each run exactly once.
     */
    private fun handleStepResponse(
        counter: InnerAutoLeanStepCounter,
        onComplete: () -> Unit,
        response: JSONObject
    ) {
        val dataObject = response.optJSONObject(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        if (dataObject != null) {
            val encryptedData = dataObject.optString(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            val aesKey = dataObject.optString(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

            // The payload is decrypted with the account token and the key sent in the response; a
            // failure leaves the JSON null and is handled below like any other missing record.
            val userInfo = ComponentManager.ComponentAccessor.getInstance().getAccountService().getUserInfo()
            val decryptedJson = try {
                CipherUtils.decrypt(encryptedData, userInfo?.token, aesKey)
            } catch (ignore: Exception) {
                null
            }

            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val line = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                    decryptedJson
            // A missing or malformed record gives null, and counting then starts with no server
            // count.
            val stepRecord = try {
                JSON.parseObject(decryptedJson, StepRecord::class.java)
            } catch (ignore: Exception) {null}

            if (stepRecord != null) {
                val validCheckTime = System.currentTimeMillis()
                // The server count is used only when it was uploaded today and is positive; it
                // then seeds the new day in restoreTodayFromCache.
                if (DayComparator.isSameDay(validCheckTime, stepRecord.uploadStepTime) &&
                    stepRecord.currentStep > 0) {
                    counter.pendingStepTime = stepRecord.currentStep
                }
                counter.initAndStartCounter()
                onComplete()
                return
            }
        }
        counter.initAndStartCounter()
        onComplete()
    }

    /**
     * A request error is ignored and counting starts from local data alone.
     */
    private fun onConfigError(
        counter: InnerAutoLeanStepCounter,
        onComplete: () -> Unit,
        error: VolleyError
    ) {
        counter.initAndStartCounter()
        onComplete()
    }

    /**
     * Starts counting after a server query; onComplete runs once, whether the query succeeds,
     * fails or throws.
     */
    fun refreshStepData(onComplete: () -> Unit) {
        try {
            val currentApi = StepUploadApi.getInstance()
            currentApi.queryStep(
                { this@InnerAutoLeanStepCounter.handleStepResponse(
                    this@InnerAutoLeanStepCounter,
                    onComplete,
                    it
                ) },
                { this@InnerAutoLeanStepCounter.onConfigError(this@InnerAutoLeanStepCounter, onComplete, it) }
            )
        } catch (ignore: Exception) {
            // If building or sending the request throws, counting starts without waiting for the
            // server.
            initAndStartCounter()
            onComplete()
        }
    }

}
