/* Stand-in for Compose material's Icon composable under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): keeps the icon (or painter) and tint it was last asked to draw. */
package t0;

public final class u_2 {
    public static Object lastIcon;
    public static long lastTint;
    public static p1.c_2 lastPainter;

    private u_2() {
    }

    public static void b(q1.e_2 icon, h1.m_2 modifier, long tint, w0.k_2 composer, int changed) {
        lastIcon = icon;
        lastTint = tint;
    }

    public static void a(p1.c_2 painter, String contentDescription, h1.m_2 modifier, long tint) {
        lastPainter = painter;
    }
}
