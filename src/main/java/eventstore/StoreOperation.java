/*
 * A StoreFunction that deletes every row of log_event_dropped and returns null.
 */
package eventstore;

import android.database.sqlite.SQLiteDatabase;

/** Kind 0: resets the client metrics (the dropped-event counts). */
public final class StoreOperation implements StoreFunction {
    public final EventStore store;
    public final int kind;

    public StoreOperation(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    /**
     * Input must be the SQLiteDatabase, such as the one EventStore.inTransaction passes.
     */
    @Override
    public Object apply(Object input) {
        ((SQLiteDatabase) input).delete("log_event_dropped", null, null);
        return null;
    }
}
