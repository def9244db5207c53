/*
 * Reads pieces of an EBML-style byte stream through a PeekableInput: element IDs, NUL-trimmed
 * strings and big-endian unsigned integers. All three reads reuse the 8-byte scratch array, so one
 * reader must not be used from two threads at once. Length markers are decoded with the static
 * VarintReader helpers.
 */
package app.ebml;

import extractor.PeekableInput;

import java.util.ArrayDeque;

import media.ReaderOutput;

public final class EbmlReader {
    public final byte[] scratch = new byte[8];
    public final ArrayDeque tagStack = new ArrayDeque<>();

    public ReaderOutput output;
    public int type;
    public int length;
    public long endOffset;

    // Scans forward one byte at a time until a known top-level element ID is found.
    public final long readId(PeekableInput input) {
        input.resetPeekPosition();
        while (true) {
            byte[] peek = scratch;
            // Four bytes are always peeked, so the input needs at least four bytes ahead of any
            // candidate position.
            input.peekFully(peek, 0, 4);
            int length = VarintReader.lengthFromMask(peek[0]);
            if (length != -1 && length <= 4) {
                // With false as the last argument, the marker bit stays in the value. For example,
                // a first byte of 0x1A gives length 4, and all four bytes form the ID that is
                // compared.
                int value = (int) VarintReader.decodeValue(peek, length, false);
                if (value == 357149030 || value == 524531317 || value == 475249515 || value == 374648427) {
                    input.skipFully(length);
                    return value;
                }
            }
            // A non-match advances by one byte only, so an ID that starts inside a rejected window
            // can still be found.
            input.skipFully(1);
        }
    }

    public static String readString(PeekableInput input, int size) {
        if (size == 0) {
            return "";
        }
        byte[] bytes = new byte[size];
        input.readFully(bytes, 0, size);
        int length = bytes.length;
        // Trailing zero bytes are dropped, so a padded field of "ab\0\0" returns "ab". The bytes
        // are decoded with the platform default charset.
        while (length > 0 && bytes[length - 1] == 0) {
            length--;
        }
        return new String(bytes, 0, length);
    }

    public final long readUnsignedValue(PeekableInput input, int size) {
        byte[] bytes = scratch;
        // The size must be 0 to 8 because scratch holds 8 bytes. A size of 0 returns 0.
        input.readFully(bytes, 0, size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Big-endian: bytes 0x01 0x02 give 0x0102, which is 258.
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }

    public final VarintReader varintReader = new VarintReader();
}
