/*
 * Models a refused connection as a ConnectionError, retryable and not fatal; INSTANCE carries
 * "net::ERR_CONNECTION_REFUSED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ConnectionRefusedError extends ConnectionError {

    public static final ConnectionRefusedError INSTANCE = new ConnectionRefusedError("net::ERR_CONNECTION_REFUSED");

    public ConnectionRefusedError(String str) {
        super(str);
    }

    /**
     * Compares by type only, so a ConnectionRefusedError built with any string equals INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionRefusedError);
    }

    @Override
    public final int hashCode() {
        return 2018219755;
    }

    /**
     * Fixed label without the "net::" prefix.
     */
    @Override
    public final String toString() {
        return "ERR_CONNECTION_REFUSED";
    }
}
