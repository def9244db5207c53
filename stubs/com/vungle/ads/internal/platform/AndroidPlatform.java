package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for Vungle's platform info (not served): a keeps the app set id it is given. */
public class AndroidPlatform {
    public String appSetId;

    public static void a(AndroidPlatform platform, AppSetIdInfo info) {
        platform.appSetId = info.getId();
    }
}
