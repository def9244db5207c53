package com.mbridge.msdk.config.activity.backdispatcher;

/** Stand-in for a Mintegral back-press handler (shrunk name, the SDK is not served). */
public interface b_2 {
    void a();
}
