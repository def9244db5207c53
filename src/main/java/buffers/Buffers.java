/*
 * Static accessor returning a Buffer's unread byte count via Buffer.size.
 */
package buffers;

public final class Buffers {
    private Buffers() {
    }

    public static long size(Buffer buffer) {
        return buffer.size();
    }
}
