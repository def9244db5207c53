/*
 * Collects items in order and hands them to FixedList, which copies them, so the builder can keep
 * adding after build.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

/** Collects the items of a FixedList. */
public final class FixedListBuilder {
    private final List items = new ArrayList();

    public FixedListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public FixedList build() {
        return new FixedList(items);
    }
}
