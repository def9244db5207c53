/*
 * Models a failed proxy connection directly on RendererError as fatal and not retryable; the
 * no-arg constructor fixes the name, so every instance carries "net::ERR_PROXY_CONNECTION_FAILED".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class ProxyConnectionFailedError extends RendererError {

    public static final ProxyConnectionFailedError INSTANCE = new ProxyConnectionFailedError();

    public final String message;

    public ProxyConnectionFailedError() {
        // Arguments run name, isRetryable false, isFatal true; message repeats the same literal,
        // so getErrorName matches errorName.
        super("net::ERR_PROXY_CONNECTION_FAILED", false, true);
        this.message = "net::ERR_PROXY_CONNECTION_FAILED";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProxyConnectionFailedError);
    }

    /**
     * The hash comes from the class-name string, so all instances hash alike, as the type-only
     * equals requires.
     */
    @Override
    public final int hashCode() {
        return "ProxyConnectionFailedError".hashCode();
    }

    /**
     * Label drops the "net::" prefix used in the stored name.
     */
    @Override
    public final String toString() {
        return "ERR_PROXY_CONNECTION_FAILED";
    }
}
