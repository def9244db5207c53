/*
 * Read-only list: the constructor copies its input and wraps the copy as unmodifiable, so later
 * changes to the caller's list never show here; size, get, isEmpty and contains pass straight to
 * that copy.
 */
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that cannot change once built.
 */
public class ImmutableList {
    public static final int DEFAULT_CAPACITY = 4;

    private final List<Object> items;

    public ImmutableList(List<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
