package com.moloco.sdk.internal.publisher;

/**
 * A publisher's ad listener, as the native-ad jobs hold it.
 */
public interface AdListener {
}
