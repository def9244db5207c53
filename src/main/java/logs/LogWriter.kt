package logs

import android.util.Log
import common.Logger

object LogWriter {
    /** Writes [message] under the logger's tag; [error] writes it at error level. */
    @JvmStatic
    fun write(logger: Logger, message: String, error: Boolean) {
        if (error) Log.e(logger.tag, message) else Log.d(logger.tag, message)
    }
}
