package io.bidmachine

import android.content.SharedPreferences
import android.support.v4.media.AdAssetBinder

/** Re-reads a consent value into the binder whenever its preference changes. */
class z1_2(private val binder: AdAssetBinder) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        binder.readConsent(prefs, key)
    }
}
