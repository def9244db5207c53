package http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Ktor's Headers: names with their values, in order. */
public class HeaderSet {
    public final Map<String, List<String>> values = new LinkedHashMap<>();

    /**
     * Names match case-sensitively here, while Ktor's Headers ignores case.
     */
    public List<String> getAll(String name) {
        return values.get(name);
    }

    protected void add(String name, String value) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        list.add(value);
    }
}
