/*
 * Holds three optional string values, each null until a caller assigns it.
 */
package com.syvetor.gzsyhsdk.core

class SyhInfo {
    var label: String? = null
    var link: String? = null
    var extra: String? = null
}
