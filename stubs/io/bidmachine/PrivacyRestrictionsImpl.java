// Stand-in for the BidMachine SDK's privacy restrictions (the SDK is not served): two flags.
package io.bidmachine;

import ads.PrivacyRestrictions;

public class PrivacyRestrictionsImpl implements PrivacyRestrictions {
    public boolean deviceDataRestricted;
    public boolean trackingRestricted;

    @Override
    public boolean isDeviceDataRestricted() {
        return deviceDataRestricted;
    }

    @Override
    public boolean isTrackingRestricted() {
        return trackingRestricted;
    }
}
