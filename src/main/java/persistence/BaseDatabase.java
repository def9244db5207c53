package persistence;

import androidx.room.RoomOpenDelegateMarker;

import dbcore.DatabaseBase;

import java.util.LinkedHashMap;
import java.util.List;

import sqlconn.DbConnection;

/**
 * Base of the generated GSD database: Room builds it from the open delegate, the change tracker
 * and the auto migrations that the subclass gives under these names.
 */
public abstract class BaseDatabase extends DatabaseBase {
    public abstract OpenHelperDelegate createOpenHelper();

    @Override
    protected abstract TableChangeTracker createInvalidationTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createOpenHelper();
    }

    @Override
    public void clearAllTables() {
        performClear(false, ((TableChangeTracker) getInvalidationTracker()).tableNames);
    }

    /** Starts following table changes on a newly opened connection. */
    public final void initInvalidationTracker(DbConnection connection) {
        internalInitInvalidationTracker(connection.connection);
    }
}
