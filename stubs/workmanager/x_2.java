package workmanager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Firebase Remote Config real-time update handler: b holds the update listeners,
 * b() starts listening.
 */
public final class x_2 {
    public final Set<Object> b = new LinkedHashSet<>();
    public boolean listening;

    public synchronized void b() {
        listening = true;
    }
}
