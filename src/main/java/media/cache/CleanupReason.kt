/*
 * Wraps a numeric code as a lazily evaluated log message, with one shared instance per code in the
 * companion. Any code other than 0, 1 or 2 gives the new-session text.
 */
package media.cache

class CleanupReason(private val reason: Int) : () -> String {
    override fun invoke() = message()

    private fun message() =
        when (reason) {
            0 -> "Cleanup is skipped due to empty eviction policy list"
            1 -> "Cleanup is triggered by cache started event"
            2 -> "Cleanup is triggered by low disk space event"
            else -> "Cleanup is triggered by new session event"
        }

    companion object {
        val skippedEmptyPolicy = CleanupReason(0)
        val cacheStarted = CleanupReason(1)
        val lowDiskSpace = CleanupReason(2)
        val newSession = CleanupReason(3)
    }
}
