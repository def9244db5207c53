/*
 * Hands out the SDK's SharedPreferences, which PreferencesUtils resolves for the given context.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferencesUtils;

/**
 * The SDK's key-value storage: its preferences file.
 */
public final class StorageHelper {
    /**
     * Used only through static calls.
     */
    private StorageHelper() {
    }

    public static SharedPreferences getStorage(Context context) {
        return PreferencesUtils.getPreferences(context);
    }
}
