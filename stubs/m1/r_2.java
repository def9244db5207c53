/* Stand-in for Compose UI's Color companion under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): colours packed as Compose packs an sRGB colour (ARGB in the high 32 bits). */
package m1;

public final class r_2 {
    /** Black */
    public static final long b = 0xFF000000L << 32;
    /** White */
    public static final long d = 0xFFFFFFFFL << 32;

    private r_2() {
    }
}
