/*
 * Immutable bundle of a layout's orientation, cross-axis alignment, size mode and placement,
 * usually built through PolicyFactory.create. No value is checked, so any int orientation or size
 * mode is kept.
 */
package app.layout;

/**
 * A measure policy: orientation, cross-axis alignment, size mode and placement.
 */
public final class LayoutPolicy {
    public final int orientation;
    public final AlignmentSpec crossAxisAlignment;
    public final int sizeMode;
    public final Placements placement;

    public LayoutPolicy(int orientation, AlignmentSpec crossAxisAlignment, int sizeMode, Placements placement) {
        this.orientation = orientation;
        this.crossAxisAlignment = crossAxisAlignment;
        this.sizeMode = sizeMode;
        this.placement = placement;
    }
}
