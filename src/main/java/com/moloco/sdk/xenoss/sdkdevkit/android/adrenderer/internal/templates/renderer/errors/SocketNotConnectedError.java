/*
 * Models an unconnected socket as a ConnectionError, retryable and not fatal; INSTANCE carries
 * "net::ERR_SOCKET_NOT_CONNECTED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SocketNotConnectedError extends ConnectionError {

    public static final SocketNotConnectedError INSTANCE = new SocketNotConnectedError("net::ERR_SOCKET_NOT_CONNECTED");

    public SocketNotConnectedError(String str) {
        super(str);
    }

    /**
     * Any two instances of this type are equal, whatever name they were built with.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SocketNotConnectedError);
    }

    @Override
    public final int hashCode() {
        return 1961158189;
    }

    /**
     * Fixed label without the "net::" prefix, independent of message.
     */
    @Override
    public final String toString() {
        return "ERR_SOCKET_NOT_CONNECTED";
    }
}
