/*
 * Collects stateless helpers for media playback, views, parsing and ad or purchase tracking, and
 * declares the abstract metadata-decoder contract that subclasses of MediaHelper fill in. The only
 * inherited path runs from decodeMetadata, which checks the buffer layout and a flag, into the
 * subclass's decodeMetadataPayload. Everything else sits in the companion object as JVM-static
 * functions that share no mutable state, apart from the lazily created o.a.b instance that
 * trackPurchaseSuccess sets up under a lock. Many helpers throw IllegalArgumentException,
 * IllegalStateException or ArithmeticException on bad input, and lenientFormat builds several of
 * their messages.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import com.google.android.exoplayer2.metadata.Metadata
import com.moloco.sdk.internal.i0_2
import com.moloco.sdk.internal.services.v_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import dk.a0_2
import app.media.MediaDescriptor
import app.media.MediaItemParts
import io.bidmachine.j1_2
import io.ktor.utils.io.t0_2
import jp.b0_2
import jp.c0_2
import jp.g0_2
import jp.h0_2
import jp.k_2
import org.json.JSONException
import org.json.JSONObject
import q9.z_2
import ub.a1_2
import wq.h1_2
import wq.i1_2
import wq.j
import wq.q0_2
import wq.u1_2
import xl.o_2
import yp.x_2
import java.lang.reflect.Field
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply format support, readiness, sample reading and payload decoding, while the
 * buffer checks before decoding are shared here.
 */
abstract class MediaHelper {
    abstract fun supportsFormat(format: x8.f_2): Boolean

    abstract fun isReady(): Boolean

    abstract suspend fun readSample(input: c7.b_2): Any?

    open fun decodeMetadata(buffer: ob.b_2): Metadata? {
        // The decoder reads the backing array directly, so the buffer must start at position 0,
        // have an accessible array and use array offset 0; checkArgument throws
        // IllegalArgumentException otherwise.
        val b: ByteBuffer = buffer.e
        checkArgument(b.position() == 0 && b.hasArray() && b.arrayOffset() == 0)
        // When buffer.h(Int.MIN_VALUE) is true, null is returned and decodeMetadataPayload is
        // never called.
        return if (buffer.h(Int.MIN_VALUE)) null else decodeMetadataPayload(buffer, b)
    }

    abstract fun decodeMetadataPayload(buffer: ob.b_2, data: ByteBuffer): Metadata?

    companion object {
        @JvmStatic
        fun MediaItemParts.toDescriptor(): MediaDescriptor = MediaDescriptor(this.a_4, this.t)

        @JvmStatic
        fun Double.getDoubleMantissa(): Long {
            // Raw bits hold 52 stored mantissa bits, and normal values get the hidden leading bit
            // (bit 52) added back; a subnormal (exponent -1023) has no hidden bit and is shifted
            // left by one instead. For example, 1.0 has stored bits 0 and returns
            // 4503599627370496.
            a1_2.x(isNormal(), "not a normal value")
            val exponent: Int = Math.getExponent(this)
            val bits: Long = this.toRawBits() and 4503599627370495L
            return if (exponent == -1023) bits shl 1 else bits or 4503599627370496L
        }

        @JvmStatic
        fun Double.isNormal(): Boolean {
            // Math.getExponent returns 1024 only for infinity and NaN, so only those fail; zero
            // and subnormals give -1023 and pass.
            return Math.getExponent(this) <= 1023
        }

        @JvmStatic
        fun ArrayList<o_2>.resolveMp4MimeType(): String {
            // Precedence of results: the first manifest passing a0_2.o returns "video/mp4" at
            // once; otherwise any manifest passing a0_2.k gives "audio/mp4"; otherwise the last
            // HEIC or AVIF image seen picks the image type, and "application/mp4" is the fallback.
            var hasAudio: Boolean = false
            var avifMime: String? = null
            for (manifest: o_2 in this) {
                val mimeType = manifest.a.g.o
                if (a0_2.o(mimeType)) {
                    return "video/mp4"
                }
                if (a0_2.k(mimeType)) {
                    hasAudio = true
                    continue
                }
                if (a0_2.m(mimeType)) {
                    // HEIC is reported as the container type "image/heif", while AVIF keeps its
                    // own MIME type; other image types leave avifMime unchanged.
                    if (mimeType == "image/heic") {
                        avifMime = "image/heif"
                    } else if (mimeType == "image/avif") {
                        avifMime = "image/avif"
                    }
                }
            }
            return if (hasAudio) "audio/mp4"
                   else avifMime ?: "application/mp4"
        }

        @JvmStatic
        fun getFirst(collection: AbstractCollection<*>, defaultValue: String?): Any? {
            val iterator = collection.iterator()
            // Only the first element the iterator yields is returned; an empty collection gives
            // defaultValue.
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        @JvmStatic
        fun View.getRectInWindow(): Rect {
            val location = IntArray(2)
            this.getLocationInWindow(location)
            // The rectangle is in window coordinates, with right and bottom found by adding the
            // view's width and height to its top-left corner.
            return Rect(location[0], location[1], this.width + location[0], this.height + location[1])
        }

        @JvmStatic
        fun getOnlyElement(collection: Collection<*>): Any? {
            val iterator = collection.iterator()
            // An empty collection makes next() throw NoSuchElementException before any message is
            // built.
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            }
            val builder = StringBuilder("expected one element but was: <")
            builder.append(first)
            var i = 0
            // At most five elements go into the message, followed by ", ..." if more remain;
            // [1,2,3,4,5,6] gives "expected one element but was: <1, 2, 3, 4, 5, ...>".
            while (i < 4 && iterator.hasNext()) {
                builder.append(", ")
                builder.append(iterator.next())
                i++
            }
            if (iterator.hasNext()) {
                builder.append(", ...")
            }
            builder.append('>')
            throw IllegalArgumentException(builder.toString())
        }

        // Duration in microseconds of an Opus packet, from its first two bytes.
        @JvmStatic
        fun getPacketDurationUs(packet0: Byte, packet1: Byte): Long {
            val toc = packet0.toInt() and 0xff
            // The low two bits of the first byte are the frame-count code: 0 means one frame, 1 or
            // 2 mean two frames, and 3 takes the count from the low six bits of the second byte.
            val frameCount = when (packet0.toInt() and 3) {
                0 -> 1
                1, 2 -> 2
                else -> packet1.toInt() and 0x3f
            }
            // The top five bits choose the configuration. Configurations 16 and up give 2.5, 5, 10
            // or 20 ms frames, 12 to 15 give 10 or 20 ms, and 0 to 11 give 10, 20, 40 or 60 ms.
            // For example, first byte 0x78 is config 15 with code 0, which is one frame of 20000
            // us.
            val config = toc shr 3
            val configBits = config and 3
            val frameDurationUs = if (config >= 16) {
                2500 shl configBits
            } else if (config >= 12) {
                10000 shl (config and 1)
            } else if (configBits == 3) {
                60000
            } else {
                10000 shl configBits
            }
            return frameCount.toLong() * frameDurationUs
        }

        @JvmStatic
        fun scheduleViewTask(view: View?) {
            // A null view is ignored and nothing is scheduled.
            if (view == null) {
                return
            }
            zn.i_2.a(zn.o_2(view, 0))
        }

        @JvmStatic
        fun indexOf(array: IntArray, target: Int, start: Int, end: Int): Int {
            // The search covers start up to but not including end, and returns -1 if target is not
            // found there.
            for (i in start until end) {
                if (array[i] == target) {
                    return i
                }
            }
            return -1
        }

        @JvmStatic
        fun wrapTo16Bits(value: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is shifted into
            // 0..65535; -1 gives 65535 and 65537 gives 1.
            val remainder = value % 65536
            return if (remainder < 0) remainder + 65536 else remainder
        }

        @JvmStatic
        fun nullToEmpty(value: String?): String {
            return value ?: ""
        }

        @JvmStatic
        fun Bitmap.recycleQuietly() {
            // Any Throwable from recycle() is swallowed.
            try { this.recycle() } catch (_: Throwable) { }
        }

        @JvmStatic
        fun View.removeFromParent(): x_2? {
            // If the parent is missing or is not a ViewGroup, the view is left alone and null is
            // returned; otherwise x_2.a is returned.
            val group = this.parent as? ViewGroup ?: return null
            group.removeView(this)
            return x_2.a
        }

        @JvmStatic
        fun removeOnPreDrawListenerSafely(view: View, onPreDrawListener: mo.b_2) {
            val viewTreeObserver: ViewTreeObserver? = view.viewTreeObserver
            // ViewTreeObserver throws IllegalStateException once it is no longer alive, so removal
            // is skipped in that case.
            if (viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun trackPurchaseSuccess(order: String, sku: String, price: Double, currency: String, properties: Map<*, *>?) {
            val lock: he.e_2 = o.a.a
            // Double-checked initialisation makes sure o.a.b is created at most once, even when
            // several threads arrive together.
            if (o.a.b == null) {
                synchronized(lock) {
                    if (o.a.b == null) {
                        o.a.b = o.a()
                    }
                }
            }
            // The four #iap_ keys are put after the caller's properties are copied in, so they
            // overwrite any property with the same name.
            val json = JSONObject(if (properties != null) zp.o_2.Q1(properties) else LinkedHashMap<Any?, Any?>())
            json.put("#iap_order", order)
            json.put("#iap_sku", sku)
            json.put("#iap_price", price)
            json.put("#iap_currency", currency)
            b.f_2.g.t().e(json, "#iap_purchase_success", true)
        }

        @JvmStatic
        fun saturatedCast(value: Long): Int {
            // Values beyond the Int range clamp to the nearest bound; 3000000000L gives
            // 2147483647.
            if (value > Int.MAX_VALUE.toLong()) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE.toLong()) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        @JvmStatic
        fun b0_2.copyFrom(url: b0_2) {
            this.d = url.d
            this.a_4 = url.a_4
            this.d(url.c)
            this.h = url.h
            this.e = url.e
            this.f = url.f
            // Field i is set to the object from bd.b_2.a() after a1_2.p is applied with url.i, and
            // j is rebuilt from that object rather than copied from url.
            val parameters: jp.z_2 = bd.b_2.a()
            a1_2.p(parameters, url.i)
            this.i = parameters
            this.j = h0_2(parameters)
            this.g = url.g
            this.b = url.b
        }

        @JvmStatic
        fun Collection<*>.getIntArray(): IntArray {
            // A zc.b_2 is copied straight from its backing array over the range b to d; any other
            // collection is unboxed element by element.
            if (this is zc.b_2) {
                return Arrays.copyOfRange(this.b, this.c, this.d)
            }
            val values = this.toTypedArray()
            val result = IntArray(values.size)
            for (i in values.indices) {
                // Each element must be a non-null Number, or the cast throws; doubles are
                // truncated by toInt().
                result[i] = (values[i] as Number).toInt()
            }
            return result
        }

        @JvmStatic
        fun Int.toRgbaString(): String {
            // Locale.US keeps the decimal point a dot. Alpha is scaled to 0..1 with three
            // decimals, so 0x80FF0000 gives "rgba(255,0,0,0.502)".
            return java.lang.String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(this),
                Color.green(this),
                Color.blue(this),
                Color.alpha(this) / 255.0
            )
        }

        @JvmStatic
        fun String.parseIntOrNull(): Int? {
            if (isEmpty()) return null

            // A leading '-' is the only sign accepted, and a lone "-" gives null.
            val negative = this[0] == '-'
            var index = if (negative) 1 else 0
            if (index == length) return null

            val firstChar = this[index++]
            // Characters at U+0080 and above map to -1, and any lookup value outside 0..9 rejects
            // the whole string.
            val first: Int = if (firstChar < '\u0080') zc.c_2.a[firstChar.code].toInt() else -1
            if (first !in 0..9) return null
            // Digits are accumulated as a negative number, because Long.MIN_VALUE has no positive
            // counterpart.
            var accum = -first.toLong()

            while (index < length) {
                val c = this[index++]
                val i: Int = if (c < '\u0080') zc.c_2.a[c.code].toInt() else -1
                if (i !in 0..9) return null
                // Both checks stop overflow before the multiply and the subtract. For "-12" the
                // accumulator goes -1, -10, -12, and then the sign is kept.
                if (accum < Long.MIN_VALUE / 10) return null
                accum *= 10
                if (accum < Long.MIN_VALUE + i) return null
                accum -= i
            }

            val result: Long = if (negative) accum
                               else if (accum == Long.MIN_VALUE) return null
                               else -accum
            // Results outside the Int range give null, so "2147483648" returns null while
            // "-2147483648" parses.
            return if (result == result.toInt().toLong()) result.toInt() else null
        }

        @JvmStatic
        fun parseUrl(urlString: String): g0_2 {
            val builder = b0_2()
            // The URL is parsed into a fresh b0_2 builder and then built, so each call is
            // independent.
            c0_2.b(builder, urlString)
            return builder.b()
        }

        // Bits of defaultsMask select which arguments take their default value.
        @JvmStatic
        fun createAdShowListener(
            listener: AdShowListener?,
            appLifecycleTrackerService: v_2,
            customUserEventBuilderService: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i_2,
            firstProvider: lq.a?,
            secondProvider: lq.a?,
            adType: AdFormatType,
            metricsRecorder: com.moloco.sdk.acm.recorder.b_2,
            thirdProvider: lq.a?,
            defaultsMask: Int,
        ): com.moloco.sdk.internal.publisher.b_2 {
            // Bits 0x20, 0x40 and 0x200 must be set: a clear bit leaves that value null, and the
            // !! below throws NullPointerException.
            val sdkEventUrlTracker: com.moloco.sdk.internal.h0_2? =
                if (defaultsMask and 0x20 != 0) i0_2.a_4.value as com.moloco.sdk.internal.h0_2 else null
            val bUrlTracker: com.moloco.sdk.internal.o_2? =
                if (defaultsMask and 0x40 != 0) com.moloco.sdk.internal.p_2.a.value as com.moloco.sdk.internal.o_2 else null
            val acmClickDeduper: com.moloco.sdk.internal.client_metrics_data.a? =
                if (defaultsMask and 0x200 != 0) com.moloco.sdk.internal.client_metrics_data.a(metricsRecorder) else null
            // Bit 0x400 replaces thirdProvider with null, its default value.
            val lastProvider: lq.a? = if (defaultsMask and 0x400 != 0) null else thirdProvider
            return com.moloco.sdk.internal.publisher.b_2(
                listener,
                appLifecycleTrackerService,
                customUserEventBuilderService,
                firstProvider,
                secondProvider,
                sdkEventUrlTracker!!,
                bUrlTracker!!,
                adType,
                metricsRecorder,
                acmClickDeduper!!,
                lastProvider
            )
        }

        @JvmStatic
        fun Runnable.cancelRunnable(mayInterruptIfRunning: Boolean) {
            // Only zn.a instances are cancelled, any other Runnable is ignored, and every
            // Throwable is swallowed.
            try { (this as? zn.a)?.a(mayInterruptIfRunning) } catch (_: Throwable) { }
        }

        @JvmStatic
        suspend fun bp.d_2.runWithContext(requestData: gp.d_2): Any? {
            val parentJob: i1_2 = requestData.e
            val callJob: u1_2 = wq.j1_2(parentJob)
            // callJob is created with the request's job as parent, so cancelling the request's job
            // reaches the call.
            val callContext: cq.i_2 = (this as bp.f_2).coroutineContext.plus(callJob).plus(bp.k_2.a)
            // Link the call job to the caller's job, if any.
            val userJob = kotlin.coroutines.coroutineContext.get(h1_2.b) as i1_2?
            if (userJob != null) {
                // The handle from registering callJob with the caller's job is handed back to
                // callJob through w, which ties the two jobs together.
                val handle: q0_2 = userJob.j(true, true, e7.b_2(callJob, 2))
                callJob.w(e7.b_2(handle, 1))
            }
            val deferred: u1_2 = j1_2.b0(
                this,
                callContext.plus(bp.l_2(callContext)),
                null,
                bp.b_2(this, requestData, null),
                2
            )
            // The call body from bp.b_2 runs in the combined context, and its result is awaited
            // through F().
            return deferred.F()
        }

        @JvmStatic
        fun asList(vararg values: Int): List<*> {
            // An empty vararg gives the shared empty list; otherwise the array itself is wrapped
            // over its full range.
            if (values.isEmpty()) {
                return Collections.emptyList<Any>()
            }
            return zc.b_2(values, 0, values.size)
        }

        // Gives a refreshed view the visibility its refresh request asks for.
        @JvmStatic
        fun applyTarget(view: View, mode: Int) {
            view.visibility = mode
        }

        // Suspends until the view has been laid out.
        @JvmStatic
        suspend fun awaitLayout(view: View): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellable = wq.l_2(1, t0_2.s(continuation))
            cancellable.v()
            // When the view is laid out and has no pending layout, the continuation resumes at
            // once with the view.
            if (view.isLaidOut && !view.isLayoutRequested) {
                cancellable.resumeWith(Result.success(view))
            } else {
                val listener = zn.n(view, cancellable)
                // Registering a cancellation handler before adding the listener means a cancelled
                // wait can remove it from the view again.
                cancellable.f(zn.m_2(0, view, listener))
                view.addOnLayoutChangeListener(listener)
                // A layout is requested only if none is pending; without it, an unlaid view might
                // never fire the listener.
                if (!view.isLaidOut && !view.isLayoutRequested) {
                    view.requestLayout()
                }
            }
            cancellable.u()
        }

        // Codec initialization data: the header, the pre-skip and the seek pre-roll, both in nanoseconds.
        @JvmStatic
        fun buildOpusCodecPrivate(header: ByteArray): ArrayList<ByteArray> {
            // The pre-skip is a little-endian 16-bit sample count at header bytes 10 and 11, at 48
            // kHz. For example, 312 samples give 312 * 1e9 / 48000 = 6500000 ns.
            val preSkipNs = ((header[11].toInt() and 0xff) shl 8 or (header[10].toInt() and 0xff)) * 1000000000L / 48000L
            // The seek pre-roll is fixed at 80 ms.
            val seekPreRollNs = 80_000_000L
            val initializationData = ArrayList<ByteArray>(3)
            initializationData.add(header)
            // Both longs are written in native byte order into 8-byte arrays, after the raw
            // header.
            initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
            initializationData.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array())
            return initializationData
        }

        @JvmStatic
        fun k_2.charset(): Charset? {
            // A missing charset parameter gives null.
            val name = this.a("charset") ?: return null
            return try {
                Charset.forName(name)
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: String?) {
            if (!expression) {
                // A null message becomes the text "null".
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid indices are 0 through size - 1; a size of 0 rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException()
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateNotNull(reference: Any?) {
            if (reference == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkedAdd(first: Int, second: Int): Int {
            // The sum is computed in Long, so overflow shows up when narrowing back;
            // checkedAdd(2147483647, 1) throws ArithmeticException.
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(io.bidmachine.protobuf.a.g("overflow: checkedAdd(", first, ", ", second, ")"))
            }
            return result
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            val result = value.toInt()
            // The check gets whether narrowing kept the value, along with the original value for
            // the message.
            a1_2.v(value, result.toLong() == value, "Out of range: %s")
            return result
        }

        // Divides by 8, rounding the quotient with the given mode.
        @JvmStatic
        fun divideBy8(value: Int, mode: RoundingMode): Int {
            val quotient = value / 8
            // The remainder has the sign of value, so -13 gives quotient -1 and remainder -5.
            val remainder = value - 8 * quotient
            if (remainder == 0) {
                return quotient
            }
            // XOR with positive 8 keeps value's sign bit, so this gives -1 for negative values and
            // 1 otherwise; adding it moves the quotient away from zero.
            val signum = (value xor 8) shr 31 or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    ek.b_2.t(remainder == 0)
                    false
                }
                RoundingMode.DOWN -> false
                // FLOOR adjusts only negative quotients, so -13 becomes -2, while 13 stays 1.
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // This compares the remainder with the distance to the next multiple, so zero
                    // means an exact half. 12 gives quotient 1 with remainder 4; HALF_EVEN rounds
                    // that up to 2, while 20 stays 2.
                    val comparison = absRemainder - (8 - absRemainder)
                    if (comparison == 0) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (quotient and 1) != 0)
                    } else {
                        comparison > 0
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum else quotient
        }

        @JvmStatic
        fun isDolbyVisionSupported(context: Context): Boolean {
            // Display 0 is the default display, and a missing service or display gives false.
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display: Display? = displayManager?.getDisplay(0)
            if (display != null && display.isHdr) {
                // HDR type 1 is Dolby Vision.
                for (type in display.hdrCapabilities.supportedHdrTypes) {
                    if (type == 1) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun View.findContentView(): View? {
            // The view returns itself when it has the content id. Otherwise parents are walked
            // upward, and the topmost View ancestor is returned if none matches, or null if the
            // parent is not a View.
            if (this.id == android.R.id.content) {
                return this
            }
            var parent: ViewParent? = this.parent
            var current: View? = null
            while (parent is View) {
                current = parent
                if (current.id == android.R.id.content) {
                    break
                }
                parent = current.parent
            }
            return current
        }

        // Reads a declared field, searching up the superclasses.
        @JvmStatic
        fun getFieldValue(target: Any?, type: Class<*>, name: String): Any? {
            return try {
                // Any failure, such as a missing field or denied access, retries on the
                // superclass, and reaching Object's null superclass gives null.
                val field: Field = type.getDeclaredField(name)
                field.isAccessible = true
                field.get(target)
            } catch (_: Throwable) {
                val superclass = type.superclass ?: return null
                getFieldValue(target, superclass, name)
            }
        }

        // Follows a chain of field names, returning null once a value is missing.
        @JvmStatic
        fun getNestedFieldValue(path: Array<String>, target: Any?): Any? {
            if (path.isEmpty()) {
                return null
            }
            var current: Any? = target
            for (name in path) {
                // A null target throws at the !!. A field whose value is null ends the walk with
                // null, the same as a missing field.
                current = getFieldValue(current, current!!.javaClass, name) ?: return null
            }
            return current
        }

        @JvmStatic
        fun ArrayList<*>.lastOrNull(): Any? {
            // An empty list gives null rather than throwing.
            if (isEmpty()) {
                return null
            }
            return android.support.v4.media.session.a.i(this, 1)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> Iterable<T>.last(): T {
            if (this is List<*>) {
                if (isEmpty()) throw NoSuchElementException()
                return v6.a.g(this, 1) as T
            }
            // Non-list iterables are walked to the end, and an empty one throws
            // NoSuchElementException from the first next().
            val iterator = iterator()
            var lastElement = iterator.next()
            while (iterator.hasNext()) lastElement = iterator.next()
            return lastElement
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val o = values[index]
                // Null arguments become "null". A toString() that throws is logged, and the
                // argument is replaced with "<class@hash threw ExceptionClass>", so formatting
                // itself never fails on an argument.
                values[index] = if (o == null) {
                    "null"
                } else {
                    try {
                        o.toString()
                    } catch (e: Exception) {
                        // Default toString() behavior - see Object.toString()
                        val objectToString =
                            o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(
                                Level.WARNING,
                                "Exception during lenientFormat for $objectToString",
                                e,
                            )
                        z_2.k("<", objectToString, " threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Placeholders are filled in order. Extra "%s" markers with no argument left stay
                // in the text as is.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) break
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // Unused arguments are appended in brackets, so lenientFormat("a %s b", 1, 2) gives "a
            // 1 b [2]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun ByteArray.readBigEndianInt(): Int {
            // Only the first four bytes are read, and any later bytes are ignored.
            if (size < 4) {
                throw IllegalArgumentException(lenientFormat("array too small: %s < %s", size, 4))
            }
            // Bytes 1 to 3 are masked to drop sign extension, and byte 0's extended bits are
            // shifted out; {1,2,3,4} gives 0x01020304.
            return (this[0].toInt() shl 24) or
                    ((this[1].toInt() and 255) shl 16) or
                    ((this[2].toInt() and 255) shl 8) or
                    (this[3].toInt() and 255)
        }
    }
}
