/*
 * Holds one shared empty ImmutableMap so callers need not build one.
 */
package collect;

import java.util.Collections;

public final class ImmutableMaps {
    public static final ImmutableMap EMPTY = new ImmutableMap(Collections.emptyMap());

    private ImmutableMaps() {
    }
}
