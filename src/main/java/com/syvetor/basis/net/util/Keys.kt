/*
 * Singleton holding three key strings, each decoded once by StringDecryptor when the object is
 * initialized and readable from Java as static fields.
 */
package com.syvetor.basis.net.util

import com.syvetor.vipgift.StringDecryptor

object Keys {
    @JvmField
    val KEY_PRIMARY: String = StringDecryptor.decrypt(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val KEY_SECONDARY: String = StringDecryptor.decrypt(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmField
    val KEY_TERTIARY: String = StringDecryptor.decrypt(
        byteArrayOf(), byteArrayOf()
    )
}
