package registration;

import java.util.HashMap;
import java.util.Map;

import ce.d_2;
import registry.ComponentRegistry;

/** Encoders by the type they write; a later one for the same type replaces the earlier. */
public final class RegistryImpl implements ComponentRegistry {
    public final Map<Class<?>, d_2> encoders = new HashMap<>();

    public RegistryImpl add(Class<?> type, d_2 encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
