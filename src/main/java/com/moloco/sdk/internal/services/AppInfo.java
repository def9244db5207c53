package com.moloco.sdk.internal.services;

/**
 * The app's info (ConfigServiceLocator, index 21).
 */
public interface AppInfo {
}
