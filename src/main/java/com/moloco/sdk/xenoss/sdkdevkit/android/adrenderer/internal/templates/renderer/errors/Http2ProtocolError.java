/*
 * Models an HTTP/2 protocol failure as a GeneralNetworkError, retryable and not fatal; INSTANCE
 * carries "net::ERR_HTTP2_PROTOCOL_ERROR".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class Http2ProtocolError extends GeneralNetworkError {

    public static final Http2ProtocolError INSTANCE = new Http2ProtocolError("net::ERR_HTTP2_PROTOCOL_ERROR");

    public Http2ProtocolError(String str) {
        super(str);
    }

    /**
     * Instances compare equal by type, ignoring their stored names.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Http2ProtocolError);
    }

    @Override
    public final int hashCode() {
        return 1437709814;
    }

    /**
     * Returns a fixed label rather than the stored name.
     */
    @Override
    public final String toString() {
        return "ERR_HTTP2_PROTOCOL_ERROR";
    }
}
