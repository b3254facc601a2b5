/*
 * Holds three process-wide mutable boolean switches, each false until some caller sets it.
 */
package com.syvetor.step.utils

object FeatureFlags {
    var releaseMode = false
    var debugMode = false
    var testMode = false
}
