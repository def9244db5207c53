/*
 * Runs one update: it prepares the subclass's SQL on the connection, lets the subclass bind the
 * entity's values, then steps the statement once.
 */
package updates;

import database.SqlConnection;
import database.SqlStatement;

/** Room's EntityDeleteOrUpdateAdapter: updates one entity's row with the adapter's SQL. */
public abstract class UpdateAdapter {
    public abstract String updateSql();

    public abstract void bind(SqlStatement statement, Object entity);

    public final void update(SqlConnection connection, Object entity) {
        SqlStatement statement = connection.prepare(updateSql());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
