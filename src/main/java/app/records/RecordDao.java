package app.records;

import app.valvabex.ConfigItem;

import com.norbenor.room.GSDAppDatabase;

/** The setting records of the GSD database (the gsd_setting_data rows), by key. */
public final class RecordDao {
    public final GSDAppDatabase database;

    public RecordDao(GSDAppDatabase database) {
        this.database = database;
    }

    /** The row of key, or null; read through the settings DAO. */
    public ConfigItem findByKey(String key) {
        return database.getPayDao().query(key);
    }
}
