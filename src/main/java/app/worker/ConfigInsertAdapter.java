/*
 * Gives the insert SQL for the configs table and binds one ConfigEntry to its three placeholders,
 * id, name and value, in that order.
 */
package app.worker;

import android.database.sqlite.SQLiteStatement;

import database.Database;
import database.InsertAdapter;
import entity.ConfigEntry;

/** Inserts configs rows for DataWorker.insertConfigs. */
public final class ConfigInsertAdapter extends InsertAdapter {
    public final DataWorker owner;
    public final int kind;

    public ConfigInsertAdapter(DataWorker owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; a nonzero id is
        // inserted as given, and OR ABORT stops the statement on a constraint clash.
        return "INSERT OR ABORT INTO `configs` (`_id`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        ConfigEntry entry = (ConfigEntry) entity;
        statement.bindLong(1, entry.id);
        // bindString rejects null, so name must be set.
        statement.bindString(2, entry.name);
        // value may be null and is then bound as SQL NULL.
        if (entry.value == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entry.value);
        }
    }
}
