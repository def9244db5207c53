package com.moloco.sdk.internal.services;

/**
 * The SDK's init state, kept by InitManager.init while it runs.
 */
public interface InitState {
}
