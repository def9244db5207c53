/*
 * Parses the ZIP extended timestamp extra field and stores its modification, access and creation
 * times, in milliseconds, into three shared references that the caller reads afterwards. It is
 * invoked as a two-argument function with a header id and a data size; for any other header id
 * nothing is read and the references are left alone.
 */
package `is`

import core.UnitValue
import functions.TwoArgFunction
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import streams.BufferedByteSource
import streams.ByteSource

class ExtendedTimestampReader(
    input: BufferedByteSource,
    @JvmField val modified: Ref.ObjectRef<Long?>,
    @JvmField val accessed: Ref.ObjectRef<Long?>,
    @JvmField val created: Ref.ObjectRef<Long?>
) : Lambda<UnitValue>(2), TwoArgFunction<Int, Long, UnitValue> {
    @JvmField
    val input: ByteSource = input

    /**
     * Flag bits 0, 1 and 2 mark the modification, access and creation times, and each present time
     * adds four bytes; for flags 0x05 the expected size is 1 + 4 + 4 = 9, so a data size of 5
     * throws.
     */
    override fun invoke(headerId: Int, dataSize: Long): UnitValue {
        // 0x5455 is the extended timestamp extra field
        if (headerId == 0x5455) {
            var remainingBytes: Long = dataSize
            if (remainingBytes < 1) throw IOException("bad zip: extended timestamp extra too short")
            val flags = input.readByte()
            val hasModified = (flags.toInt() and 0x01) == 0x01
            val hasAccess = (flags.toInt() and 0x02) == 0x02
            val hasCreate = (flags.toInt() and 0x04) == 0x04
            var expectedSize = 1L
            if (hasModified) expectedSize += 4L
            if (hasAccess) expectedSize += 4L
            if (hasCreate) expectedSize += 4L
            if (remainingBytes < expectedSize) throw IOException("bad zip: extended timestamp extra too short")
            // Each time is read as a little-endian Int of seconds and widened by the Long
            // multiply, so 90 becomes 90000 without Int overflow; a clear flag bit leaves that
            // reference unchanged.
            if (hasModified) modified.element = input.readIntLe() * 1000L
            if (hasAccess) accessed.element = input.readIntLe() * 1000L
            if (hasCreate) created.element = input.readIntLe() * 1000L
        }
        return UnitValue.INSTANCE
    }
}
