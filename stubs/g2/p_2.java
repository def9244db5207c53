/* Stand-in for Compose UI's SpanStyle under an obfuscated name (plain stand-in): a colour, b font size, c weight, d style, j scale-x transform, k locale, l background, m decoration. */
package g2;

public final class p_2 {
    public r2.f_2 a = r2.f_2.a(m1.r_2.i);
    public long b;
    public l2.n c;
    public FontStyle d;
    public GeometricTransform j;
    public java.util.Locale k;
    public long l = m1.r_2.i;
    public r2.d_2 m;

    /** A font style: a is 0 (normal) or 1 (italic). */
    public static final class FontStyle {
        public final int a;

        public FontStyle(int value) {
            this.a = value;
        }
    }

    /** A geometric transform: a is the horizontal scale. */
    public static final class GeometricTransform {
        public final float a;

        public GeometricTransform(float scaleX) {
            this.a = scaleX;
        }
    }
}
