/* Stand-in for ktor's HttpClientConfig under its obfuscated name (outside code): c installs a plugin configuration, kept by class. */
package gp;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public final Map<Class<?>, Object> plugins = new LinkedHashMap<>();

    public void c(Object configuration) {
        plugins.put(configuration.getClass(), configuration);
    }
}
