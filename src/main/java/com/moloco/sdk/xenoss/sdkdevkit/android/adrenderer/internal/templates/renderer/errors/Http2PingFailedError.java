/*
 * Models a failed HTTP/2 ping as a GeneralNetworkError, retryable and not fatal; INSTANCE is named
 * "net::ERR_HTTP2_PING_FAILED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class Http2PingFailedError extends GeneralNetworkError {

    public static final Http2PingFailedError INSTANCE = new Http2PingFailedError("net::ERR_HTTP2_PING_FAILED");

    public Http2PingFailedError(String str) {
        super(str);
    }

    /**
     * Type-only equality, matched by the constant hash below.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Http2PingFailedError);
    }

    @Override
    public final int hashCode() {
        return 505018197;
    }

    /**
     * Fixed label without the "net::" prefix, independent of message.
     */
    @Override
    public final String toString() {
        return "ERR_HTTP2_PING_FAILED";
    }
}
