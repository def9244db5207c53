/*
 * Adapts Room's open callbacks, which pass a SQLiteConnection, to abstract methods that take a
 * DbConnection wrapper. Each final override wraps the connection in a new DbConnection and
 * forwards it, so subclasses implement only the DbConnection versions. Schema validation turns the
 * subclass's CheckResult into Room's ValidationResult.
 */
package persistence;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import dbcheck.CheckResult;

import sqlconn.DbConnection;

/**
 * Room's RoomOpenDelegate: Room's open events reach the schema methods below with the connection
 * as a DbConnection.
 */
public abstract class OpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Room uses the version to choose migrations and the two hashes to check the identity of the
     * stored schema.
     */
    public OpenHelperDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createTables(DbConnection connection);

    public abstract void dropTables(DbConnection connection);

    /**
     * This overloads the SQLiteConnection onCreate below, and the argument type decides which one
     * is called.
     */
    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract CheckResult validateSchema(DbConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // A fresh wrapper is made for every callback, and none is kept between calls.
        createTables(new DbConnection(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropTables(new DbConnection(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(new DbConnection(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(new DbConnection(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(new DbConnection(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(new DbConnection(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The check's message is carried over, so a failed validation still says what differs; a
        // false isValid makes Room fail the open.
        CheckResult result = validateSchema(new DbConnection(connection));
        return new ValidationResult(result.isValid, result.message);
    }
}
