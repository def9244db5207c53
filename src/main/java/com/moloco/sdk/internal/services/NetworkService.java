package com.moloco.sdk.internal.services;

/**
 * The SDK network service (AdServiceLocator, index 15).
 */
public interface NetworkService {
}
