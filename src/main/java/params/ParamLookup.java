package params;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad param objects registered under their JSON text, so that a text already seen needs no new
 * parse.
 */
public final class ParamLookup {
    public static final ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();

    /**
     * The object registered under the text, or null.
     */
    public static Object find(String text) {
        return text == null ? null : params.get(text);
    }
}
