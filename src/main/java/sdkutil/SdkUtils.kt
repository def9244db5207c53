/*
 * Static helpers: logging is handed on to LogWriter, and the AdServices extension version is read
 * only on API 33 and up.
 */
package sdkutil

import common.Logger
import logs.LogWriter

object SdkUtils {
    @JvmStatic
    fun log(logger: Logger, message: String, error: Boolean) {
        LogWriter.write(logger, message, error)
    }

    /** The AdServices extension version of the device; 0 before Android 13. */
    @JvmStatic
    fun adServicesVersion(): Int =
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            android.os.ext.SdkExtensions.getExtensionVersion(android.os.ext.SdkExtensions.AD_SERVICES)
        } else {
            0
        }
}
