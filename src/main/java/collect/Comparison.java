/*
 * Holds one raw-typed Comparator that defines an ordering of values.
 */
package collect;

import java.util.Comparator;

/** An ordering of values. */
public class Comparison {
    public final Comparator comparator;

    public Comparison(Comparator comparator) {
        this.comparator = comparator;
    }
}
