package dbinspect;

import androidx.room.util.TableInfo;

import dbschema.TableSpec;

import sqlconn.DbConnection;

/** Reads a table's schema from the database through Room's TableInfo. */
public final class TableReader {
    private TableReader() {
    }

    public static TableSpec read(DbConnection connection, String tableName) {
        return new TableSpec(TableInfo.read(connection.connection, tableName));
    }
}
