/*
 * Supplies ROM strings and tags. Every field is decrypted by StringDecryptor once, when the object
 * is first used, while getRomTag and getRomNameTag query RomDetector.detectRom again on each call
 * and place the ROM name between romTagPrefix and a decrypted suffix.
 */
package com.syvetor.step.config

import com.syvetor.basis.net.NetConfigHelper
import com.syvetor.basis.rom.checker.RomDetector
import com.syvetor.basis.utils.DebugUtils
import com.syvetor.vipgift.StringDecryptor

/**
 * Rom 信息
 */
object RomInfo {

    /**
     * JvmField turns these into plain static fields for Java callers, with no getters.
     */
    @JvmField
    val romLabel = StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
    @JvmField
    val romHint = StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
    @JvmField
    val romNote = StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
    @JvmField
    val romTip = StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
    // Rom 标记的前缀
    @JvmField
    val romTagPrefix = StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
    @JvmField
    val romDescription = StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )

    fun getRomTag(): String {
        val curRomInfo = RomDetector.detectRom()
        val name = curRomInfo.name
        val versionName = curRomInfo.getVersionName()
        // Both parts must be non-empty, or the result is an empty string. With both set, the tag
        // reads prefix, name, underscore, version, then suffix.
        if (!name.isNullOrEmpty() && !versionName.isNullOrEmpty()) {
            return romTagPrefix + name + "_" + versionName + StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
            )
        }
        return ""
    }

    fun getRomNameTag(): String {
        val curRomInfo = RomDetector.detectRom()
        val name = curRomInfo.name
        // Only the name is needed here, so a ROM with no version still gets a tag.
        if (!name.isNullOrEmpty()) {
            return romTagPrefix + name + StringDecryptor.decrypt(
                    byteArrayOf(), byteArrayOf()
            )
        }
        return ""
    }

    /**
     * The host is picked once, when the object is initialized, from the debug flag. Later changes
     * to that flag don't update basePrefix or apiPrefix.
     */
    val basePrefix = NetConfigHelper.getHost(
            DebugUtils.isDebug()
    ) + StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
    val apiPrefix = NetConfigHelper.getHost(
            DebugUtils.isDebug()
    ) + StringDecryptor.decrypt(
            byteArrayOf(), byteArrayOf()
    )
}
