/*
 * Static helper that runs a SQL query on a database and returns its cursor.
 */
package app.device2;

import android.database.Cursor;

import database.Database;
import database.SqlQuery;

public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(Database database, SqlQuery query) {
        return database.query(query);
    }
}
