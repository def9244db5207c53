package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value metadata; guarded by the map object itself.
 */
public final class MetadataMap {
    public final Map<String, String> values = new HashMap<>();
}
