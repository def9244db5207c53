package qe;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Firebase Remote Config value getter: c holds the activated values, d the
 * defaults. The keys read from activated values are recorded in readKeys.
 */
public final class i_2 {
    public final d_2 c;
    public final d_2 d;
    public final List<String> readKeys = new ArrayList<>();

    public i_2(d_2 activated, d_2 defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** Notes that key was read from the container. */
    public void a(e_2 container, String key) {
        if (container != null) {
            readKeys.add(key);
        }
    }

    /** The keys of the cache's container, none when it holds none. */
    public static Set<String> b(d_2 cache) {
        Set<String> keys = new HashSet<>();
        e_2 container = cache.c();
        if (container != null) {
            Iterator<String> it = container.b.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }

    /** The value of key in the cache's container as text, or null. */
    public static String c(d_2 cache, String key) {
        e_2 container = cache.c();
        if (container == null || !container.b.has(key)) {
            return null;
        }
        return container.b.optString(key, null);
    }

    /** Logs that no value of the type exists for key. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
