/* Stand-in for a bundled ExoPlayer copy's ParsableBitArray under its obfuscated name (outside code): hands on to media3-common's ParsableBitArray (served). */
package l4;

import androidx.media3.common.util.ParsableBitArray;

public final class r_2 {
    public final ParsableBitArray array;

    public r_2(byte[] data) {
        this.array = new ParsableBitArray(data);
    }

    /** bitsLeft */
    public int b() {
        return array.bitsLeft();
    }

    /** readBit */
    public boolean i() {
        return array.readBit();
    }

    /** skipBit */
    public void y() {
        array.skipBit();
    }

    /** readBits */
    public int j(int count) {
        return array.readBits(count);
    }

    /** skipBits */
    public void z(int count) {
        array.skipBits(count);
    }
}
