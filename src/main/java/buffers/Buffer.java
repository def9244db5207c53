/*
 * FIFO byte queue over one array: unread bytes lie between start and end, reads advance start, and
 * writes append at end, compacting or growing the array when the tail is full.
 */
package buffers;

import java.util.Arrays;

/**
 * Bytes written at the end and read from the front.
 */
public final class Buffer {
    private byte[] data = new byte[256];
    private int start;
    private int end;

    public void write(byte[] source, int offset, int length) {
        if (end + length > data.length) {
            int size = end - start;
            // Shifts unread bytes to the front if everything fits, else at least doubles; with
            // start 200 and end 250 in 256, writing 20 bytes just shifts the 50.
            byte[] next = size + length > data.length ? new byte[Math.max(data.length * 2, size + length)] : data;
            System.arraycopy(data, start, next, 0, size);
            data = next;
            start = 0;
            end = size;
        }
        System.arraycopy(source, offset, data, end, length);
        end += length;
    }

    /** Moves up to length bytes into target; returns how many. */
    public int read(byte[] target, int offset, int length) {
        int count = Math.min(length, end - start);
        System.arraycopy(data, start, target, offset, count);
        start += count;
        return count;
    }

    public long size() {
        return end - start;
    }

    @Override
    public String toString() {
        return "Buffer" + Arrays.toString(Arrays.copyOfRange(data, start, end));
    }
}
