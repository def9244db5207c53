/* Stand-in for the bundled Guava RegularImmutableList (shrunk name; outside code): e is the empty list. */
package wc;

import java.util.Collections;

public final class e3_2 {
    public static final s0_2 e = new s0_2(Collections.emptyList());

    private e3_2() {
    }
}
