package com.moloco.sdk.internal.publisher.nativead.model;

/**
 * One asset of a native ad: its id and whether the ad needs it.
 */
public abstract class NativeAsset {
    public final int id;
    public final boolean required;

    public NativeAsset(int id, boolean required) {
        this.id = id;
        this.required = required;
    }
}
