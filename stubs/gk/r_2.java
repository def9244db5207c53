/* Stand-in for a bundled ExoPlayer copy's ParsableByteArray under its obfuscated name (outside code): a byte array read from position b up to limit c. */
package gk;

import java.nio.charset.Charset;

public final class r_2 {
    public byte[] data;
    /** position */
    public int b;
    /** limit */
    public int c;

    public r_2(byte[] data) {
        this.data = data;
        this.c = data.length;
    }

    /** bytesLeft */
    public int a() {
        return c - b;
    }

    /** setPosition */
    public void I(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    /** skipBytes */
    public void J(int count) {
        I(b + count);
    }

    /** readUnsignedByte */
    public int w() {
        return data[b++] & 0xFF;
    }

    /** readUnsignedShort */
    public int C() {
        return (w() << 8) | w();
    }

    /** readInt */
    public int i() {
        return (w() << 24) | (w() << 16) | (w() << 8) | w();
    }

    /** readLong */
    public long q() {
        return ((long) i() << 32) | (i() & 0xFFFFFFFFL);
    }

    /** readUnsignedIntToInt */
    public int A() {
        int value = i();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** readLittleEndianUnsignedInt */
    public long n() {
        return (w() | (w() << 8) | (w() << 16) | ((long) w() << 24)) & 0xFFFFFFFFL;
    }

    /** readBytes */
    public void g(byte[] buffer, int offset, int length) {
        System.arraycopy(data, b, buffer, offset, length);
        b += length;
    }

    /** readString */
    public String u(int length, Charset charset) {
        String text = new String(data, b, length, charset);
        b += length;
        return text;
    }
}
