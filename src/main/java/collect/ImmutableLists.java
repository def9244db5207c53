/*
 * Shared empty ImmutableList and a copyOf helper; copyOf copies the input, and the ImmutableList
 * constructor then copies it again.
 */
package collect;

import java.util.Collections;

public final class ImmutableLists {
    public static final ImmutableList EMPTY = new ImmutableList(Collections.emptyList());

    private ImmutableLists() {
    }

    /** An immutable copy of the list. */
    public static ImmutableList copyOf(java.util.List<?> items) {
        return new ImmutableList(new java.util.ArrayList<>(items));
    }
}
