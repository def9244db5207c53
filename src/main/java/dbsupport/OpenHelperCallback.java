package dbsupport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import delegates.DbDelegate;

/**
 * Creates the schema through the delegate, records the identity hash in room_master_table and
 * refuses to open a database whose recorded hash is neither the identity nor the legacy hash.
 */
public final class OpenHelperCallback {
    public final DatabaseConfig config;
    public final DbDelegate delegate;
    public final String identityHash;
    public final String legacyHash;
    public final int version;

    public OpenHelperCallback(DatabaseConfig config, DbDelegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
        this.version = delegate.version;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
        writeIdentityHash(db);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No migrations are declared, so the tables are built again.
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        writeIdentityHash(db);
    }

    public void onOpen(SQLiteDatabase db) {
        String found = null;
        try (Cursor cursor = db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Expected identity hash: " + identityHash + ", found: " + found);
        }
    }

    private void writeIdentityHash(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{identityHash});
    }
}
