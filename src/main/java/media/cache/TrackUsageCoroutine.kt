/*
 * Picks one pending file through the manager and records a use of it on the store's I/O
 * dispatcher, returning the selection result unchanged.
 */
package media.cache

import java.io.File
import kotlinx.coroutines.withContext
import storage.existsSafely

internal class TrackUsageCoroutine(
    private val manager: CacheManager,
    private val pendingFiles: List<File>,
) {
    suspend fun run(): Result<File> {
        val selected = manager.selectFile(pendingFiles)
        selected.getOrNull()?.run {
            // A selected file that no longer exists only loses its store entry.
            if (!this.existsSafely()) {
                manager.fileStore.removeEntry(this)
                return selected
            }

            withContext(manager.fileStore.dispatchers.io()) {
                manager.logger.log("MediaFileCacheManager", CacheFileLog(this@run, 1))
                manager.fileStore.trackUsage(this@run)
            }
        }
        return selected
    }
}
