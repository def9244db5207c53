/*
 * Writes info and error lines under the single Android log tag Moloco, each message prefixed with
 * its caller's tag in brackets.
 */
package com.moloco.sdk.internal

import android.util.Log

/** The SDK's log, tagged per caller. */
object MolocoLogger {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i("Moloco", "[$tag] $message")
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e("Moloco", "[$tag] $message")
    }
}
