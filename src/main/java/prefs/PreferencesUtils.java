/*
 * Opens the SDK's private preferences file by its fixed name.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file.
 */
public final class PreferencesUtils {
    /**
     * This is the same name as PrefsSource.NAME, so both helpers open one file.
     */
    public static final String NAME = "bidmachine_prefs";

    private PreferencesUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
