package store;

import android.content.SharedPreferences;
import android.media.AudioManager;

/** Long settings in a preferences file, and the AudioManager the menu reads. */
public final class SettingsStore {
    public static volatile AudioManager audioManager;

    private SettingsStore() {
    }

    public static long getLong(SharedPreferences preferences, String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
