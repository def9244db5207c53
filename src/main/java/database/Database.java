package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dbsupport.ChangeTracker;
import dbsupport.DatabaseConfig;
import sqlhelper.SqlOpenHelper;

/**
 * Base of the generated databases: holds the open helper built by {@link #g} and runs queries,
 * statements and transactions on the framework SQLite database.
 */
public abstract class Database {
    protected volatile SqlOpenHelper openHelper;
    public ChangeTracker changeTracker;

    /** Builds the open helper and the change tracker from the configuration. */
    public void init(DatabaseConfig config) {
        openHelper = g(config);
        changeTracker = e();
    }

    public abstract SqlOpenHelper g(DatabaseConfig config);

    public abstract ChangeTracker e();

    public abstract List h(LinkedHashMap autoMigrationSpecsMap);

    public abstract Set k();

    public abstract Map l();

    public SqlOpenHelper getOpenHelper() {
        return openHelper;
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Database work is refused on the main thread. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public SQLiteStatement compileStatement(String sql) {
        return getWritableDatabase().compileStatement(sql);
    }

    /** Runs the query with its arguments bound by type (null, long, double or text). */
    public Cursor query(SqlQuery query) {
        return getWritableDatabase().rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, new String[0], null);
    }
}
