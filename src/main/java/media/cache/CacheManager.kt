/*
 * The media-file cache: a directory of cached files, the store of their entries, the files in use
 * and the monitor that selects the eviction policy. The cleanup, MIME type and usage passes run
 * through it.
 */
package media.cache

import java.io.File

class CacheManager(
    @JvmField val cacheDir: File,
    @JvmField val fileStore: FileStore,
    @JvmField val monitors: CacheMonitors,
    @JvmField val logger: CacheLogger,
) {
    @JvmField val lock = Any()

    /** Files in use, by path; they are never evicted. */
    @JvmField val activeFiles = HashMap<String, File>()

    /** Picks the first of the pending files, or fails if there is none. */
    suspend fun selectFile(files: List<File>): Result<File> =
        files.firstOrNull()?.let { Result.success(it) }
            ?: Result.failure(NoSuchElementException("No pending file"))

    suspend fun cleanup(policyHolder: PolicyHolder) = EvictionCoroutine(policyHolder, this).run()

    suspend fun resolveMimeType(media: MediaItem, item: files.PendingFile) = MimeTypeCoroutine(this, media).run(item)

    suspend fun useFile(pendingFiles: List<File>): Result<File> = TrackUsageCoroutine(this, pendingFiles).run()
}

/** Writes cache messages to the Android log; the text is built only when logged. */
class CacheLogger {
    fun log(tag: String, message: () -> String) {
        android.util.Log.d(tag, message())
    }
}

class CacheMonitors(@JvmField val policyMonitor: PolicyMonitor)

/** The value that selects an eviction policy: the usable space of the cache's volume, in bytes. */
class PolicyMonitor(private val dir: File) {
    fun current(): PolicyValue? = dir.takeIf { it.exists() }?.let { PolicyValue(it.usableSpace) }
}

class PolicyValue(@JvmField val value: Long)

class PolicyHolder(@JvmField val policies: PolicyList)

class PolicyList(@JvmField val policies: List<EvictionRule>)

/** One eviction policy, for policy values from lower (included) to upper (excluded). */
class EvictionRule(
    @JvmField val lower: Long,
    @JvmField val upper: Long,
    @JvmField val ageCurve: WeightCurve,
    @JvmField val sizeScale: SizeScale,
    @JvmField val videoWeight: WeightCurve,
    @JvmField val imageWeight: WeightCurve,
    @JvmField val threshold: Double,
)

/** Usage from 0 to maxSize scores 0 to maxWeight. */
class SizeScale(@JvmField val maxSize: Long, @JvmField val maxWeight: Double)

/**
 * A weight that goes linearly from startWeight at startValue to endWeight at endValue and stays
 * at those weights outside the range.
 */
class WeightCurve(
    @JvmField val startValue: Long,
    @JvmField val startWeight: Double,
    @JvmField val endValue: Long,
    @JvmField val endWeight: Double,
) {
    fun weight(value: Long): Double =
        when {
            value <= startValue -> startWeight
            value >= endValue -> endWeight
            else -> startWeight + (endWeight - startWeight) * (value - startValue).toDouble() / (endValue - startValue)
        }
}

class MediaItem(@JvmField val url: String, @JvmField val mimeType: String?)

/** Accepts the regular files of the cache directory. */
class CacheFileFilter(private val manager: CacheManager) : java.io.FileFilter {
    override fun accept(file: File) = file.isFile
}

/** What the store knows of one cached file. */
data class CacheEntry(
    val path: String,
    val date: java.util.Date,
    val usage: Double,
    val mimeType: String?,
    val size: Long,
    val url: String?,
    val thumbnail: String?,
)

class StoreDispatchers {
    fun io(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** The entries of the cached files, by path. */
class FileStore {
    @JvmField val lock = Any()
    @JvmField val entries = HashMap<String, CacheEntry>()
    @JvmField val dispatchers = StoreDispatchers()

    fun entryFor(file: File): CacheEntry? = synchronized(lock) { entries[file.path] }

    fun store(entry: CacheEntry) {
        synchronized(lock) { entries[entry.path] = entry }
    }

    fun removeEntry(file: File) {
        synchronized(lock) { entries.remove(file.path) }
    }

    /** Counts one more use and makes now the entry's date. */
    fun trackUsage(file: File) {
        synchronized(lock) {
            entries[file.path]?.let { entries[file.path] = it.copy(usage = it.usage + 1, date = java.util.Date()) }
        }
    }
}
