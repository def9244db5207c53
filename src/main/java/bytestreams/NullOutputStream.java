package bytestreams;

import util.AppLog;

import java.io.OutputStream;

/** Implementation of {@link OutputStream} that ignores input. */
public final class NullOutputStream extends OutputStream {
    /**
     * Discards the specified byte.
     *
     * @param b the byte.
     */
    @Override
    public final void write(final int b) {
        // ignore input
    }

    /**
     * Discards the specified byte array.
     *
     * @param b the byte array.
     */
    @Override
    public final void write(final byte[] b) {
        // Calling getClass() throws NullPointerException for a null array, so a null write still
        // fails even though nothing is written.
        b.getClass(); // nullcheck
    }

    /**
     * Discards the specified byte array.
     *
     * @param b   the byte array.
     * @param off the offset.
     * @param len the length.
     */
    @Override
    public final void write(final byte[] b, final int off, final int len) {
        b.getClass(); // nullcheck
        // The range off to off+len is checked against the array length before the bytes are
        // discarded.
        AppLog.checkPositionIndexes(off, len + off, b.length); // indexcheck
    }

    /**
     * Returns the string "ByteStreams.nullOutputStream()".
     *
     * @return the string.
     */
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
