package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/**
 * Source of core SDK events (EventServiceLocator, index 27).
 */
public interface CoreEventSource {
}
