package wc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that cannot change once built.
 */
public class FrozenMap {
    private final Map<Object, Object> entries;

    public FrozenMap(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(entries));
    }

    public static FrozenMapBuilder builder() {
        return new FrozenMapBuilder();
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
