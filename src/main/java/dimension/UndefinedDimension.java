/*
 * A single shared marker for a size with no defined value, printed as Dimension.Undefined.
 */
package dimension;

import sizing.ServiceLocator;

public final class UndefinedDimension extends ServiceLocator {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
