package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

/**
 * A parsed VAST document: the first media file URL (null if none) and when it was parsed.
 */
public final class VastModel {
    public final String mediaFileUrl;
    public final long parsedAt;

    public VastModel(String mediaFileUrl, long parsedAt) {
        this.mediaFileUrl = mediaFileUrl;
        this.parsedAt = parsedAt;
    }
}
