package wc;

import java.util.Collections;
import java.util.Map;

/**
 * Empty collections: s() gives the empty map.
 */
public final class h1_2 {
    private h1_2() {
    }

    public static Map<Object, Object> s() {
        return Collections.emptyMap();
    }
}
