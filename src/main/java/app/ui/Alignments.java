package app.ui;

import app.unit.LayoutDirection;

/**
 * Shared alignments.
 */
public final class Alignments {

    /** Start: the left edge in Ltr, the right edge in Rtl. */
    public static final Alignment DEFAULT = (size, space, layoutDirection) ->
            layoutDirection == LayoutDirection.Ltr ? 0 : space - size;

    private Alignments() {
    }
}
