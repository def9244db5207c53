/*
 * Like Arrangement, but with no layout direction, and it takes density before totalSize.
 */
package app.layout;

import app.unit.Density;

public interface HorizontalArrangement {

    /**
     * @param density the density instance of the current context
     * @param totalSize the total size available
     * @param toIntArray the array of children's sizes
     * @param outPositions the array to put the calculated children's positions
     */
    void arrange(Density density, int totalSize, int[] toIntArray, int[] outPositions);

}
