/*
 * Stores a database together with the names of the tables whose changes are followed, plus two
 * untyped maps kept as given.
 */
package dbsupport;

import java.util.Map;

import database.Database;

/** The tables whose changes a database follows. */
public final class ChangeTracker {
    public final Database database;
    public final Map shadowTables;
    public final Map viewTables;
    public final String[] tableNames;

    public ChangeTracker(Database database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        // The varargs array is stored without a copy, so later writes to the caller's array show
        // through here.
        this.tableNames = tableNames;
    }
}
