package yads;

import java.util.HashMap;
import java.util.Map;

/** Keeps Yandex text values by key. */
public class xw1 {
    public final Map<String, String> values = new HashMap<>();

    public static void a(xw1 owner, String key, String text) {
        owner.values.put(key, text);
    }
}
