package banner;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;

/** Builds a banner ad request for a placement. */
public final class BannerRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public BannerRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }
}
