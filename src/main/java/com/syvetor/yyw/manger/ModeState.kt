/*
 * Setting mode recomputes isEnabled. The first matched value enables it and the second disables
 * it, and each of these also passes an id to AdposReporter; any other value only disables it.
 */
package com.syvetor.yyw.manger

import com.syvetor.vipgift.StringDecryptor
import com.syvetor.wallpaper.report.AdposReporter

object ModeState {

    var isEnabled = false

    var mode: String = ""
        set(value) {
            field = value
            when (value) {
                (StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) -> { isEnabled = true;  AdposReporter.setLastAdposId(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) }
                (StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) -> { isEnabled = false; AdposReporter.setLastAdposId(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) }
                else                                     -> { isEnabled = false }
            }
        }
}
