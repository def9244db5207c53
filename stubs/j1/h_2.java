/* Stand-in for Compose UI's drawWithContent modifier under an obfuscated name (a served library): real() is the real drawWithContent of the draw block. */
package j1;

public final class h_2 implements h1.m_2 {
    public final lq.e_2 onDraw;

    public h_2(lq.e_2 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    @SuppressWarnings("unchecked")
    public androidx.compose.ui.Modifier real() {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(androidx.compose.ui.Modifier.Companion, (kotlin.jvm.functions.Function1) onDraw);
    }
}
