package client;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Ktor's HttpClient core: its monitor keeps the events raised on it. */
public final class ClientCore {
    public final Monitor monitor = new Monitor();

    public static final class Monitor {
        public final List<Object> raised = new ArrayList<>();

        public void raise(Object event) {
            raised.add(event);
        }
    }
}
