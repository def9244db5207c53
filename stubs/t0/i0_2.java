/* Stand-in for Compose material's Text composable under an obfuscated name (a served library): hands on to the real Text (text, modifier, colour, size, max lines, style). */
package t0;

public final class i0_2 {
    private i0_2() {
    }

    public static void b(String text, h1.m_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, r2.c_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, Object style, w0.k_2 composer, int changed, int changed1,
            int defaults) {
        Material.text(text, modifier, color, fontSize, maxLines, style, w0.c0_2.unwrap(composer), 0);
    }
}
