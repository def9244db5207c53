package com.ditt.mods;

import android.app.Activity;

/**
 * Stand-in for the mod library that the launcher starts before its own start-up (not in this
 * build): it keeps the activity it was started with.
 */
public final class Main {
    public static Activity started;

    public static void Start2(Activity activity) {
        started = activity;
    }
}
