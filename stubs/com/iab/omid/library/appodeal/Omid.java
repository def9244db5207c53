package com.iab.omid.library.appodeal;

import android.content.Context;

/**
 * Stand-in for the OMID SDK entry point (Appodeal's build, not served): activation is a flag, and
 * the last activity time is recorded.
 */
public final class Omid {
    private static boolean active;
    public static long lastActivity;

    private Omid() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static void updateLastActivity() {
        lastActivity = System.currentTimeMillis();
    }
}
