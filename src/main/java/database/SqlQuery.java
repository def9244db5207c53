/*
 * Keeps the SQL and its arguments until Database.query binds them to the compiled program. Indexes
 * are 1-based, as in SQLite.
 */
package database;

import android.database.sqlite.SQLiteProgram;

/** A query with its arguments, bound when the query runs. */
public final class SqlQuery {
    public final String sql;
    /**
     * One slot per placeholder; a slot never bound stays null and binds as NULL.
     */
    private final Object[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        // Index 1 maps to slot 0, so an index of 0 or above argCount throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else {
                program.bindString(i + 1, (String) arg);
            }
        }
    }

    public void release() {
    }
}
