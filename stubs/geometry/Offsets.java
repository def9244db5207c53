package geometry;

/** Stand-in for Compose's Offset: x in the high 32 bits, y in the low, each a float's bits. */
public final class Offsets {
    private Offsets() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
