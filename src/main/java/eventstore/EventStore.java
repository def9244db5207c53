package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import clock.TimeSource;

import encoding.Encoding;

/**
 * The event store over SQLite: work runs in a transaction, and cursors are closed after use.
 * config.cleanupAge is how long (ms) an event is kept.
 */
public class EventStore implements CleanupStore, MetricsStore {
    public static final Encoding ENCODING = new Encoding("proto");

    /** How long events are kept. */
    public static final class Config {
        public final long cleanupAge;

        public Config(long cleanupAge) {
            this.cleanupAge = cleanupAge;
        }
    }

    public final SQLiteOpenHelper helper;
    public final TimeSource clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, TimeSource clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Runs function (a StoreFunction) on the database in one transaction and returns its result. */
    public Object inTransaction(Object function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = ((StoreFunction) function).apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Applies function to the cursor and closes it. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
