/* Stand-in for Compose material's Icon under an obfuscated name (the Compose UI stack is not in this build; plain stand-in): keeps the painter it was last given. */
package t0;

public final class u_2 {
    public static p1.c_2 lastPainter;

    private u_2() {
    }

    public static void a(p1.c_2 painter, String contentDescription, h1.m_2 modifier, long tint) {
        lastPainter = painter;
    }
}
