package hj;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON helpers.
 */
public final class j_2 {
    private j_2() {
    }

    /** The top-level entries of json as a map (null gives an empty map). */
    public static Map<String, Object> q(JSONObject json) {
        Map<String, Object> values = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.opt(key));
            }
        }
        return values;
    }
}
