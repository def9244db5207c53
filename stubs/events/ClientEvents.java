package events;

/** Stand-in for Ktor's client event definitions. */
public final class ClientEvents {
    public static final Object failure = new Object();

    private ClientEvents() {
    }
}
