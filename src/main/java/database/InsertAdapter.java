package database;

import android.database.sqlite.SQLiteStatement;

import statement.SharedStatement;

/** An insert statement that binds one entity at a time. */
public abstract class InsertAdapter extends SharedStatement {
    public InsertAdapter(Database database) {
        super(database);
    }

    public abstract void bind(SQLiteStatement statement, Object entity);
}
