/*
 * Each new child thread starts with its own HashMap copy of the parent's map, so later puts in
 * either thread stay apart. The keys and values themselves are shared, and a null parent map stays
 * null.
 */
package app.logging;

import java.util.HashMap;
import java.util.Map;

/**
 * InheritableThreadLocal that gives child threads a copy of the parent's map.
 */
public final class InheritableMapLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object parentValue) {
        Map map = (Map) parentValue;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
