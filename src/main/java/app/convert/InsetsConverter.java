package app.convert;

import app.graphics.EdgeInsets;
import app.layout.InsetsValues;

/**
 * Turns pixel insets into layout inset values.
 */
public final class InsetsConverter {

    private InsetsConverter() {
    }

    public static InsetsValues convert(EdgeInsets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
