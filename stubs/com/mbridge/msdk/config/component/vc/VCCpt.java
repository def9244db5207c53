package com.mbridge.msdk.config.component.vc;

/** Stand-in for a Mintegral view-controller component (the SDK is not served): g counts the back presses it is given. */
public class VCCpt {
    public int backPresses;

    public static void g(VCCpt component) {
        component.backPresses++;
    }
}
