package com.moloco.sdk.internal.services;

/**
 * Tracks the app's lifecycle for ad events.
 */
public interface v_2 {
}
