/*
 * Defines, creates and checks the on-disk schema of a three-table database: ad revenue counters,
 * typed key/value settings and payment records. The base class receives a schema version and two
 * hash strings. createTables builds the tables, their indices and a one-row hash table, and
 * dropTables removes the three data tables. validateSchema builds an in-memory description of each
 * table and compares it with what TableReader reads from the connection. The open and
 * post-migration hooks hand the connection on to the database object and to
 * ForegroundHandlerHolder, while the create and pre-migrate hooks do nothing.
 */
package app.storage;

import com.norbenor.room.GSDAppDatabase_Impl;

import dbcheck.CheckResult;
import dbcore.OpenDelegate;
import dbinspect.TableReader;
import dbschema.ColumnSpec;
import dbschema.IndexSpec;
import dbschema.TableSpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.device2.ForegroundHandlerHolder;
import sqlconn.DbConnection;

public final class DbOpenDelegate extends OpenDelegate {
    /**
     * Database object whose invalidation tracker is set up on every open; it is assigned once, in
     * the constructor.
     */
    public final GSDAppDatabase_Impl database;

    public DbOpenDelegate(GSDAppDatabase_Impl impl) {
        // Version 2 and two hash strings; the first is the same value createTables writes into
        // room_master_table, so keep the two in step when the schema changes.
        super(2, "f8f76d7b43a31acd12ba46802be9b125", "1a7d56b981e14815f5d8d4f5b99ff32f");
        this.database = impl;
    }

    @Override
    public final void createTables(DbConnection connection) {
        // Every statement uses IF NOT EXISTS, so running createTables on a database that already
        // has these tables leaves them and their rows untouched. The four DEFAULT 0 columns must
        // keep matching the "0" defaults expected in validateSchema.
        ForegroundHandlerHolder.execSql(connection, "CREATE TABLE IF NOT EXISTS `gsd_ad_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place_Id` TEXT, `ad_type` INTEGER NOT NULL, `last_revenue` REAL NOT NULL, `total_revenue` REAL NOT NULL, `total_5_revenue` REAL NOT NULL, `total_5_revenue_num` INTEGER NOT NULL DEFAULT 0, `impression_num` INTEGER NOT NULL DEFAULT 0, `video_complete_num` INTEGER NOT NULL DEFAULT 0, `click_num` INTEGER NOT NULL DEFAULT 0)");
        // Each index is created right after its table because it references that table; the
        // two-column index lists ad_type before place_Id, the same order validateSchema expects.
        ForegroundHandlerHolder.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_gsd_ad_data_ad_type_place_Id` ON `gsd_ad_data` (`ad_type`, `place_Id`)");
        ForegroundHandlerHolder.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_gsd_ad_data_place_Id` ON `gsd_ad_data` (`place_Id`)");
        ForegroundHandlerHolder.execSql(connection, "CREATE TABLE IF NOT EXISTS `gsd_setting_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mKey` TEXT, `type` TEXT, `value_bool` INTEGER, `value_int` INTEGER, `value_string` TEXT, `value_double` REAL)");
        // Unique, so no two settings rows may share a non-null mKey; validateSchema checks this
        // index with its unique flag set to true.
        ForegroundHandlerHolder.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_gsd_setting_data_mKey` ON `gsd_setting_data` (`mKey`)");
        ForegroundHandlerHolder.execSql(connection, "CREATE TABLE IF NOT EXISTS `gsd_pay_data` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `pay_id` TEXT, `product_id` TEXT)");
        ForegroundHandlerHolder.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_gsd_pay_data_order_id` ON `gsd_pay_data` (`order_id`)");
        // Single-row bookkeeping table: the fixed id 42 with INSERT OR REPLACE overwrites the
        // stored hash on each call instead of adding rows.
        ForegroundHandlerHolder.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ForegroundHandlerHolder.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8f76d7b43a31acd12ba46802be9b125')");
    }

    @Override
    public final void dropTables(DbConnection connection) {
        // Only the three data tables are dropped, and SQLite drops their indices with them;
        // room_master_table is kept.
        ForegroundHandlerHolder.execSql(connection, "DROP TABLE IF EXISTS `gsd_ad_data`");
        ForegroundHandlerHolder.execSql(connection, "DROP TABLE IF EXISTS `gsd_setting_data`");
        ForegroundHandlerHolder.execSql(connection, "DROP TABLE IF EXISTS `gsd_pay_data`");
    }

    @Override
    public final void onCreate(DbConnection connection) {
    }

    @Override
    public final void onOpen(DbConnection connection) {
        int state = GSDAppDatabase_Impl.version;
        // Invalidation tracking is initialised on every open, using the connection that was just
        // opened.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(DbConnection connection) {
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
        // After a migration the connection is passed to ForegroundHandlerHolder.afterMigration;
        // onPreMigrate does no matching work.
        ForegroundHandlerHolder.afterMigration(connection);
    }

    // Compares each table's expected schema with the one found in the database
    @Override
    public final CheckResult validateSchema(DbConnection connection) {
        // ColumnSpec arguments follow the CREATE TABLE text: the first value is 1 only for the
        // primary key, then come name, type, default text ("0" for the four counters, null
        // elsewhere) and true for NOT NULL columns. For example place_Id is TEXT without NOT NULL,
        // so it gets 0, null, false.
        HashMap hashMap = new HashMap(10);
        hashMap.put("uid", new ColumnSpec(1, "uid", "INTEGER", null, true, 1));
        hashMap.put("place_Id", new ColumnSpec(0, "place_Id", "TEXT", null, false, 1));
        hashMap.put("ad_type", new ColumnSpec(0, "ad_type", "INTEGER", null, true, 1));
        hashMap.put("last_revenue", new ColumnSpec(0, "last_revenue", "REAL", null, true, 1));
        hashMap.put("total_revenue", new ColumnSpec(0, "total_revenue", "REAL", null, true, 1));
        hashMap.put("total_5_revenue", new ColumnSpec(0, "total_5_revenue", "REAL", null, true, 1));
        hashMap.put("total_5_revenue_num", new ColumnSpec(0, "total_5_revenue_num", "INTEGER", "0", true, 1));
        hashMap.put("impression_num", new ColumnSpec(0, "impression_num", "INTEGER", "0", true, 1));
        hashMap.put("video_complete_num", new ColumnSpec(0, "video_complete_num", "INTEGER", "0", true, 1));
        hashMap.put("click_num", new ColumnSpec(0, "click_num", "INTEGER", "0", true, 1));
        // The empty set and the index set become the third and fourth TableSpec arguments; both
        // index entries use ASC for each column and false for non-unique.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new IndexSpec("index_gsd_ad_data_ad_type_place_Id", Arrays.asList("ad_type", "place_Id"), Arrays.asList("ASC", "ASC"), false));
        hashSet2.add(new IndexSpec("index_gsd_ad_data_place_Id", Arrays.asList("place_Id"), Arrays.asList("ASC"), false));
        TableSpec expected = new TableSpec("gsd_ad_data", hashMap, hashSet, hashSet2);
        TableSpec found = TableReader.read(connection, "gsd_ad_data");
        // The first table that differs ends the check, and the message prints both descriptions so
        // the difference can be read off; later tables are not inspected.
        if (!expected.equals(found)) {
            return new CheckResult(false, "gsd_ad_data(com.norbenor.room.db.ad.GSDDBAdEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
        hashMap2.put("mKey", new ColumnSpec(0, "mKey", "TEXT", null, false, 1));
        hashMap2.put("type", new ColumnSpec(0, "type", "TEXT", null, false, 1));
        hashMap2.put("value_bool", new ColumnSpec(0, "value_bool", "INTEGER", null, false, 1));
        hashMap2.put("value_int", new ColumnSpec(0, "value_int", "INTEGER", null, false, 1));
        hashMap2.put("value_string", new ColumnSpec(0, "value_string", "TEXT", null, false, 1));
        hashMap2.put("value_double", new ColumnSpec(0, "value_double", "REAL", null, false, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // The flag true here mirrors the CREATE UNIQUE INDEX on mKey.
        hashSet4.add(new IndexSpec("index_gsd_setting_data_mKey", Arrays.asList("mKey"), Arrays.asList("ASC"), true));
        TableSpec expected2 = new TableSpec("gsd_setting_data", hashMap2, hashSet3, hashSet4);
        TableSpec found2 = TableReader.read(connection, "gsd_setting_data");
        if (!expected2.equals(found2)) {
            return new CheckResult(false, "gsd_setting_data(com.norbenor.room.db.common.GSDDBSettingEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
        // gsd_pay_data has one primary key and three nullable TEXT columns, none with a default.
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("uid", new ColumnSpec(1, "uid", "INTEGER", null, true, 1));
        hashMap3.put("order_id", new ColumnSpec(0, "order_id", "TEXT", null, false, 1));
        hashMap3.put("pay_id", new ColumnSpec(0, "pay_id", "TEXT", null, false, 1));
        hashMap3.put("product_id", new ColumnSpec(0, "product_id", "TEXT", null, false, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new IndexSpec("index_gsd_pay_data_order_id", Arrays.asList("order_id"), Arrays.asList("ASC"), false));
        TableSpec expected3 = new TableSpec("gsd_pay_data", hashMap3, hashSet5, hashSet6);
        TableSpec found3 = TableReader.read(connection, "gsd_pay_data");
        if (!expected3.equals(found3)) {
            return new CheckResult(false, "gsd_pay_data(com.norbenor.room.db.pay.GSDDBPayEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
        }
        // Reached only when all three tables match, with a null message on success.
        return new CheckResult(true, null);
    }
}
