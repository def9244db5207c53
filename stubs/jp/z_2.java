/* Stand-in for ktor's ParametersBuilder(Impl) under its obfuscated name (outside code): values by name, in order (b, also named values). */
package jp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class z_2 extends np.n {
    public final LinkedHashMap<String, List<String>> values = b;

    public z_2() {
        this(8);
    }

    public z_2(int size) {
        super(size);
    }

    public void append(String name, String value) {
        values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public void appendAll(z_2 other) {
        for (Map.Entry<String, List<String>> entry : other.values.entrySet()) {
            for (String value : entry.getValue()) {
                append(entry.getKey(), value);
            }
        }
    }

    public String get(String name) {
        List<String> all = values.get(name);
        return all == null || all.isEmpty() ? null : all.get(0);
    }
}
