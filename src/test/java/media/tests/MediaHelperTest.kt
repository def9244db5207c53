/*
 * Exercises byte-stream and MediaHelper utilities on the JVM under Robolectric, one test per area:
 * stream reading, reflective field lookup, number and string helpers, media header parsing,
 * waiting for view layout, and an engine call racing two kinds of cancellation. Each test builds
 * its inputs inline and checks returned values or thrown exception types, sharing nothing but the
 * Robolectric application. Extension helpers are reached inside with(MediaHelper) blocks, so they
 * must stay members of that object for these calls to compile.
 */
package media.tests

import android.view.View
import android.widget.FrameLayout
import app.media.MediaHelper
import bytestreams.ByteStreams
import java.io.ByteArrayInputStream
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Byte streams and the MediaHelper helpers (and its engine call), called as their callers call them. */
@RunWith(RobolectricTestRunner::class)
class MediaHelperTest {
    open class Base(@JvmField val inner: Any?)
    class Ad(inner: Any?) : Base(inner)
    /**
     * Price.cents is the leaf field at the end of the nested path below.
     */
    class Price(@JvmField val cents: Int)

    @Test
    fun readAllRoundTripsAnyLength() {
        /**
         * toByte keeps the low eight bits, so the values wrap every 256; the empty stream that
         * follows must give a zero-length array, not null.
         */
        val data = ByteArray(100_000) { it.toByte() }
        assertArrayEquals(data, ByteStreams.readAll(ByteArrayInputStream(data)))
        assertEquals(0, ByteStreams.readAll(ByteArrayInputStream(ByteArray(0))).size)
        /**
         * With a limit of 4 over chunks of 2 and 3 bytes, concatChunks takes all of the first
         * chunk and one byte of the second, giving 1, 2, 3, 4, so the limit caps the result below
         * the total of 5.
         */
        val chunks = java.util.ArrayDeque(listOf(byteArrayOf(1, 2), byteArrayOf(3, 4, 5)))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), ByteStreams.concatChunks(chunks, 4))
    }

    @Test
    fun reflectiveReadsWalkSuperclassesAndPaths() {
        // As the GAM price code reads a nested field of an ad object.
        val ad = Ad(Price(250))
        // The path is followed one field per step: inner on ad gives the Price, cents on that
        // gives 250.
        assertEquals(250, MediaHelper.getNestedFieldValue(arrayOf("inner", "cents"), ad))
        assertSame(ad.inner, MediaHelper.getFieldValue(ad, Ad::class.java, "inner"))
        // A missing field, a missing link in the middle of a path, an empty path and a null value
        // met along the way each give null rather than throwing.
        assertNull(MediaHelper.getFieldValue(ad, Ad::class.java, "missing"))
        assertNull(MediaHelper.getNestedFieldValue(arrayOf("inner", "missing", "cents"), ad))
        assertNull(MediaHelper.getNestedFieldValue(arrayOf(), ad))
        assertNull(MediaHelper.getNestedFieldValue(arrayOf("inner", "cents"), Ad(null)))
    }

    @Test
    fun preconditionsNumbersAndStrings() {
        // With no %s in the template, the arguments are appended in square brackets; with
        // placeholders, each %s takes the next argument and null prints as the word null.
        assertEquals("a [1, 2]", MediaHelper.lenientFormat("a", 1, 2))
        assertEquals("x=1, y=null", MediaHelper.lenientFormat("x=%s, y=%s", 1, null))
        with(MediaHelper) {
            // 2147483648 is one past Int.MAX_VALUE and must give null, while -2147483648 is
            // exactly Int.MIN_VALUE and must parse, so the overflow check has to allow one more on
            // the negative side.
            assertNull("2147483648".parseIntOrNull())
            assertEquals(Int.MIN_VALUE, "-2147483648".parseIntOrNull())
            assertNull("12a".parseIntOrNull())
            assertNull("-".parseIntOrNull())
            // Big-endian: the first byte, 0x12, is the most significant.
            assertEquals(0x12345678, byteArrayOf(0x12, 0x34, 0x56, 0x78).readBigEndianInt())
            // Read as ARGB, alpha 0x80 is 128 and 128 / 255 = 0.50196..., printed as 0.502; red is
            // 255, green and blue are 0.
            assertEquals("rgba(255,0,0,0.502)", 0x80FF0000.toInt().toRgbaString())
            // A Double is truncated toward zero, so 2.9 becomes 2, while an Int passes through
            // unchanged.
            assertArrayEquals(intArrayOf(2, 3), listOf(2.9, 3).getIntArray())
            assertArrayEquals(intArrayOf(5, 6), MediaHelper.asList(5, 6).getIntArray())
        }
        // 12 / 8 = 1.5 lies exactly halfway: HALF_EVEN gives the even 2, HALF_DOWN gives 1. -13 /
        // 8 = -1.625, so FLOOR gives -2 and CEILING -1; 9 / 8 leaves a remainder, so UNNECESSARY
        // throws.
        assertEquals(2, MediaHelper.divideBy8(12, RoundingMode.HALF_EVEN))
        assertEquals(1, MediaHelper.divideBy8(12, RoundingMode.HALF_DOWN))
        assertEquals(-2, MediaHelper.divideBy8(-13, RoundingMode.FLOOR))
        assertEquals(-1, MediaHelper.divideBy8(-13, RoundingMode.CEILING))
        assertThrows(ArithmeticException::class.java) { MediaHelper.divideBy8(9, RoundingMode.UNNECESSARY) }
        assertThrows(ArithmeticException::class.java) { MediaHelper.checkedAdd(Int.MAX_VALUE, 1) }
        // 1 shl 40 is far above Int.MAX_VALUE: checkedCast rejects it, while saturatedCast clamps
        // it to the maximum.
        assertThrows(IllegalArgumentException::class.java) { MediaHelper.checkedCast(1L shl 40) }
        assertEquals(Int.MAX_VALUE, MediaHelper.saturatedCast(1L shl 40))
        // Only the low 16 bits are kept, so -1 becomes 0xFFFF = 65535.
        assertEquals(65535, MediaHelper.wrapTo16Bits(-1))
        val many = assertThrows(IllegalArgumentException::class.java) { MediaHelper.getOnlyElement(listOf(1, 2, 3, 4, 5, 6)) }
        // The message shows at most five elements and then an ellipsis, so the sixth element
        // appears only as ....
        assertEquals("expected one element but was: <1, 2, 3, 4, 5, ...>", many.message)
        with(MediaHelper) {
            assertEquals(java.nio.charset.StandardCharsets.UTF_8, jp.k_2("text/html; charset=utf-8").charset())
            // A charset parameter naming an unknown charset gives null from charset() rather than
            // an exception.
            assertNull(jp.k_2("text/html; charset=nope!").charset())
        }
        // The URL has a non-default port, a two-segment path, a repeated query key and a fragment;
        // both values of x must be kept, in order.
        val url = MediaHelper.parseUrl("https://ads.test:8443/a/b?x=1&x=2#top")
        assertEquals("ads.test", url.host)
        assertEquals(8443, url.port)
        assertEquals("/a/b", url.encodedPath)
        assertEquals(listOf("1", "2"), url.parameters.values["x"])
    }

    @Test
    fun mediaHeaders() {
        // The top five bits of the first byte pick the frame length and its low two bits the frame
        // count: 0x00 gives one 10 ms frame and 0xFC one 20 ms frame. 0x0B has count code 3, so
        // the count is read from the second byte: 3 frames of 20 ms.
        assertEquals(10_000L, MediaHelper.getPacketDurationUs(0x00, 0))
        assertEquals(20_000L, MediaHelper.getPacketDurationUs(0xFC.toByte(), 0))
        assertEquals(3 * 20_000L, MediaHelper.getPacketDurationUs(0x0B, 0x03))
        // Bytes 10 and 11 hold the pre-skip in little-endian order: 0x0138 = 312 samples, which at
        // 48 kHz is 6.5 ms, stored as 6,500,000 nanoseconds in native byte order; the third entry
        // holds 80,000,000, which is 80 ms.
        val header = ByteArray(19).also { it[10] = 0x38; it[11] = 0x01 }
        val data = MediaHelper.buildOpusCodecPrivate(header)
        assertEquals(6_500_000L, ByteBuffer.wrap(data[1]).order(ByteOrder.nativeOrder()).long)
        assertEquals(80_000_000L, ByteBuffer.wrap(data[2]).order(ByteOrder.nativeOrder()).long)
        fun track(mime: String) = xl.o_2(xl.o_2.Track(x8.f_2().also { it.o = mime }))
        with(MediaHelper) {
            // The result follows a priority that ignores track order: any video track gives
            // video/mp4, otherwise any audio track gives audio/mp4, otherwise an image track gives
            // image/heif, and anything else gives application/mp4.
            assertEquals("video/mp4", arrayListOf(track("audio/mp4a-latm"), track("video/avc")).resolveMp4MimeType())
            assertEquals("audio/mp4", arrayListOf(track("image/heic"), track("audio/mp4a-latm")).resolveMp4MimeType())
            assertEquals("image/heif", arrayListOf(track("image/heic")).resolveMp4MimeType())
            assertEquals("application/mp4", arrayListOf(track("text/vtt")).resolveMp4MimeType())
        }
        assertFalse(MediaHelper.isDolbyVisionSupported(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun viewHelpersAndAwaitLayout() = runBlocking(Dispatchers.Unconfined) {
        val context = RuntimeEnvironment.getApplication()
        // The parent takes android.R.id.content, which is how findContentView called on the child
        // returns it.
        val parent = FrameLayout(context).apply { id = android.R.id.content }
        val child = View(context)
        parent.addView(child)
        with(MediaHelper) {
            assertSame(parent, child.findContentView())
            // A view not laid out waits for its next layout.
            val waiting = async(start = CoroutineStart.UNDISPATCHED) { MediaHelper.awaitLayout(child) }
            assertFalse(waiting.isCompleted)
            // measure and layout give the child its layout; idling the main looper runs the
            // pending main-thread work, after which the waiting call has completed with the child.
            parent.measure(100, 100)
            parent.layout(0, 0, 100, 100)
            ShadowLooper.idleMainLooper()
            assertSame(child, waiting.await())
            // Laid out with nothing pending: it answers at once.
            assertSame(child, MediaHelper.awaitLayout(child))
            // removeFromParent gives non-null while the view has a parent and null once it is
            // detached, so a second call does nothing.
            assertTrue(child.removeFromParent() != null)
            assertNull(child.removeFromParent())
        }
    }

    @Test
    fun callEndsWithTheRequestJobOrTheCallersTimeout() = runBlocking {
        // A capacity of 2 lets each engine call's finally block send without suspending.
        val cancelled = Channel<Unit>(2)
        val engine = object : bp.f_2(Dispatchers.Default) {
            // execute never returns on its own; it suspends until it is cancelled and then signals
            // the channel, which shows the work was cancelled rather than left running.
            override suspend fun execute(data: gp.d_2): Any? = try { awaitCancellation() } finally { cancelled.trySend(Unit) }
        }
        fun request(job: Job) = gp.d_2(jp.g0_2("http", "h", 80, "/", null, null, null, null), job)
        with(MediaHelper) {
            // The request carries its own Job, and cancelling it must end runWithContext with a
            // CancellationException while the caller is still active; yield first lets the async
            // block reach execute.
            val requestJob = Job()
            val call = async { engine.runWithContext(request(requestJob)) }
            yield()
            requestJob.cancel()
            assertTrue(withTimeout(2000) { runCatching { call.await() } }.exceptionOrNull() is CancellationException)
            // This request gets a fresh Job that is never cancelled, so only the caller's 100 ms
            // timeout can stop the call, and its own timeout exception must come back.
            val timedOut = runCatching { withTimeout(100) { engine.runWithContext(request(Job())) } }
            assertTrue(timedOut.exceptionOrNull() is TimeoutCancellationException)
            // Receiving two signals confirms that both suspended executes were cancelled; the 2000
            // ms bound keeps a missed cancellation from hanging the test.
            withTimeout(2000) { repeat(2) { cancelled.receive() } }
        }
    }
}
