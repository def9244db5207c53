package http;

import java.util.List;
import java.util.Map;

/** Stand-in for Ktor's HeadersBuilder. */
public final class HeaderSetBuilder extends HeaderSet {
    /**
     * Names keep their case here, while Ktor's HeadersBuilder ignores case.
     */
    public void append(String name, String value) {
        add(name, value);
    }

    public void appendAll(HeaderSet headers) {
        for (Map.Entry<String, List<String>> entry : headers.values.entrySet()) {
            for (String value : entry.getValue()) {
                add(entry.getKey(), value);
            }
        }
    }
}
