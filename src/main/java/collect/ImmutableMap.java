/*
 * Read-only map: the constructor copies the entries into a LinkedHashMap, keeping their insertion
 * order, and wraps it as unmodifiable; get returns null for an absent key.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that cannot change once built.
 */
public class ImmutableMap {
    private final Map<Object, Object> entries;

    public ImmutableMap(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<Object, Object>(entries));
    }

    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder();
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
