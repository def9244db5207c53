package app.layout;

import app.ui.Alignment;

/**
 * Cross-axis alignment of a layout policy.
 */
public final class AlignmentSpec {
    public final Alignment alignment;

    public AlignmentSpec(Alignment alignment) {
        this.alignment = alignment;
    }
}
