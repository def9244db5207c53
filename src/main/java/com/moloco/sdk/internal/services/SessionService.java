package com.moloco.sdk.internal.services;

/**
 * The SDK session service (SessionStorageLocator, index 3).
 */
public interface SessionService {

    /** The data of the current session. */
    Object sessionData();
}
