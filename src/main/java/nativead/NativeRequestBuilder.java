package nativead;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;

/** Builds a native ad request for a placement. */
public final class NativeRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public NativeRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }
}
