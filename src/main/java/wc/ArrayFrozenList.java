/*
 * Holds a single shared empty FrozenList built over Collections.emptyList().
 */
package wc;

import java.util.Collections;

public final class ArrayFrozenList {
    public static final FrozenList EMPTY = new FrozenList(Collections.emptyList());

    private ArrayFrozenList() {
    }
}
