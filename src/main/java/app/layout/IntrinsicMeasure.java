/*
 * Intrinsic size queries: minimum width and maximum height take only density, while maximum width
 * and minimum height also take a layout direction.
 */
package app.layout;

import app.unit.Density;
import app.unit.LayoutDirection;

public interface IntrinsicMeasure {

    int getMinWidth(Density density);

    int getMaxWidth(Density density, LayoutDirection layoutDirection);

    int getMinHeight(Density density, LayoutDirection layoutDirection);


    int getMaxHeight(Density density);

}
