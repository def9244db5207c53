package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/** Listener of the VAST player's events. */
public interface u_2 {
    void a(boolean value);

    void a();

    void b();

    void a(Object value);
}
