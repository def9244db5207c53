/*
 * Gathers entries for ImmutableMap; a repeated key keeps its first position but takes the last
 * value put.
 */
package collect;

import java.util.LinkedHashMap;

public class ImmutableMapBuilder {
    protected final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public ImmutableMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public ImmutableMap build() {
        return new ImmutableMap(entries);
    }
}
