/*
 * Holds the SQL of an update that sets the value of configs rows by name; the SharedStatement base
 * is built on the given database.
 */
package app.worker;

import database.Database;
import statement.SharedStatement;

/** Updates one configs value by name: binds 1 = value, 2 = name (DataWorker.updateConfig). */
public final class ConfigUpdateStatement extends SharedStatement {
    public final DataWorker owner;
    public final int kind;

    public ConfigUpdateStatement(DataWorker owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Every row with a matching name is changed; a name with no row changes nothing and
        // inserts nothing.
        return "UPDATE configs SET value = ? WHERE name = ?";
    }
}
