/*
 * Passes SQL straight to the framework database, so migrations reach it only through execSQL.
 */
package storage;

import android.database.sqlite.SQLiteDatabase;

/** The database a migration runs on. */
public final class SqlDatabase {
    private final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
