package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

/** Stand-in for InMobi's native listener bridge: each thunk hands the event to the native ad. */
public class Jc {
    public static void a(Jc bridge, AdMetaInfo info, InMobiNative ad) {
        ad.lastEvent = info;
    }

    public static void a(Jc bridge, lk_2 event, InMobiNative ad) {
        ad.lastEvent = event;
    }

    public static void a(Jc bridge, InMobiAdRequestStatus status, InMobiNative ad) {
        ad.lastEvent = status;
    }
}
