/*
 * Opens the same private preferences file as PreferencesUtils under another method name.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences file. */
public final class PrefsSource {
    public static final String NAME = "bidmachine_prefs";

    private PrefsSource() {
    }

    /**
     * MODE_PRIVATE keeps the file readable by this app only.
     */
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
