package com.moloco.sdk.internal.ortb.model;

/**
 * A bid's button settings: whether the button is enabled.
 */
public final class d0_2 {
    public final boolean enabled;

    public d0_2(boolean enabled) {
        this.enabled = enabled;
    }
}
