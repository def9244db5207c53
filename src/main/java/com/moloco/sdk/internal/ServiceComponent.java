package com.moloco.sdk.internal;

/**
 * The SDK's service component cached in ServiceLocatorHolder.
 */
public interface ServiceComponent {
}
