// Stand-in for the BidMachine SDK's placement config (the SDK is not served): the ad format asked for.
package io.bidmachine;

public final class AdPlacementConfig {
    private final AdFormat adFormat;

    public AdPlacementConfig(AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }
}
