package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/**
 * A kind of media load failure.
 */
public interface k_2 {
    String name();
}
