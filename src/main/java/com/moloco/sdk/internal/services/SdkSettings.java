package com.moloco.sdk.internal.services;

/**
 * The SDK settings that the init answer gives, kept by InitManager.init while it runs.
 */
public interface SdkSettings {
}
