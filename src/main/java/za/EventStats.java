package za;

/**
 * A count of events and the amount they add up to.
 */
public final class EventStats {
    public final int count;
    public final long amount;

    public EventStats(int count, long amount) {
        this.count = count;
        this.amount = amount;
    }
}
