/*
 * Lends one cached compiled statement to one caller at a time; a caller that finds it taken gets a
 * freshly compiled statement instead. Subclasses supply the SQL through createQuery, and the lock
 * frees only when the cached statement is released.
 */
package statement;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import database.Database;

/** One compiled statement, reused while no other caller holds it. */
public abstract class SharedStatement {
    private final Database database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile SQLiteStatement statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(SQLiteStatement released) {
        // Releasing an extra, non-cached statement leaves the lock as it is.
        if (released == statement) {
            lock.set(false);
        }
    }
}
