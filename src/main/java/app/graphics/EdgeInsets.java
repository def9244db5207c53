/*
 * Immutable left, top, right and bottom pixel insets, with NONE as the shared zero value.
 */
package app.graphics;

/**
 * Pixel insets for four edges.
 */
public final class EdgeInsets {
    /**
     * Shared value for no inset on any edge.
     */
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
