/*
 * Models a network change mid-request as a GeneralNetworkError, retryable and not fatal; INSTANCE
 * carries "net::ERR_NETWORK_CHANGED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class NetworkChangedError extends GeneralNetworkError {

    public static final NetworkChangedError INSTANCE = new NetworkChangedError("net::ERR_NETWORK_CHANGED");

    public NetworkChangedError(String str) {
        super(str);
    }

    /**
     * Compares by type alone, consistent with the constant hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NetworkChangedError);
    }

    @Override
    public final int hashCode() {
        return -1485714141;
    }

    /**
     * Fixed label without the "net::" prefix.
     */
    @Override
    public final String toString() {
        return "ERR_NETWORK_CHANGED";
    }
}
