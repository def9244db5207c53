package app.ads.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.SqlConnection;
import database.SqlStatement;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A5: the per-ad totals row of gsd_ad_data is read back by type and place id. */
@RunWith(RobolectricTestRunner.class)
public class AdDataLoaderTest {
    private SQLiteDatabase db;

    /** A connection over an in-memory SQLite database; binds are kept until step runs the query. */
    private final SqlConnection connection = sql -> new SqlStatement() {
        final List<String> args = new ArrayList<>();
        Cursor cursor;

        private Cursor cursor() {
            if (cursor == null) {
                cursor = db.rawQuery(sql, args.toArray(new String[0]));
            }
            return cursor;
        }

        public void bindLong(int index, long value) { args.add(String.valueOf(value)); }
        public void bindNull(int index) { args.add(null); }
        public void bindDouble(double value, int index) { args.add(String.valueOf(value)); }
        public void bindText(int index, String value) { args.add(value); }
        public boolean step() { return cursor().moveToNext(); }
        public int getColumnCount() { return cursor().getColumnCount(); }
        public String getColumnName(int index) { return cursor().getColumnName(index); }
        public long getLong(int index) { return cursor().getLong(index); }
        public double getDouble(int index) { return cursor().getDouble(index); }
        public String getText(int index) { return cursor().getString(index); }
        public boolean isNull(int index) { return cursor().isNull(index); }
        public void close() { if (cursor != null) cursor.close(); }
    };

    @Before
    public void setUp() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE gsd_ad_data (uid INTEGER PRIMARY KEY, place_Id TEXT, ad_type INTEGER, last_revenue REAL,"
                + " total_revenue REAL, total_5_revenue REAL, total_5_revenue_num INTEGER, impression_num INTEGER,"
                + " video_complete_num INTEGER, click_num INTEGER)");
        db.execSQL("INSERT INTO gsd_ad_data VALUES (7, 'gsd_total', 4, 0.5, 2.5, 1.25, 3, 9, 2, 4)");
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void readsTheRowOfTypeAndPlace() {
        AdDataEntity row = (AdDataEntity) new AdDataLoader(4, "gsd_total").invoke(connection);
        assertEquals(7, row.uid);
        assertEquals("gsd_total", row.placeId);
        assertEquals(2.5, row.totalRevenue, 0);
        assertEquals(1.25, row.total5Revenue, 0);
        assertEquals(3, row.total5RevenueNum);
        assertEquals(9, row.impressionNum);
        assertEquals(4, row.clickNum);
    }

    @Test
    public void otherTypeGivesNoRow() {
        assertNull(new AdDataLoader(3, "gsd_total").invoke(connection));
    }
}
