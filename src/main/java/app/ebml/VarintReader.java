/*
 * Decodes variable-length integers whose byte count comes from the leading set bit of the first
 * byte. readVarint keeps state between calls. After the first byte is read, state is 1, so if
 * reading the rest throws, the next call reuses that byte and its length instead of reading again.
 */
package app.ebml;

import extractor.PeekableInput;

public final class VarintReader {
    public final byte[] buffer = new byte[8];
    public int length;
    public int state;

    public static final long[] lengthMasks = new long[]{128, 64, 32, 16, 8, 4, 2, 1};

    public final long readVarint(PeekableInput inputStream, boolean isFirstByte, boolean keepFlags, int maxLength) {
        byte[] localBuffer = buffer;
        if (state == 0) {
            if (!inputStream.readFully(localBuffer, 0, 1, isFirstByte)) {
                // -1 signals that the first-byte read returned false. Nothing is consumed and
                // state stays 0.
                return -1;
            }
            int mask = localBuffer[0] & 0xFF;
            length = lengthFromMask(mask);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }
        if (length > maxLength) {
            state = 0;
            // -2 rejects a too-long varint. Only the first byte has been consumed, and state
            // resets so the next call starts fresh.
            return -2;
        }
        if (length != 1) {
            inputStream.readFully(localBuffer, 1, length - 1);
        }
        state = 0;
        return decodeValue(localBuffer, length, keepFlags);
    }

    public static int lengthFromMask(int firstByte) {
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((firstByte & lengthMasks[i]) != 0) {
                // The length is the position of the highest set bit among the low 8. For example,
                // 0x40 gives 2 and 0x01 gives 8.
                length = i + 1;
                break;
            }
            // A zero first byte has no marker bit and yields -1.
            if (i == 7) length = -1;
        }
        return length;
    }

    public static long decodeValue(byte[] bytes, int length, boolean keepFlags) {
        long value = 255 & bytes[0];
        // When keepFlags is true, the marker bit is cleared. Bytes 0x40 0x01 give 1 with true and
        // 16385 with false.
        if (keepFlags) value &= ~lengthMasks[length - 1];
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }
}
