package dbsupport;

import android.content.Context;

import sqlhelper.SqlOpenHelper;

/** Where a database lives and how its open helper is made. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SqlOpenHelper.Factory helperFactory;

    public DatabaseConfig(Context context, String name, SqlOpenHelper.Factory helperFactory) {
        this.context = context;
        this.name = name;
        this.helperFactory = helperFactory;
    }
}
