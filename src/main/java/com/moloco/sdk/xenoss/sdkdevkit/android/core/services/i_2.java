package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * Builds custom user events.
 */
public interface i_2 {
}
