package zp;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o_2 {
    private o_2() {
    }

    /** A mutable copy of the map, in its order. */
    public static Map<Object, Object> Q1(Map<?, ?> map) {
        return new LinkedHashMap<Object, Object>(map);
    }
}
