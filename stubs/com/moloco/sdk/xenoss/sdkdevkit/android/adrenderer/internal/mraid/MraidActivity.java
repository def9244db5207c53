package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;

/** Stand-in for Moloco's MRAID activity (the SDK is not served): i is told when the store page returns. */
public class MraidActivity extends Activity {
    /** Told when the store page opened by the ad has returned. */
    public static class StoreInstaller {
        public int returns;

        public void a() {
            returns++;
        }
    }

    public final StoreInstaller i = new StoreInstaller();
}
