/* Stand-in for Compose UI's AwaitPointerEventScope under an obfuscated name (plain stand-in, not handed on to the served one: see the README's Compose UI gap): c(pass) takes the next event from events; f.j is the size and d() the extended touch padding. */
package x1;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class e0_2 {
    public final Deque<Event> events = new ArrayDeque<>();
    public final Bounds f = new Bounds();
    public long touchPadding;

    /** One pointer event: its changes. */
    public static final class Event {
        public final List<q_2> a;

        public Event(List<q_2> changes) {
            this.a = changes;
        }
    }

    /** The bounds of the input area. */
    public static final class Bounds {
        public long j;
    }

    public Event c(j_2 pass) {
        return events.poll();
    }

    public long d() {
        return touchPadding;
    }
}
