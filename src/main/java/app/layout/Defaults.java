/*
 * Builds the shared DEFAULT layout policy once, when the class loads. It uses the default
 * alignment, passed to PolicyFactory.create together with 0, 2 and Placements.STANDARD.
 */
package app.layout;

import app.layoututil.PolicyFactory;
import app.ui.Alignment;
import app.ui.Alignments;

/**
 * Default values used by layout composables.
 */
public abstract class Defaults {

    public static final LayoutPolicy DEFAULT;

    static {
        // Unused read; it only makes sure Arrangements is initialized first.
        LayoutArrangement arrangement = Arrangements.DEFAULT;
        Alignment alignment = Alignments.DEFAULT;
        DEFAULT = PolicyFactory.create(0, new AlignmentSpec(alignment), 2, Placements.STANDARD);
    }

}
