/*
 * Models an SSL version or cipher mismatch as an SslError, fatal and not retryable; INSTANCE
 * carries "net::ERR_SSL_VERSION_OR_CIPHER_MISMATCH".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class SslVersionMismatchError extends SslError {

    public static final SslVersionMismatchError INSTANCE = new SslVersionMismatchError("net::ERR_SSL_VERSION_OR_CIPHER_MISMATCH");

    public SslVersionMismatchError(String str) {
        super(str);
    }

    /**
     * Instances compare equal by type alone, so the name string plays no part.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SslVersionMismatchError);
    }

    @Override
    public final int hashCode() {
        return 516103234;
    }

    /**
     * The label is fixed, drops the "net::" prefix and does not read message.
     */
    @Override
    public final String toString() {
        return "ERR_SSL_VERSION_OR_CIPHER_MISMATCH";
    }
}
