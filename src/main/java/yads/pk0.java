package yads;

import java.util.HashMap;
import java.util.Map;

/** Keeps the last pair it was handed; a(item, position) puts the item at that position. */
public class pk0 {
    public qk0 first;
    public Exception second;

    public void a(qk0 first, Exception second) {
        this.first = first;
        this.second = second;
    }

    public final Map<Integer, qk0> items = new HashMap<>();

    public void a(qk0 item, int position) {
        items.put(position, item);
    }
}
