/* Stand-in for ktor's StringValuesBuilderImpl under its obfuscated name (outside code): b holds the values by name, in order; d appends values under a name. */
package np;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class n implements jp.y_2 {
    public final LinkedHashMap<String, List<String>> b;

    public n(int size) {
        this.b = new LinkedHashMap<>(size);
    }

    /** appendAll(name, values): the name is kept even with no values */
    @Override
    public void d(Iterable<String> values, String name) {
        List<String> list = b.computeIfAbsent(name, k -> new ArrayList<>());
        for (String value : values) {
            list.add(value);
        }
    }

    @Override
    public Set<String> names() {
        return b.keySet();
    }

    /** getAll */
    @Override
    public List<String> c(String name) {
        return b.get(name);
    }
}
