/*
 * Builds ROM and user-agent strings. RomDetector supplies the ROM name and version, which are
 * wrapped in romPrefix and trailing text from StringDecryptor. The user agent is computed once,
 * when the object is initialized, from NetConfigHelper's host for the current debug mode.
 */
package com.syvetor.yyw.sysinfo

import com.syvetor.basis.net.NetConfigHelper
import com.syvetor.basis.rom.checker.RomDetector
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.vipgift.StringDecryptor

object RomInfo {
    /**
     * Exposes the object itself so that Java callers can write RomInfo.instance.
     */
    @JvmField val instance = this

    @JvmField
    val romLabel = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val versionLabel = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val romPrefix = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val suffix = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    fun getRomNameAndVersion(): String {
        val rom = RomDetector.detectRom()
        val name = rom.name
        val version = rom.getVersionName()

        // Returns an empty string when either part is null or empty; a detected name with no
        // version still gives "".
        if (name.isNullOrEmpty() || version.isNullOrEmpty()) {
            return ""
        } else {
            return romPrefix + name + "_" + version + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Evaluated once during object initialization, so a later change in debug mode does not alter
     * it.
     */
    private val userAgent = "${NetConfigHelper.getHost(DebugUtils.isDebug())}${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}"

    fun getUserAgent(): String {
        return userAgent
    }

    fun getRomName(): String {
        val rom = RomDetector.detectRom()
        val name = rom.name
        // Unlike getRomNameAndVersion, this needs only a non-empty name.
        return if (!name.isNullOrEmpty()) {
            romPrefix + name + StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        } else {
            ""
        }
    }
}
