package app.tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the values written for each key (a session id); update replaces a key's list. */
public final class Storage {
    public final Map<String, Object> values = new HashMap<>();

    public final void update(String key, List list) {
        values.put(key, new ArrayList(list));
    }
}
