package wc;

import java.util.LinkedHashMap;

public final class FrozenMapBuilder {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public FrozenMapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public FrozenMap build() {
        return new FrozenMap(entries);
    }
}
