package com.moloco.sdk.internal.services;

/**
 * The SDK core service (CoreServiceLocator, index 28).
 */
public interface CoreService {
}
