package interstitial;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;

/** Builds a interstitial ad request for a placement. */
public final class InterstitialRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public InterstitialRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }
}
