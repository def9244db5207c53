package callback;

import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;
import eventstore.StoreFunction;

/** Kind 1: deletes the events older than bound (ms) and returns how many went. */
public final class LongBoundFunction implements StoreFunction {
    public final EventStore store;
    public final long bound;
    public final int kind;

    public LongBoundFunction(EventStore store, long bound, int kind) {
        this.store = store;
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return ((SQLiteDatabase) input).delete("events", "timestamp_ms < ?", new String[]{String.valueOf(bound)});
    }
}
