/*
 * Contract for placing children: arrange gets the total size, density, direction and child sizes,
 * plus an output array. Spacing defaults to 0.
 */
package app.layout;

import app.unit.Density;
import app.unit.LayoutDirection;

public interface Arrangement {

    void arrange(int totalSize, Density density, LayoutDirection layoutDirection, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0;
    }
}
