package qe;

import android.content.SharedPreferences;

/**
 * Stand-in for the Firebase Remote Config fetch settings, kept in the preferences a.
 */
public final class k_2 {
    public final SharedPreferences a;

    public k_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
