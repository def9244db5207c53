/*
 * Lazily builds the shared Room database with double-checked locking: a lock-free read of
 * GSDAppDatabase.instance serves later calls, and the first caller builds it under
 * GSDAppDatabase.lock.
 */
package appdb;

import android.content.Context;

import androidx.room.Room;

import com.norbenor.room.GSDAppDatabase;

/** Builds the one GSDAppDatabase (file gsd_app_database) under GSDAppDatabase.lock. */
public final class DatabaseHolder {
    public static final String NAME = "gsd_app_database";

    public GSDAppDatabase getInstance(Context context) {
        GSDAppDatabase database = GSDAppDatabase.instance;
        if (database != null) {
            return database;
        }
        GSDAppDatabase.lock.lock();
        try {
            // Rechecked under the lock because another thread may have built it after the unlocked
            // read.
            if (GSDAppDatabase.instance == null) {
                GSDAppDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), GSDAppDatabase.class, NAME).build();
            }
            return GSDAppDatabase.instance;
        } finally {
            GSDAppDatabase.lock.unlock();
        }
    }
}
