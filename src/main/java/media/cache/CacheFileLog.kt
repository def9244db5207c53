/*
 * Builds a log line for one cache file only when invoked: mode 0 reports removal, any other mode
 * usage tracking.
 */
package media.cache

import java.io.File

class CacheFileLog(private val file: File, private val mode: Int) : () -> String {
    override fun invoke() =
        when (mode) {
            0 -> "Remove from cache: ${file.name}"
            else -> "Track usage for ${file.name}"
        }
}
