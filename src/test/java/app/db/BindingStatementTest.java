/*
 * Checks that BindingStatement forwards each bind call to the compiled insert, so that each value
 * lands in its column. The row is then read back from an in-memory database.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingStatementTest {
    @Test
    public void argumentsReachTheirColumns() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (s TEXT, n INTEGER, d REAL, b BLOB, z TEXT)");
        BindingStatement statement = new BindingStatement(db.compileStatement("INSERT INTO t VALUES (?,?,?,?,?)"));
        statement.bindString(1, "x");
        statement.bindLong(2, 7);
        // Here bindDouble takes the value before the index, so 2.5 goes to the third column, as
        // the read-back of d confirms.
        statement.bindDouble(2.5, 3);
        statement.bindBlob(4, new byte[]{1, 2});
        statement.bindNull(5);
        ((android.database.sqlite.SQLiteStatement) statement.getTarget()).executeInsert();
        statement.close();
        // length(b) gives 2 for the two-byte blob, and "z IS NULL" gives 1 for the null bind.
        try (Cursor c = db.rawQuery("SELECT s, n, d, length(b), z IS NULL FROM t", null)) {
            c.moveToFirst();
            assertEquals("x", c.getString(0));
            assertEquals(7, c.getLong(1));
            assertEquals(2.5, c.getDouble(2), 0);
            assertEquals(2, c.getInt(3));
            assertEquals(1, c.getInt(4));
        }
    }
}
