/*
 * Checks how ExtendedTimestampReader decodes a zip extra field with header id 0x5455. The field
 * holds a flags byte, then one 4-byte little-endian seconds value for each set flag, and each
 * value is stored as milliseconds in one of three Ref holders.
 */
package `is`

import java.io.ByteArrayInputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import streams.BufferedByteSource

class ExtendedTimestampReaderTest {
    private fun reader(vararg bytes: Int): ExtendedTimestampReader =
        ExtendedTimestampReader(
            BufferedByteSource(ByteArrayInputStream(ByteArray(bytes.size) { bytes[it].toByte() })),
            Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef()
        )

    @Test
    fun flaggedTimestampsBecomeMilliseconds() {
        // Flags 0x05 set the modified and created bits, so the 9 bytes are the flags byte plus two
        // values: 5 s and 7 s become 5000 and 7000 ms.
        val r = reader(0x05, 5, 0, 0, 0, 7, 0, 0, 0)
        r.invoke(0x5455, 9L)
        assertEquals(5000L, r.modified.element)
        assertNull(r.accessed.element)
        assertEquals(7000L, r.created.element)
        // Any other extra field is left unread.
        val other = reader()
        other.invoke(0x0001, 4L)
        assertNull(other.modified.element)
    }

    @Test(expected = IOException::class)
    fun extraShorterThanItsFlagsIsRejected() {
        // Flags 0x03 call for 8 bytes of values, but only 4 follow.
        reader(0x03, 1, 0, 0, 0).invoke(0x5455, 5L)
    }
}
