/* Stand-in for Compose foundation's size modifiers under an obfuscated name (a served library): c, f and d (a packed DpSize) give the real size and width, a the real fillMaxSize. */
package n0;

public final class p0_2 {
    private p0_2() {
    }

    public static h1.m_2 a(h1.m_2 modifier) {
        return modifier.B(h1.m_2.of(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f)));
    }

    /** size(dp) on modifier */
    public static h1.m_2 c(h1.m_2 modifier, float size) {
        return modifier.B(new Size(size, size));
    }

    /** width(dp) on the empty modifier */
    public static h1.m_2 f(int width) {
        return h1.k_2.b.B(new Size(width, Float.NaN));
    }

    /** A size modifier in dp (NaN: not set). */
    public static final class Size implements h1.m_2 {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public androidx.compose.ui.Modifier real() {
            return Foundation.size(width, height);
        }
    }

    /** size(DpSize) on modifier: width in the high 32 bits, height in the low, each a float's bits. */
    public static h1.m_2 d(h1.m_2 modifier, long size) {
        return modifier.B(new Size(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
