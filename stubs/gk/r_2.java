/* Stand-in for a bundled ExoPlayer copy's ParsableByteArray under its obfuscated name (outside code): hands on to media3-common's ParsableByteArray (served); b is the position, c the limit. */
package gk;

import androidx.media3.common.util.ParsableByteArray;
import java.nio.charset.Charset;

public final class r_2 {
    public final ParsableByteArray array;
    /** limit */
    public final int c;

    public r_2(byte[] data) {
        this.array = new ParsableByteArray(data);
        this.c = data.length;
    }

    /** position (read as b) */
    public int getB() {
        return array.getPosition();
    }

    /** bytesLeft */
    public int a() {
        return array.bytesLeft();
    }

    /** setPosition */
    public void I(int position) {
        array.setPosition(position);
    }

    /** skipBytes */
    public void J(int count) {
        array.skipBytes(count);
    }

    /** readUnsignedByte */
    public int w() {
        return array.readUnsignedByte();
    }

    /** readUnsignedShort */
    public int C() {
        return array.readUnsignedShort();
    }

    /** readInt */
    public int i() {
        return array.readInt();
    }

    /** readLong */
    public long q() {
        return array.readLong();
    }

    /** readUnsignedIntToInt */
    public int A() {
        return array.readUnsignedIntToInt();
    }

    /** readLittleEndianUnsignedInt */
    public long n() {
        return array.readLittleEndianUnsignedInt();
    }

    /** readBytes */
    public void g(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }

    /** readString */
    public String u(int length, Charset charset) {
        return array.readString(length, charset);
    }
}
