package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * Where an ad button of a kind is shown: its position and size.
 */
public final class d_2 {
    public final c_2 type;
    public final g_2 position;
    public final h_2 size;

    public d_2(c_2 type, g_2 position, h_2 size) {
        this.type = type;
        this.position = position;
        this.size = size;
    }
}
