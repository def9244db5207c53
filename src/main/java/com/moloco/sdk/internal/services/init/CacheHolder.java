package com.moloco.sdk.internal.services.init;

import android.content.SharedPreferences;

/**
 * Holds the SDK's cached preferences, which ClearCacheCoroutine clears.
 */
public final class CacheHolder {
    public final SharedPreferences prefs;

    public CacheHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
