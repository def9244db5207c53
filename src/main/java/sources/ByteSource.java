package sources;

import buffers.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bytes read from a stream into a Buffer.
 */
public final class ByteSource {
    private final InputStream input;

    public ByteSource(InputStream input) {
        this.input = input;
    }

    /**
     * Reads at most byteCount bytes (and at most 8192) into sink. Returns the count read, or -1 at
     * the end. A failed read ends the source too.
     */
    public long readInto(Buffer sink, long byteCount) throws EOFException {
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192)];
        int read;
        try {
            read = input.read(chunk, 0, chunk.length);
        } catch (IOException e) {
            EOFException end = new EOFException(e.getMessage());
            end.initCause(e);
            throw end;
        }
        if (read > 0) {
            sink.write(chunk, 0, read);
        }
        return read;
    }

    public void close() {
        try {
            input.close();
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }
}
