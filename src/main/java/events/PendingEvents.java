package events;

/** Whether the analytics client knows the server time yet; onTimeSynced records that it does. */
public final class PendingEvents {
    public static final PendingEvents INSTANCE = new PendingEvents();

    public volatile boolean synced;

    private PendingEvents() {
    }

    public void onTimeSynced() {
        synced = true;
    }
}
