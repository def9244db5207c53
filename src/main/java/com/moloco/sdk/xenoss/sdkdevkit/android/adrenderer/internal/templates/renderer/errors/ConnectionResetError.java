/*
 * Models a reset connection as a ConnectionError, retryable and not fatal; INSTANCE is named
 * "net::ERR_CONNECTION_RESET".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionResetError extends ConnectionError {

    public static final ConnectionResetError INSTANCE = new ConnectionResetError("net::ERR_CONNECTION_RESET");

    public ConnectionResetError(String str) {
        super(str);
    }

    /**
     * Equality depends only on the type; hashCode returns one constant to match.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionResetError);
    }

    @Override
    public final int hashCode() {
        return 976412714;
    }

    /**
     * Returns a fixed label, not the constructor's string.
     */
    @Override
    public final String toString() {
        return "ERR_CONNECTION_RESET";
    }
}
