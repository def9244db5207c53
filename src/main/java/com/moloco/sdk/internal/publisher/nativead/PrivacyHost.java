package com.moloco.sdk.internal.publisher.nativead;

/**
 * The native ad of one placement, as its load and render jobs read it.
 */
public final class PrivacyHost {
    public final String placementId;

    public PrivacyHost(String placementId) {
        this.placementId = placementId;
    }
}
