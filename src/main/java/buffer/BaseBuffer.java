package buffer;

import java.nio.ByteBuffer;

/**
 * A media buffer with a data area of a fixed capacity (none for capacity 0).
 */
public class BaseBuffer {
    public final ByteBuffer data;

    public BaseBuffer(int capacity) {
        this.data = capacity > 0 ? ByteBuffer.allocate(capacity) : null;
    }
}
