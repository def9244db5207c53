/*
 * Reads single bytes and little-endian ints from a BufferedInputStream wrapper, throwing
 * EOFException at end of stream.
 */
package streams;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** A ByteSource over a buffered stream. */
public final class BufferedByteSource implements ByteSource {
    private final InputStream in;

    public BufferedByteSource(InputStream in) {
        this.in = new BufferedInputStream(in);
    }

    @Override
    public byte readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return (byte) b;
    }

    @Override
    public int readIntLe() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Byte i lands at bits 8i, and the mask stops a negative byte sign-extending; e.g.
            // bytes 01 02 00 00 give 0x0201 = 513.
            value |= (readByte() & 0xff) << (8 * i);
        }
        return value;
    }
}
