// Stand-in for the BidMachine SDK's response process callback log texts (the SDK is not served).
package io.bidmachine;

import ro.TrackingData;

public final class AdResponseAdProcessCallback {
    private AdResponseAdProcessCallback() {
    }

    public static String d(TrackingData data) {
        return String.format("Tracking success - %s", data);
    }

    public static String f(TrackingData data) {
        return String.format("Tracking fail - %s", data);
    }
}
