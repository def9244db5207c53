package app.device2;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;

import dbcore.DatabaseBase;

import kotlin.jvm.functions.Function1;

import sqlconn.DbConnection;

/** The GSD database's statement helpers, handed on to Room's DBUtil and androidx.sqlite. */
public final class ForegroundHandlerHolder {
    private ForegroundHandlerHolder() {
    }

    public static void execSql(DbConnection connection, String sql) {
        SQLite.execSQL(connection.connection, sql);
    }

    public static void afterMigration(DbConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection.connection);
    }

    /**
     * Runs the block with a connection of the database (in a transaction when asked) and returns
     * its result. Room refuses to run this on the main thread.
     */
    public static <R> R runOnDatabase(DatabaseBase database, boolean readOnly, boolean inTransaction, Function1<Object, ? extends R> block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, connection -> block.invoke(new DbConnection(connection)));
    }
}
