/*
 * Models a QUIC protocol failure as a GeneralNetworkError, retryable and not fatal; INSTANCE is
 * named "net::ERR_QUIC_PROTOCOL_ERROR".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class QuicProtocolError extends GeneralNetworkError {

    public static final QuicProtocolError INSTANCE = new QuicProtocolError("net::ERR_QUIC_PROTOCOL_ERROR");

    public QuicProtocolError(String str) {
        super(str);
    }

    /**
     * Equality depends on type only; the constant hash matches.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QuicProtocolError);
    }

    @Override
    public final int hashCode() {
        return -1472226974;
    }

    /**
     * Returns a fixed label, not the stored name.
     */
    @Override
    public final String toString() {
        return "ERR_QUIC_PROTOCOL_ERROR";
    }
}
