/*
 * Tests CacheManager's cleanup, MIME-type resolution and usage tracking on files in a temporary
 * directory, with a FileStore holding a CacheEntry for each registered file. cleanup takes
 * eviction rules from a PolicyHolder and picks the rule whose range holds the current value from
 * the directory's PolicyMonitor. It scores each file from its entry's age, usage and size, and
 * deletes files scoring under the rule's threshold. Active files and files without an entry are
 * kept. Results are checked on disk, in the store, and in the MediaFileCacheManager log lines that
 * ShadowLog captures.
 */
package media.tests

import files.PendingFile
import java.io.File
import java.nio.file.Files
import java.util.Date
import kotlinx.coroutines.runBlocking
import media.cache.CacheEntry
import media.cache.CacheLogger
import media.cache.CacheManager
import media.cache.CacheMonitors
import media.cache.EvictionRule
import media.cache.FileStore
import media.cache.MediaItem
import media.cache.PolicyHolder
import media.cache.PolicyList
import media.cache.PolicyMonitor
import media.cache.SizeScale
import media.cache.WeightCurve
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Milliseconds in one day.
 */
private const val DAY = 86_400_000L

/** The media-file cache passes, run through the cache manager. */
@RunWith(RobolectricTestRunner::class)
class MediaCacheTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own directory, store and
     * manager.
     */
    private val dir: File = Files.createTempDirectory("cache").toFile()
    private val store = FileStore()
    private val manager = CacheManager(dir, store, CacheMonitors(PolicyMonitor(dir)), CacheLogger())

    private fun cached(name: String, bytes: ByteArray, mime: String?, ageMs: Long = 0, usage: Double = 0.0): File {
        val file = File(dir, name)
        file.writeBytes(bytes)
        // The entry is backdated by ageMs and carries the given usage and MIME type; its size is
        // the byte count and its URL is built from the name.
        store.store(CacheEntry(file.path, Date(System.currentTimeMillis() - ageMs), usage, mime, bytes.size.toLong(), "https://cdn.test/$name", null))
        return file
    }

    private fun logs() = ShadowLog.getLogsForTag("MediaFileCacheManager").map { it.msg }

    // Fresh files weigh 1 and lose it over a day; usage up to 10 adds up to 1; big videos lose up to 0.5.
    private fun rule(lower: Long, upper: Long, threshold: Double) =
        EvictionRule(lower, upper, WeightCurve(0, 1.0, DAY, 0.0), SizeScale(10, 1.0), WeightCurve(0, 0.0, 1000, -0.5), WeightCurve(0, 0.0, 0, 0.0), threshold)

    @Test
    fun evictionRemovesIdleLowScoringFiles() = runBlocking {
        val old = cached("old.png", ByteArray(4), "image/png", ageMs = 2 * DAY)
        val oldButUsed = cached("used.png", ByteArray(4), "image/png", ageMs = 2 * DAY, usage = 10.0)
        val fresh = cached("fresh.png", ByteArray(4), "image/png")
        val bigFreshVideo = cached("big.mp4", ByteArray(1000), "video/mp4")
        val active = cached("active.png", ByteArray(4), "image/png", ageMs = 2 * DAY)
        // This file has no store entry, and cleanup leaves it.
        val unknown = File(dir, "unknown.bin").apply { writeBytes(ByteArray(1)) }
        // activeFiles is changed while holding manager.lock; the active file is as old and unused
        // as old.png, so only being active keeps it.
        synchronized(manager.lock) { manager.activeFiles[active.path] = active }
        // Scores: old 0, old but used 1, fresh ~1, big fresh video ~0.5; under 0.6 goes.
        manager.cleanup(PolicyHolder(PolicyList(listOf(rule(0, Long.MAX_VALUE, 0.6)))))
        assertFalse(old.exists())
        assertFalse(bigFreshVideo.exists())
        assertTrue(oldButUsed.exists() && fresh.exists() && active.exists() && unknown.exists())
        assertTrue(logs().containsAll(listOf("Remove from cache: old.png", "Remove from cache: big.mp4")))
        // The final log line counts only the two deleted files.
        assertEquals("Cleanup is finished, total removed count: 2", logs().last())
        // Evicted files lose their entry; kept files keep theirs for later passes.
        assertNull(store.entryFor(old))
        // A kept entry's usage stays at 10.
        assertEquals(10.0, store.entryFor(oldButUsed)!!.usage, 0.0)
    }

    @Test
    fun evictionNeedsAMatchingPolicy() = runBlocking {
        val file = cached("a.png", ByteArray(4), "image/png", ageMs = 2 * DAY)
        // An empty rule list skips the whole pass.
        manager.cleanup(PolicyHolder(PolicyList(emptyList())))
        assertEquals("Cleanup is skipped due to empty eviction policy list", logs().last())
        // Ranges are half-open: a rule whose upper bound is the current value does not match.
        manager.cleanup(PolicyHolder(PolicyList(listOf(rule(0, 0, 2.0)))))
        assertTrue(file.exists())
        assertTrue(logs().last().startsWith("Cleanup is skipped, no eviction policy"))
        // Without a current value the rule with the largest lower bound is used.
        val noValue = CacheManager(dir, store, CacheMonitors(PolicyMonitor(File(dir, "missing"))), CacheLogger())
        // rule(5, 5, 2.0) has the larger lower bound, and its 2.0 threshold is above the file's
        // score of 0 (two days old, unused), so the file goes.
        noValue.cleanup(PolicyHolder(PolicyList(listOf(rule(0, 0, 0.0), rule(5, 5, 2.0)))))
        assertFalse(file.exists())
    }

    @Test
    fun mimeTypeIsKeptTakenFromTheItemOrSniffed() = runBlocking {
        // The PNG signature is sniffed, and image/png wins over both the stored null and the
        // item's generic octet-stream.
        val png = cached("x", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A), null)
        // Resolving also fills in the entry's size, URL and the PendingFile's thumbnail.
        manager.resolveMimeType(MediaItem("https://cdn.test/x", "application/octet-stream"), PendingFile(png, "thumb"))
        val entry = store.entryFor(png)!!
        assertEquals("image/png", entry.mimeType)
        assertEquals(6L, entry.size)
        assertEquals("https://cdn.test/x", entry.url)
        assertEquals("thumb", entry.thumbnail)

        // A RIFF header with WEBP at bytes 8 to 11 is sniffed as image/webp, replacing the stored
        // text/plain.
        val webp = cached("w", "RIFF\u0000\u0000\u0000\u0000WEBPVP8 ".toByteArray(), "text/plain")
        manager.resolveMimeType(MediaItem("u", null), PendingFile(webp, null))
        assertEquals("image/webp", store.entryFor(webp)!!.mimeType)
        val short = cached("s", byteArrayOf(1, 2, 3), null)
        // 3 bytes are too few to sniff, so the item's video/mp4 is used.
        manager.resolveMimeType(MediaItem("u", "video/mp4"), PendingFile(short, null))
        assertEquals("video/mp4", store.entryFor(short)!!.mimeType)
        // With no type on the item and nothing to sniff, the stored video/mp4 is kept.
        manager.resolveMimeType(MediaItem("u", null), PendingFile(short, null))
        assertEquals("video/mp4", store.entryFor(short)!!.mimeType)
        val tiny = cached("t", byteArrayOf(1, 2, 3), "image")
        // The stored "image" has no subtype and is not kept, so with nothing else the type falls
        // back to application/octet-stream.
        manager.resolveMimeType(MediaItem("u", null), PendingFile(tiny, null))
        assertEquals("application/octet-stream", store.entryFor(tiny)!!.mimeType)
    }

    @Test
    fun usageIsTrackedForTheSelectedFile() = runBlocking {
        val file = cached("v.mp4", ByteArray(2), "video/mp4")
        // useFile returns the chosen file in a Result, raises its usage from 0 to 1 and logs the
        // tracking.
        assertEquals(file, manager.useFile(listOf(file)).getOrThrow())
        assertEquals(1.0, store.entryFor(file)!!.usage, 0.0)
        assertEquals("Track usage for v.mp4", logs().last())
        file.delete()
        // For a file that no longer exists, the entry is dropped instead of tracked.
        manager.useFile(listOf(file))
        assertNull(store.entryFor(file))
        // An empty list yields a failed Result rather than an exception.
        assertTrue(manager.useFile(emptyList()).isFailure)
    }
}
