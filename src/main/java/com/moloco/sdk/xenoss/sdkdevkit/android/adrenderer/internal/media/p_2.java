package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * Thrown when a media file is larger than the cache allows.
 */
public class p_2 extends Exception {
    public p_2(String message) {
        super(message);
    }
}
