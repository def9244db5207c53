/*
 * Models an aborted connection as a ConnectionError, so it is retryable and not fatal; INSTANCE is
 * named "net::ERR_CONNECTION_ABORTED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionAbortedError extends ConnectionError {

    public static final ConnectionAbortedError INSTANCE = new ConnectionAbortedError("net::ERR_CONNECTION_ABORTED");

    public ConnectionAbortedError(String str) {
        super(str);
    }

    /**
     * Type-only equality pairs with the constant hash, so all instances act as one key in hashed
     * collections.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionAbortedError);
    }

    @Override
    public final int hashCode() {
        return -262105110;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_ABORTED";
    }
}
