/*
 * Inserts one entity. The subclass supplies the INSERT SQL and binds the entity's values, and
 * insert prepares, binds, steps once and closes.
 */
package persistence;

import com.norbenor.model.GSDModelBase;

import database.SqlConnection;
import database.SqlStatement;

/** Room's EntityInsertAdapter: inserts one entity with the adapter's SQL and binding. */
public abstract class EntityAdapter {
    public abstract String insertSql();

    public abstract void bind(SqlStatement statement, GSDModelBase entity);

    /**
     * The finally block closes the statement even when binding or stepping throws, so no prepared
     * statement is left open.
     */
    public final void insert(SqlConnection connection, GSDModelBase entity) {
        SqlStatement statement = connection.prepare(insertSql());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
