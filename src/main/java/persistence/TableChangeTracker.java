/*
 * Room's change tracker, which also keeps the table names it was built with so the database can
 * clear exactly those tables.
 */
package persistence;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/** Room's InvalidationTracker over the named tables. */
public class TableChangeTracker extends InvalidationTracker {
    public final String[] tableNames;

    public TableChangeTracker(RoomDatabase database, Map shadowTables, Map viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
        // This is the same array handed to Room, and BaseDatabase.clearAllTables reads it.
        this.tableNames = tableNames;
    }
}
