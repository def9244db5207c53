package com.moloco.sdk.internal;

/**
 * The backend behind the SDK's media store.
 */
public interface StoreBackend {
}
