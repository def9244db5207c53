/*
 * Models a closed connection as a ConnectionError, retryable and not fatal; INSTANCE carries
 * "net::ERR_CONNECTION_CLOSED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionClosedError extends ConnectionError {

    public static final ConnectionClosedError INSTANCE = new ConnectionClosedError("net::ERR_CONNECTION_CLOSED");

    public ConnectionClosedError(String str) {
        super(str);
    }

    /**
     * Equality ignores the stored name and checks type only.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionClosedError);
    }

    @Override
    public final int hashCode() {
        return -219055663;
    }

    /**
     * toString gives a fixed label and does not read message.
     */
    @Override
    public final String toString() {
        return "ERR_CONNECTION_CLOSED";
    }
}
