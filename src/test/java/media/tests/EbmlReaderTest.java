/*
 * Tests EbmlReader and VarintReader over BytesInput, a PeekableInput on a byte array with separate
 * read and peek positions that throws IllegalStateException when a read or peek would pass the
 * end. readId scans for a known top-level element ID, and readUnsignedValue and readString decode
 * element bodies. VarintReader decodes EBML variable-length integers and keeps state, so a read
 * cut off by the end of input can resume on new input.
 */
package media.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.ebml.EbmlReader;
import app.ebml.VarintReader;
import extractor.PeekableInput;
import org.junit.Test;

/** The EBML reader over an input a caller hands in. */
public class EbmlReaderTest {
    /** The caller's input over a byte array; running out of data throws, as the contract says. */
    static final class BytesInput implements PeekableInput {
        /**
         * position counts the bytes consumed; peek runs ahead of it and is pulled back by
         * resetPeekPosition.
         */
        final byte[] data;
        int position;
        int peek;

        BytesInput(int... bytes) {
            data = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        }

        public void resetPeekPosition() { peek = position; }

        public void peekFully(byte[] t, int o, int n) {
            // Peeking past the end throws just as reading does.
            if (peek + n > data.length) throw new IllegalStateException("end of input");
            System.arraycopy(data, peek, t, o, n);
            peek += n;
        }

        public void skipFully(int n) {
            if (position + n > data.length) throw new IllegalStateException("end of input");
            position += n;
            // Skipping and reading move the peek position to the read position too.
            peek = position;
        }

        public void readFully(byte[] t, int o, int n) {
            if (!readFully(t, o, n, false)) throw new IllegalStateException("end of input");
        }

        public boolean readFully(byte[] t, int o, int n, boolean allowEnd) {
            // allowEnd only permits a clean end: it returns false when no byte remains, but a read
            // that runs out partway still throws.
            if (position == data.length && allowEnd) return false;
            if (position + n > data.length) throw new IllegalStateException("end of input");
            System.arraycopy(data, position, t, o, n);
            position += n;
            peek = position;
            return true;
        }
    }

    @Test
    public void readIdSkipsToTheFirstKnownTopLevelElement() {
        // 1F 43 B6 75 is the Matroska Cluster ID; the two bytes before it are skipped, so the
        // position ends at 2 + 4 = 6 and 0xA3 stays unread.
        BytesInput input = new BytesInput(0x00, 0x7F, 0x1F, 0x43, 0xB6, 0x75, 0xA3);
        assertEquals(0x1F43B675L, new EbmlReader().readId(input));
        assertEquals(6, input.position);
    }

    @Test
    public void readIdWithoutAKnownIdFailsAtTheEndOfInput() {
        // None of these bytes starts a known ID, so the scan runs off the end and the input
        // throws.
        assertThrows(IllegalStateException.class, () -> new EbmlReader().readId(new BytesInput(0x81, 0x82, 0x83, 0x84, 0x85)));
    }

    @Test
    public void valuesAndStrings() {
        EbmlReader reader = new EbmlReader();
        // Bytes are read big-endian: 0x01 × 256 + 0x02 = 258.
        assertEquals(258L, reader.readUnsignedValue(new BytesInput(0x01, 0x02), 2));
        // Trailing zero bytes are cut from the string, so an all-zero body gives the empty string.
        assertEquals("ab", EbmlReader.readString(new BytesInput('a', 'b', 0, 0), 4));
        assertEquals("", EbmlReader.readString(new BytesInput(0, 0), 2));
    }

    @Test
    public void varints() {
        VarintReader varints = new VarintReader();
        // 0x40 marks a two-byte varint; with the third argument true the marker is stripped,
        // giving 0x0002 = 2, and with false it stays, giving 0x4002 = 16386.
        assertEquals(2L, varints.readVarint(new BytesInput(0x40, 0x02), false, true, 8));
        assertEquals(16386L, varints.readVarint(new BytesInput(0x40, 0x02), false, false, 8));
        // With the marker kept, the four bytes read back as the EBML header ID 0x1A45DFA3.
        assertEquals(0x1A45DFA3L, varints.readVarint(new BytesInput(0x1A, 0x45, 0xDF, 0xA3), false, false, 4));
        // Too long for the limit: -2, with the first byte consumed and the reader reset.
        BytesInput tooLong = new BytesInput(0x01, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(-2L, varints.readVarint(tooLong, false, true, 4));
        assertEquals(1, tooLong.position);
        assertEquals(0, varints.state);
        // An empty input with the second argument true gives -1 instead of throwing.
        assertEquals(-1L, varints.readVarint(new BytesInput(), true, true, 8));
        // 0x00 has no marker bit within 8 bytes, so no length can be found and the read fails.
        assertThrows(IllegalStateException.class, () -> new VarintReader().readVarint(new BytesInput(0x00), false, true, 8));
    }

    @Test
    public void aVarintCutShortResumesWithoutRereadingItsFirstByte() {
        VarintReader varints = new VarintReader();
        BytesInput input = new BytesInput(0x40);
        // 0x40 announces two bytes but only one is present; state 1 records that the first byte is
        // already consumed, so the next call reads only 0x05 and returns 5.
        assertThrows(IllegalStateException.class, () -> varints.readVarint(input, false, true, 8));
        assertEquals(1, varints.state);
        assertEquals(5L, varints.readVarint(new BytesInput(0x05), false, true, 8));
        assertFalse(varints.state != 0);
    }
}
