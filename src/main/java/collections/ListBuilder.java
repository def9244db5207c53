/*
 * Collects items in order; each build returns a fresh unmodifiable copy, so later adds never reach
 * lists already built.
 */
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds a list that cannot change once built. */
public class ListBuilder {
    private final List<Object> items = new ArrayList<>();

    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public List<Object> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
