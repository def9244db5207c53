package com.moloco.sdk.internal.services;

/**
 * The SDK key-value store read by UserTrackerImpl.
 */
public interface DataStoreService {
}
