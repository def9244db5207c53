/*
 * Adapts the framework SQLiteOpenHelper to a HelperConfig: context, file name and schema version
 * come from the config, and onCreate, onUpgrade and onOpen each pass their database straight to
 * the config's callback, so all schema work lives there.
 */
package sqlhelper;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Framework SQLiteOpenHelper that hands the open events to the configured callback. */
public class SqlOpenHelper extends SQLiteOpenHelper {
    public interface Factory {
        SqlOpenHelper create(HelperConfig config);
    }

    /**
     * A constructor reference, so each FACTORY.create(config) call builds a new helper.
     */
    public static final Factory FACTORY = SqlOpenHelper::new;

    private final HelperConfig config;

    public SqlOpenHelper(HelperConfig config) {
        // The null cursor factory selects the framework default; comparing the callback's version
        // to the stored one decides whether onCreate or onUpgrade runs.
        super(config.context, config.name, null, config.callback.version);
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        config.callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        config.callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        config.callback.onOpen(db);
    }
}
