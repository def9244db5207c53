/*
 * Read-only list: the builder's items are copied once at construction, and AbstractList answers
 * add, set and remove with UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list that cannot change once built. */
public final class FixedList extends AbstractList {
    private final List items;

    FixedList(List items) {
        // The copy keeps items added to the builder later out of this list.
        this.items = new ArrayList(items);
    }

    public static FixedListBuilder builder() {
        return new FixedListBuilder();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
