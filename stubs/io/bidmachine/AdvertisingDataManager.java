// Stand-in for the BidMachine SDK's advertising data (the SDK is not served).
package io.bidmachine;

public final class AdvertisingDataManager {
    private AdvertisingDataManager() {
    }

    public static final class AdvertisingData {
        public final String id;
        private final boolean limitAdTracking;

        public AdvertisingData(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
