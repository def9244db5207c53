package com.ralletec;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The real client fails the Play Services check under Robolectric: the device answers one made-up id. */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    static final String GAID = "00000000-1111-2222-3333-444444444444";

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(GAID, false);
    }
}
