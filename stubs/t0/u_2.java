/* Stand-in for Compose material's Icon composable under an obfuscated name (a served library): b hands on to the real Icon; a (the source form's painter icon) keeps the painter it was last asked to draw. */
package t0;

public final class u_2 {
    public static p1.c_2 lastPainter;

    private u_2() {
    }

    public static void b(q1.e_2 icon, h1.m_2 modifier, long tint, w0.k_2 composer, int changed) {
        Material.icon(icon, modifier, tint, w0.c0_2.unwrap(composer), 0);
    }

    public static void a(p1.c_2 painter, String contentDescription, h1.m_2 modifier, long tint) {
        lastPainter = painter;
    }
}
