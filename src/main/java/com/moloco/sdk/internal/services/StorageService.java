package com.moloco.sdk.internal.services;

/**
 * The SDK storage service (SessionStorageLocator, index 4).
 */
public interface StorageService {

    /** The data the SDK has stored. */
    Object storageData();
}
