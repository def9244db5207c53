/* Stand-in for Compose UI's drawWithContent modifier under an obfuscated name (plain stand-in): holds the draw block. */
package j1;

public final class h_2 implements h1.m_2 {
    public final lq.e_2 onDraw;

    public h_2(lq.e_2 onDraw) {
        this.onDraw = onDraw;
    }
}
