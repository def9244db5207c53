package store;

/** Stand-in for Firebase's transport runtime's event store (not served here). */
public class EventStore {
    /** Runs the work at once. */
    public void runCriticalSection(Runnable work) {
        work.run();
    }
}
