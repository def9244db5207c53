/*
 * Value holder for one events row: name, data and creation time are fixed at construction, while
 * id stays mutable.
 */
package app.worker;

/** One row of the events table. */
public final class EventRecord {
    /**
     * EventWorker.insert neither reads nor sets id; it binds only name, data and createdAt.
     */
    public long id;
    public final String name;
    public final String data;
    public final long createdAt;

    public EventRecord(String name, String data, long createdAt) {
        this.name = name;
        this.data = data;
        this.createdAt = createdAt;
    }
}
