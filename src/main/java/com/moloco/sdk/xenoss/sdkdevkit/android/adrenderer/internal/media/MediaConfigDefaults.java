/*
 * Holds one shared MediaConfig default: chunk size 512000, minimum playable duration 1.0 and
 * streaming off.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public abstract class MediaConfigDefaults {
    public static final MediaConfig DEFAULT_CONFIG = new MediaConfig(512000, 1.0d, false);
}
