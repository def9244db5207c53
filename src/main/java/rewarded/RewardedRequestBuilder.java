package rewarded;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;

/** Builds a rewarded ad request for a placement. */
public final class RewardedRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public RewardedRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }
}
