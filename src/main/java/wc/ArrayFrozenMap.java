/*
 * Holds a single shared empty FrozenMap built over Collections.emptyMap().
 */
package wc;

import java.util.Collections;

public final class ArrayFrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(Collections.emptyMap());

    private ArrayFrozenMap() {
    }
}
