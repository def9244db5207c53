/*
 * Writes one setting's boolean into gsd_setting_data: invoke prepares an UPDATE on the given
 * connection, binds flag as 1 or 0 and binds key, runs it once and closes the statement.
 */
package app.records;

import database.SqlConnection;
import database.SqlStatement;

import kotlin.jvm.functions.Function1;

/** Work on a connection, by kind: 0 sets the boolean value of the setting row of key. */
public final class RecordUpdate implements Function1<Object, Object> {
    public final boolean flag;
    public final String key;
    public final int kind;

    public RecordUpdate(boolean flag, String key, int kind) {
        this.flag = flag;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((SqlConnection) connection).prepare("UPDATE gsd_setting_data SET value_bool = ? WHERE mKey = ?");
        try {
            // Parameters are 1-based: 1 is value_bool and 2 is mKey; true binds 1L and false binds
            // 0L.
            statement.bindLong(1, flag ? 1L : 0L);
            statement.bindText(2, key);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when binding or step throws.
            statement.close();
        }
        return null;
    }
}
