package com.google.android.gms.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads entry class (not served): records the contexts it was
 * initialized with and reports the stand-in's own version.
 */
public final class MobileAds {
    public static final List<Context> initialized = new ArrayList<>();
    public static VersionInfo version = new VersionInfo(0, 0, 0);

    public static void initialize(Context context) {
        initialized.add(context);
    }

    public static VersionInfo getVersion() {
        return version;
    }
}
