package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * The kinds of ad button whose place on screen is reported.
 */
public enum c_2 {
    SKIP
}
