/* Stand-in for the bundled Guava ImmutableList (shrunk name; outside code): a frozen list that copies out to an array. */
package wc;

import java.util.ArrayList;
import java.util.List;

public class s0_2 extends FrozenList {
    public s0_2(List<?> items) {
        super(items);
    }

    public <T> T[] toArray(T[] array) {
        List<Object> items = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            items.add(get(i));
        }
        return items.toArray(array);
    }
}
