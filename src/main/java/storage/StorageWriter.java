package storage;

import android.content.SharedPreferences;

/**
 * Writes one value into the SDK's storage.
 */
public final class StorageWriter {
    private StorageWriter() {
    }

    public static void putString(SharedPreferences storage, String key, String value) {
        storage.edit().putString(key, value).apply();
    }
}
