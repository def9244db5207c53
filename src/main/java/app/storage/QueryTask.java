/*
 * Runs one of three lookups against the app database, chosen by kind, as a Callable. Kind 0
 * queries the payment DAO directly with the argument. Kind 1 and every other kind run a
 * DbStatementTask on the settings DAO's database through runOnDatabase, differing only in the task
 * code (1 or 2) and the type the result is cast to.
 */
package app.storage;

import com.norbenor.room.GSDAppDatabase;

import dbcore.DatabaseBase;

import java.util.concurrent.Callable;

import app.db.DbStatementTask;
import app.device2.ForegroundHandlerHolder;
import pay.PayDataRow;

public final class QueryTask implements Callable {
    public final int kind;
    public final String argument;
    public final ConfigManager holder;

    public QueryTask(int kind, ConfigManager gameCore, String str) {
        this.kind = kind;
        this.holder = gameCore;
        this.argument = str;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((GSDAppDatabase) this.holder.database).getPayDao().query(this.argument);
            case 1:
                // The Boolean result is unboxed and boxed again because call returns Object; a
                // null result would throw NullPointerException here.
                return ((Boolean) ForegroundHandlerHolder.runOnDatabase((DatabaseBase) ((GSDAppDatabase) this.holder.database).getSettingDao().database, true, false, new DbStatementTask(this.argument, 1))).booleanValue();
            // Any kind other than 0 or 1 lands here, not just 2.
            default:
                return (PayDataRow) ForegroundHandlerHolder.runOnDatabase((DatabaseBase) ((GSDAppDatabase) this.holder.database).getSettingDao().database, true, false, new DbStatementTask(this.argument, 2));
        }
    }
}
