/*
 * Models an SSL protocol failure as an SslError, fatal and not retryable; INSTANCE is named
 * "net::ERR_SSL_PROTOCOL_ERROR".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslProtocolError extends SslError {

    public static final SslProtocolError INSTANCE = new SslProtocolError("net::ERR_SSL_PROTOCOL_ERROR");

    public SslProtocolError(String str) {
        super(str);
    }

    /**
     * Equality checks type only, matched by the constant hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SslProtocolError);
    }

    @Override
    public final int hashCode() {
        return -715617482;
    }

    /**
     * Fixed label without the "net::" prefix.
     */
    @Override
    public final String toString() {
        return "ERR_SSL_PROTOCOL_ERROR";
    }
}
