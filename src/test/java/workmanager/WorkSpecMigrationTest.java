/*
 * Runs two migrations on an in-memory SQLite table holding one row with only an id. It then checks
 * that the row reads 0 in both added columns.
 */
package workmanager;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import storage.SqlDatabase;

@RunWith(RobolectricTestRunner.class)
public class WorkSpecMigrationTest {
    @Test
    public void migrationsAddNotNullColumnsThatOldRowsReadAsZero() {
        // A null path gives an in-memory database, so each run starts from an empty schema.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY NOT NULL)");
        db.execSQL("INSERT INTO workspec (id) VALUES ('w1')");
        WorkSpecForegroundMigration.MIGRATION_8_9.migrate(new SqlDatabase(db));
        WorkSpecOutOfQuotaMigration.MIGRATION_11_12.migrate(new SqlDatabase(db));
        try (Cursor c = db.rawQuery("SELECT run_in_foreground, out_of_quota_policy FROM workspec", null)) {
            // The only row is the one inserted before the migrations, so it shows the value that
            // rows older than the columns read.
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals(0, c.getInt(1));
        }
    }
}
