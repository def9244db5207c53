package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.ads.data.AdDataEntity;
import app.ads.data.AdDataLoader;
import app.db.EventHandler;
import app.device2.ForegroundHandlerHolder;
import app.task3.SwitchTask;
import app.valvabex.AdEventRelay;
import app.valvabex.ConfigItem;

import com.norbenor.room.GSDAppDatabase;
import com.norbenor.room.GSDAppDatabase_Impl;

import database.SqlStatement;
import dbcheck.CheckResult;
import dbcore.DatabaseBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pay.PayDataRow;
import services.ServiceLocator;
import sqlconn.DbConnection;

/**
 * The GSD database that the app opens at start (gsd_app_database, through ConfigManager's own
 * thread): its schema, the setting and pay rows, and the per-ad totals row.
 */
@RunWith(RobolectricTestRunner.class)
public class GsdDatabaseTest {
    private final ConfigManager core = ServiceLocator.getConfigManager();

    private GSDAppDatabase database() {
        return (GSDAppDatabase) core.database;
    }

    /** Runs a block on a connection of the database, on the database thread. */
    private Object onDatabase(DatabaseBase db, boolean write, kotlin.jvm.functions.Function1<Object, Object> block) {
        return core.runTask(() -> ForegroundHandlerHolder.runOnDatabase(db, !write, write, block));
    }

    private static List<String> column(DbConnection connection, String sql, String... args) {
        List<String> values = new ArrayList<>();
        SqlStatement stmt = connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                stmt.bindText(i + 1, args[i]);
            }
            while (stmt.step()) {
                values.add(stmt.getText(0));
            }
        } finally {
            stmt.close();
        }
        return values;
    }

    /** The open at start creates the three tables and the identity row, and they validate. */
    @Test
    public void startOpensTheSchemaThatValidates() {
        GSDAppDatabase_Impl db = (GSDAppDatabase_Impl) database();
        Object[] found = (Object[]) onDatabase(db, false, connection -> {
            DbConnection conn = (DbConnection) connection;
            return new Object[] {
                    column(conn, "SELECT name FROM sqlite_master WHERE type = 'table'"),
                    column(conn, "SELECT identity_hash FROM room_master_table WHERE id = 42"),
                    new DbOpenDelegate(db).validateSchema(conn)};
        });
        assertTrue(((List<?>) found[0]).containsAll(List.of("gsd_ad_data", "gsd_setting_data", "gsd_pay_data")));
        assertEquals(List.of("f8f76d7b43a31acd12ba46802be9b125"), found[1]);
        assertTrue(((CheckResult) found[2]).isValid);

        // A table that lost its index no longer matches, and the message names it.
        GSDAppDatabase other = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GSDAppDatabase.class).build();
        try {
            CheckResult result = (CheckResult) onDatabase(other, true, connection -> {
                column((DbConnection) connection, "DROP INDEX index_gsd_pay_data_order_id");
                return new DbOpenDelegate((GSDAppDatabase_Impl) other).validateSchema((DbConnection) connection);
            });
            assertFalse(result.isValid);
            assertTrue(result.message.startsWith("gsd_pay_data"));
        } finally {
            other.close();
        }
    }

    /** A STRING setting row is inserted, its text updated, and read back by key. */
    @Test
    public void settingRowIsInsertedUpdatedAndFound() {
        GSDAppDatabase db = database();
        AdEventRelay relay = db.getPayDao();
        String key = "tdb_setting_" + System.nanoTime();
        ConfigItem item = new ConfigItem();
        item.mKey = key;
        item.type = 3;
        item.valueString = "first";
        onDatabase(db, true, new EventHandler(2, relay, item));
        onDatabase(db, true, new EventHandler(4, "second", key));

        ConfigItem read = (ConfigItem) core.query(new QueryTask(0, core, key));
        assertEquals(key, read.mKey);
        assertEquals(3, read.type);
        assertEquals("second", read.valueString);
        // The key is unique: a second insert of it fails rather than adding a row.
        assertThrows(RuntimeException.class, () -> onDatabase(db, true, new EventHandler(2, relay, item)));
    }

    /** A pay order is stored once (SwitchTask 17) and looked up by order id. */
    @Test
    public void payOrderIsStoredOnceAndLookedUp() {
        String order = "tdb_order_" + System.nanoTime();
        SwitchTask store = new SwitchTask(core, order, "pay_1", "product_1", 17);
        core.runTask(Executors.callable(store));
        core.runTask(Executors.callable(store));

        assertTrue((Boolean) core.query(new QueryTask(1, core, order)));
        assertFalse((Boolean) core.query(new QueryTask(1, core, order + "_other")));
        PayDataRow row = (PayDataRow) core.query(new QueryTask(2, core, order));
        assertEquals("pay_1", row.payId);
        assertEquals("product_1", row.productId);
        assertEquals(List.of("1"), onDatabase(database(), false, connection -> column((DbConnection) connection,
                "SELECT COUNT(*) FROM gsd_pay_data WHERE order_id = ?", order)));
    }

    /** The per-ad totals row of a type is inserted on first use and read back afterwards; another type finds no row. */
    @Test
    public void adTotalsRowIsInsertedThenReadBack() {
        int type = 97;
        core.runTask(new GsdTotalTask(type, core));
        AdDataEntity row = (AdDataEntity) core.runTask(new GsdTotalTask(type, core));
        assertTrue(row.uid > 0);
        assertEquals(type, row.adType);
        assertEquals("gsd_total", row.placeId);
        assertNull(onDatabase(database(), false, new AdDataLoader(type + 1, "gsd_total")));
    }
}
