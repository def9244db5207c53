/* Stand-in for Compose UI's Color companion under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): colours packed as Compose packs an sRGB colour (ARGB in the high 32 bits). */
package m1;

public final class r_2 {
    /** Black */
    public static final long b = 0xFF000000L << 32;
    /** White */
    public static final long d = 0xFFFFFFFFL << 32;

    private r_2() {
    }

    /** LightGray */
    public static final long c = 0xFFCCCCCCL << 32;
    /** Unspecified */
    public static final long i = 0x10L;

    /** The colour with its alpha replaced (sRGB colours). */
    public static long a(long color, float alpha) {
        long alphaBits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f) & 0xFFL;
        return (color & 0x00FFFFFFFFFFFFFFL) | (alphaBits << 56);
    }

    /** equals of two colours */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** The colour as an Android ARGB int (sRGB colours). */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
