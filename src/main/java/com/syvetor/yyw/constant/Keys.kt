/*
 * Holds fourteen string keys. Each is produced once by StringDecryptor when the Keys object is
 * first accessed, and is then kept for the life of the process.
 */
package com.syvetor.yyw.constant

import com.syvetor.vipgift.StringDecryptor

/**
 * @ClassName Keys
 * 集中管理的公开键常量。
 */
object Keys {

    @JvmField
    val KEY_1 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_2 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_3 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_4 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_5 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_6 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_7 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_8 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_9 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_10 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_11 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_12 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_13 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    /**
     * All fourteen are initialised together, in declaration order, on first access to any one of
     * them, so an exception from StringDecryptor surfaces at that first access.
     */
    @JvmField
    val KEY_14 = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

}
