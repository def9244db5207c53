/* Stand-in for ktor's ParametersImpl under its obfuscated name (outside code): read-only values by name. */
package jp;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class a0_2 implements x_2 {
    private final Map<String, List<String>> values;

    public a0_2(Map<String, List<String>> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public Set<String> names() {
        return values.keySet();
    }

    @Override
    public List<String> c(String name) {
        return values.get(name);
    }
}
