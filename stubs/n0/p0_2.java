/* Stand-in for Compose foundation's size modifiers under an obfuscated name (a served library): c and f give the real size and width; a (fillMaxSize) and d still give the modifier they are given. */
package n0;

public final class p0_2 {
    private p0_2() {
    }

    public static h1.m_2 a(h1.m_2 modifier) {
        return modifier;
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

    /** The size modifier: gives the modifier it is given. */
    public static h1.m_2 d(h1.m_2 modifier, long size) {
        return modifier;
    }
}
