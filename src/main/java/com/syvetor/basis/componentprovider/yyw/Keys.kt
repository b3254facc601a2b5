/*
 * Holds two key strings, each decoded once by StringDecryptor when the companion is first
 * initialized; @JvmField exposes them to Java as static fields.
 */
package com.syvetor.basis.componentprovider.yyw

import com.syvetor.vipgift.StringDecryptor

class Keys {
    companion object {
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
    }
}
