/*
 * Writes debug messages under a logger's tag and errors with their stack trace under one fixed
 * tag.
 */
package core

import android.util.Log
import common.Logger

object ErrorLogger {
    @JvmStatic
    fun log(logger: Logger, message: () -> String) {
        Log.d(logger.tag, message())
    }

    @JvmStatic
    fun logError(error: Throwable) {
        Log.e("AdSdk", error.toString(), error)
    }
}
