package app.dbutil;

import app.device2.ForegroundHandlerHolder;

import dbcore.DatabaseBase;

import kotlin.jvm.functions.Function1;

/** Runs work on a connection of a database (read-only or not, in a transaction or not). */
public final class DbHelper {
    private DbHelper() {
    }

    public static <R> R perform(DatabaseBase database, boolean readOnly, boolean inTransaction, Function1<Object, ? extends R> block) {
        return ForegroundHandlerHolder.runOnDatabase(database, readOnly, inTransaction, block);
    }
}
