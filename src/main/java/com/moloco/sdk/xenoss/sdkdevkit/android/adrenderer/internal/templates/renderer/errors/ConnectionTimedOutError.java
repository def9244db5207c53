/*
 * Models a connection timeout as a TimeoutError, so it is retryable and not fatal; INSTANCE is
 * named "net::ERR_CONNECTION_TIMED_OUT".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionTimedOutError extends TimeoutError {

    public static final ConnectionTimedOutError INSTANCE = new ConnectionTimedOutError("net::ERR_CONNECTION_TIMED_OUT");

    public ConnectionTimedOutError(String str) {
        super(str);
    }

    /**
     * Any two ConnectionTimedOutError objects are equal, whatever name they hold, and share the
     * constant hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionTimedOutError);
    }

    @Override
    public final int hashCode() {
        return -56384004;
    }

    @Override
    public final String toString() {
        return "ERR_CONNECTION_TIMED_OUT";
    }
}
