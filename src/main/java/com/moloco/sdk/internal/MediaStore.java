package com.moloco.sdk.internal;

/**
 * The SDK's media store (MediaStoreSuspendLambda reads it as its StoreBackend).
 */
public interface MediaStore extends StoreBackend {
}
