package wc;

import java.util.Map;

/**
 * A map that cannot change once built: the name this player code uses for collect.ImmutableMap.
 */
public class FrozenMap extends collect.ImmutableMap {
    public FrozenMap(Map<?, ?> entries) {
        super(entries);
    }

    public static FrozenMapBuilder builder() {
        return new FrozenMapBuilder();
    }
}
