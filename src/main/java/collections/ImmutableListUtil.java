package collections;

import java.util.List;

import wc.FrozenList;

/** Copies a list into a frozen list. */
public final class ImmutableListUtil {
    private ImmutableListUtil() {
    }

    public static FrozenList copyOf(List<?> items) {
        return new FrozenList(items);
    }
}
