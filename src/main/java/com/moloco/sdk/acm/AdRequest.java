package com.moloco.sdk.acm;

/**
 * One ad request of a placement, as the native-ad presenter keeps it (PrivacyHost.prepareAd).
 */
public final class AdRequest {
    public final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }
}
