/* Stand-in for Compose UI's shapes under an obfuscated name (androidx.compose.ui.graphics, a served library): a_4 is the real RectangleShape. */
package m1;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class c0_2 {
    public static final Shape a_4 = RectangleShapeKt.getRectangleShape();

    private c0_2() {
    }
}
