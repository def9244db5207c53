/*
 * Turns a Measurement into a resolved result of unspecified type.
 */
package dimension;

import measure.Measurement;

public interface Resolver {
    Object resolve(Measurement measurement);
}
