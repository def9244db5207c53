/* Stand-in for Compose UI's AnnotatedString helpers under an obfuscated name (plain stand-in): b = intersect of two ranges. */
package g2;

public final class c_2 {
    private c_2() {
    }

    /** True when [lStart, lEnd) and [rStart, rEnd) overlap, or one holds the other (an empty range included). */
    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
