package bytestreams;

import app.media.MediaHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Provides utility methods for working with byte arrays and I/O streams.
 * <p>
 * All method parameters must be non-null unless documented otherwise.
 */
public abstract class ByteStreams {
    static {
        new NullOutputStream();
    }

    private static final int BUFFER_SIZE = 8192;

    /** Max array length on JVM. */
    static final int MAX_ARRAY_LEN = Integer.MAX_VALUE - 8;

    /** Large enough to never need to expand, given the geometric progression of buffer sizes. */
    private static final int TO_BYTE_ARRAY_DEQUE_SIZE = 20;

    /**
     * Returns the contents of queue.
     *
     * @param bufs a queue
     * @param totalLen len
     * @return the ans.
     */
    public static byte[] concatChunks(final ArrayDeque<byte[]> bufs, final int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] result = bufs.remove();
        // If the first chunk is exactly full, it is returned without copying. Otherwise copyOf
        // trims or pads it to totalLen. For example, with totalLen 5 and a 128-byte first chunk,
        // remaining becomes -123, so the loop never runs.
        if (result.length == totalLen) {
            return result;
        }
        int remaining = totalLen - result.length;
        result = Arrays.copyOf(result, totalLen);
        while (remaining > 0) {
            final byte[] buf = bufs.remove();
            // The last chunk may be only partly filled, so only its filled bytes are copied.
            final int numBytesRead = Math.min(remaining, buf.length);
            final int start = totalLen - remaining;
            System.arraycopy(buf, 0, result, start, numBytesRead);
            remaining -= numBytesRead;
        }
        return result;
    }

    /**
     * Returns a byte array that contains the bytes read from the supplied stream.
     *
     * @param in the stream to read.
     * @return the bytes read.
     * @throws IOException if an I/O error occurs.
     */
    public static byte[] readAll(final InputStream in) throws IOException {
        /* Presize the ArrayDeque to avoid resize overhead. */
        final ArrayDeque<byte[]> bufs =
                new ArrayDeque<byte[]>(TO_BYTE_ARRAY_DEQUE_SIZE);

        // Integer.highestOneBit(0) is 0, so the first buffer is always 128 bytes. Later buffers
        // are 512, 2048 and 8192 bytes, then double each time.
        int bufSize = Math.min(BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        /* totalLen <= MAX_ARRAY_LEN after each iteration */
        int totalLen = 0;

        while (totalLen < MAX_ARRAY_LEN) {
            // The last buffer is cut short so that totalLen can never pass MAX_ARRAY_LEN.
            final int bytesToRead = Math.min(bufSize, MAX_ARRAY_LEN - totalLen);
            final byte[] buf = new byte[bytesToRead];
            bufs.add(buf);
            int read = 0;
            while (read < bytesToRead) {
                final int r = in.read(buf, read, bytesToRead - read);
                if (r == -1) {
                    // readAll always queues at least one buffer, so the empty-queue branch in
                    // concatChunks is never reached from here.
                    return concatChunks(bufs, totalLen);
                }
                read += r;
                totalLen += r;
            }
            /* grow the next buffer four times while small, twice otherwise, clamped to int */
            bufSize = MediaHelper.saturatedCast((long) bufSize << (bufSize < 4096 ? 2 : 1));
        }
        /* totalLen == MAX_ARRAY_LEN; any further byte cannot fit */
        if (in.read() == -1) {
            return concatChunks(bufs, MAX_ARRAY_LEN);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }
}
