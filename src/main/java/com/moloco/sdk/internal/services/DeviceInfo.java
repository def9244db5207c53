package com.moloco.sdk.internal.services;

/**
 * The device's info (SessionStorageLocator, index 6).
 */
public interface DeviceInfo {
}
