package dbcore;

import androidx.room.RoomDatabase;

import app.device2.ForegroundHandlerHolder;

import kotlin.jvm.functions.Function1;

import storage.LocalDatabase;

/** Room's RoomDatabase under the name the app's DAO calls use; lends its connection to a block. */
public abstract class DatabaseBase extends RoomDatabase implements LocalDatabase {
    @Override
    public <R> R useConnection(boolean readOnly, boolean inTransaction, Function1<Object, ? extends R> block) {
        return ForegroundHandlerHolder.runOnDatabase(this, readOnly, inTransaction, block);
    }
}
