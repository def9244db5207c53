/* Stand-in for Compose UI's AnnotatedString helpers under an obfuscated name (plain stand-in): b = intersect of two ranges. */
package g2;

public final class c_2 {
    private c_2() {
    }

    /** True when [lStart, lEnd) and [rStart, rEnd) overlap, or an empty range lies on the other's bounds. */
    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || ((lStart <= rStart && rEnd <= lEnd) || (rStart <= lStart && lEnd <= rEnd)) && (lStart == lEnd || rStart == rEnd);
    }
}
