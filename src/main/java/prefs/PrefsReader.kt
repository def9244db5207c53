package prefs

import android.content.SharedPreferences

/** Reads preference values that other code wrote; a value of another type reads as missing. */
object PrefsReader {
    @JvmStatic
    fun getInt(prefs: SharedPreferences, key: String, defaultValue: Int): Int =
        try {
            prefs.getInt(key, defaultValue)
        } catch (e: ClassCastException) {
            defaultValue
        }

    @JvmStatic
    fun getString(prefs: SharedPreferences, key: String): String? =
        try {
            prefs.getString(key, null)
        } catch (e: ClassCastException) {
            null
        }
}
