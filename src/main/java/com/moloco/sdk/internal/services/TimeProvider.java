package com.moloco.sdk.internal.services;

/**
 * The SDK clock (AdServiceLocator, index 17).
 */
public interface TimeProvider {
}
