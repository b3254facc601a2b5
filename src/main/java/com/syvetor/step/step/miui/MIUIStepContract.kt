/*
 * Constants for querying a content provider of step records: its item URI and the column names to
 * select or read through a ContentResolver cursor.
 */
package com.syvetor.step.step.miui

import android.net.Uri

/**
 * 系统计步数据的内容提供者：地址与各列
 */
object MIUIStepContract {

    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://com.miui.providers.steps/item")

    const val ID = "_id"
    const val BEGIN_TIME = "_begin_time"
    const val END_TIME = "_end_time"
    const val MODE = "_mode"
    const val STEPS = "_steps"
}
