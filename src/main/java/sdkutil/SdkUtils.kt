package sdkutil

import common.Logger
import logs.LogWriter

object SdkUtils {
    @JvmStatic
    fun log(logger: Logger, message: String, error: Boolean) {
        LogWriter.write(logger, message, error)
    }
}
