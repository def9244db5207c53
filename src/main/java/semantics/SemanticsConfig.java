package semantics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A node's semantics properties, in the order they were set. */
public final class SemanticsConfig implements Iterable<Map.Entry<SemanticsKey, Object>> {
    private final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }

    /** The value of key; throws when the property is not set. */
    public Object get(SemanticsKey key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key);
        }
        return values.get(key);
    }

    public Object getOrNull(SemanticsKey key) {
        return values.get(key);
    }

    @Override
    public Iterator<Map.Entry<SemanticsKey, Object>> iterator() {
        return values.entrySet().iterator();
    }
}
