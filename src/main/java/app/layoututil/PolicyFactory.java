/*
 * Static factory for LayoutPolicy. create passes its four arguments to the constructor in the same
 * order, with no checks or defaults.
 */
package app.layoututil;

import app.layout.AlignmentSpec;
import app.layout.LayoutPolicy;
import app.layout.Placements;

/**
 * Builds layout policies.
 */
public final class PolicyFactory {

    private PolicyFactory() {
    }

    public static LayoutPolicy create(int orientation, AlignmentSpec crossAxisAlignment, int sizeMode, Placements placement) {
        return new LayoutPolicy(orientation, crossAxisAlignment, sizeMode, placement);
    }
}
