// Stand-in for the BidMachine SDK's advertising id provider (the SDK is not served): the loaded
// advertising data, or the all-zero id when there is none or it may not be sent.
package io.bidmachine;

import android.content.Context;

public final class AdvertisingIdProvider {
    public static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";
    public static volatile AdvertisingDataManager.AdvertisingData advertisingData;

    private AdvertisingIdProvider() {
    }

    public static String getIfa(Context context, boolean restricted) {
        AdvertisingDataManager.AdvertisingData data = advertisingData;
        return restricted || data == null ? ZERO_ID : data.id;
    }
}
