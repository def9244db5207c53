/*
 * Logs at debug or error level; the message lambda is evaluated on every call.
 */
package mraid

import android.util.Log

object MraidLogger {
    @JvmStatic
    fun debug(tag: String, message: () -> String) {
        Log.d(tag, message())
    }

    @JvmStatic
    fun error(tag: String, message: () -> String) {
        Log.e(tag, message())
    }
}
