/* Stand-in for a bundled ExoPlayer copy's ParsableBitArray under its obfuscated name (outside code): bits read most significant first. */
package l4;

public final class r_2 {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;
    private final int byteLimit;

    public r_2(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
    }

    /** bitsLeft */
    public int b() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    /** readBit */
    public boolean i() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        y();
        return bit;
    }

    /** skipBit */
    public void y() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
    }

    /** readBits */
    public int j(int count) {
        int value = 0;
        for (int k = 0; k < count; k++) {
            value = (value << 1) | (i() ? 1 : 0);
        }
        return value;
    }

    /** skipBits */
    public void z(int count) {
        int total = bitOffset + count;
        byteOffset += total / 8;
        bitOffset = total % 8;
    }
}
