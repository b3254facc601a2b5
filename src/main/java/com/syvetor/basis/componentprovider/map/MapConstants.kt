/*
 * Two strings built by StringDecryptor.decrypt when the object first initializes, exposed to Java
 * callers as static fields through @JvmField.
 */
package com.syvetor.basis.componentprovider.map

import com.syvetor.vipgift.StringDecryptor

object MapConstants {

    @JvmField
    val PRIMARY_VALUE: String = StringDecryptor.decrypt(
        byteArrayOf(
        ), byteArrayOf()
    )

    @JvmField
    val SECONDARY_VALUE: String = StringDecryptor.decrypt(
        byteArrayOf(
        ), byteArrayOf()
    )
}
