/*
 * Creates and drops the two tables of the analytics database: events, an autoincrement queue of
 * rows with a name, data and creation time, and configs, a table of name-value rows.
 * OpenHelperCallback calls createAllTables when the database is created, and on upgrade it drops
 * the tables and then creates them again.
 */
package delegates;

import android.database.sqlite.SQLiteDatabase;

import database.Database;

/** Schema of the analytics database: the events queue and the configs key-value table. */
public final class DbDelegate {
    public final Database database;
    public final int version;
    public final int kind;

    public DbDelegate(Database database, int version, int kind) {
        this.database = database;
        this.version = version;
        this.kind = kind;
    }

    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table and its rows alone when create runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT, `data` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT)");
    }

    public void dropAllTables(SQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `configs`");
    }
}
