/* Stand-in for ktor's ByteChannel under its obfuscated name (outside code): chunks written are read in order until the channel is closed. */
package io.ktor.utils.io;

import java.util.concurrent.LinkedBlockingQueue;

public final class m_2 implements t_2 {
    private static final Object END = new Object();
    private final LinkedBlockingQueue<Object> chunks = new LinkedBlockingQueue<>();
    private volatile s0_2 closed;

    public void write(byte[] bytes) {
        if (closed != null) {
            throw new IllegalStateException("Channel is closed", closed.cause);
        }
        chunks.add(bytes.clone());
    }

    /** Closes the channel; a non-null cause fails it. Later closes are ignored. */
    public synchronized void close(Throwable cause) {
        if (closed == null) {
            closed = new s0_2(cause);
            chunks.add(END);
        }
    }

    /** The next chunk, waiting for one; null once the channel is closed and drained. */
    public byte[] read() throws InterruptedException {
        Object chunk = chunks.take();
        if (chunk == END) {
            chunks.add(END);
            return null;
        }
        return (byte[]) chunk;
    }

    public Throwable closedCause() {
        return closed == null ? null : closed.cause;
    }
}
