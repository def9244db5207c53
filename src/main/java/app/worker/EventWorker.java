/*
 * SQL on the events table, with each method first asserting it is off the main thread. Statements
 * are compiled per call and closed in finally; deleteOldestEvents trims by age and deleteEvents
 * builds an IN list sized to the ids.
 */
package app.worker;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import app.device2.QueryRunner;
import database.Database;
import database.SqlQuery;

/** The events table: insert, count and delete. */
public final class EventWorker {
    /**
     * Rows removed per deleteOldestEvents call, bound as the LIMIT.
     */
    private static final int DELETE_OLDEST_COUNT = 2500;

    private final Database database;

    public EventWorker(Database database) {
        this.database = database;
    }

    /** Returns the new row id, or -1 when the row was not inserted. */
    public long insert(EventRecord record) {
        database.assertNotMainThread();
        SQLiteStatement statement = database.compileStatement("INSERT INTO `events` (`event_name`,`data`,`created_at`) VALUES (?,?,?)");
        try {
            // name may be null and is bound as SQL NULL, while data goes through bindString, which
            // throws on null.
            if (record.name == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, record.name);
            }
            statement.bindString(2, record.data);
            statement.bindLong(3, record.createdAt);
            return statement.executeInsert();
        } finally {
            // Closing in finally frees the compiled statement even when binding or the insert
            // throws.
            statement.close();
        }
    }

    public int queryEventCount() {
        database.assertNotMainThread();
        SqlQuery query = SqlQuery.acquire(0, "SELECT count(*) FROM events");
        try (Cursor cursor = QueryRunner.query(database, query)) {
            // count(*) always yields one row; the 0 covers only a cursor with no first row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void deleteOldestEvents() {
        database.assertNotMainThread();
        // Oldest first by created_at, with _id breaking ties; with 3000 rows the 2500 oldest go
        // and 500 remain, and with fewer than 2500 rows all are deleted.
        SQLiteStatement statement = database.compileStatement("DELETE FROM events WHERE _id IN (SELECT _id FROM events ORDER BY created_at, _id LIMIT ?)");
        try {
            statement.bindLong(1, DELETE_OLDEST_COUNT);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void deleteEvents(List<Long> ids) {
        database.assertNotMainThread();
        // An empty list returns before any statement is compiled.
        if (ids.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("DELETE FROM events WHERE _id IN (");
        // One placeholder per id, so three ids give "DELETE FROM events WHERE _id IN (?,?,?)".
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        SQLiteStatement statement = database.compileStatement(sql.append(")").toString());
        try {
            for (int i = 0; i < ids.size(); i++) {
                // Placeholders are numbered from 1, so ids.get(i) binds to index i + 1.
                statement.bindLong(i + 1, ids.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void clearEvents() {
        database.assertNotMainThread();
        // No WHERE clause, so every row is deleted.
        database.getWritableDatabase().execSQL("DELETE FROM events");
    }
}
