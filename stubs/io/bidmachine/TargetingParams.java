// Stand-in for the BidMachine SDK's targeting params (the SDK is not served): the device location.
package io.bidmachine;

import android.location.Location;

public class TargetingParams {
    private Location deviceLocation;

    public Location getDeviceLocation() {
        return deviceLocation;
    }

    public TargetingParams setDeviceLocation(Location location) {
        deviceLocation = location;
        return this;
    }
}
