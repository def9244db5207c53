/* Stand-in for Compose UI's Alignment under an obfuscated name (androidx.compose.ui, a served library): each value holds the real alignment (b TopStart, d TopEnd, f Center). */
package h1;

import androidx.compose.ui.Alignment;

public final class a extends e_2 {
    public final Alignment alignment;

    private a(Alignment alignment) {
        this.alignment = alignment;
    }

    public static final a b = new a(Alignment.Companion.getTopStart());
    public static final a d = new a(Alignment.Companion.getTopEnd());
    /** Center */
    public static final a f = new a(Alignment.Companion.getCenter());
}
