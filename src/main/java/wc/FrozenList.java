package wc;

import java.util.List;

/**
 * A list that cannot change once built: the name this player code uses for collect.ImmutableList.
 */
public class FrozenList extends collect.ImmutableList {
    public static final int INIT_MARKER = 0;

    public FrozenList(List<?> items) {
        super(items);
    }
}
