/*
 * Native ad asset carrying a final text string alongside the id and required flag handled by
 * NativeAsset.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

/**
 * NativeAd text asset.
 */
public final class NativeTextAsset extends NativeAsset {
    public final String text;

    public NativeTextAsset(int id, boolean required, String text) {
        super(id, required);
        this.text = text;
    }

}
