package yads;

import java.util.HashMap;
import java.util.Map;

/** A Yandex ad list: a(item, position) puts the item at that position. */
public class pk0 {
    public final Map<Integer, qk0> items = new HashMap<>();

    public void a(qk0 item, int position) {
        items.put(position, item);
    }
}
