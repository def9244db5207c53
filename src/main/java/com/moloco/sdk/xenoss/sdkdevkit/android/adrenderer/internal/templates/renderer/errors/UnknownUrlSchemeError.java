/*
 * Models an unknown URL scheme directly on RendererError as fatal and not retryable; the no-arg
 * constructor fixes the name, so every instance carries "net::ERR_UNKNOWN_URL_SCHEME".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class UnknownUrlSchemeError extends RendererError {

    public static final UnknownUrlSchemeError INSTANCE = new UnknownUrlSchemeError();

    public final String message;

    public UnknownUrlSchemeError() {
        // Order is name, isRetryable false, isFatal true; message repeats the literal so
        // getErrorName matches errorName.
        super("net::ERR_UNKNOWN_URL_SCHEME", false, true);
        this.message = "net::ERR_UNKNOWN_URL_SCHEME";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownUrlSchemeError);
    }

    /**
     * The hash comes from the class-name string, which fits the type-only equals.
     */
    @Override
    public final int hashCode() {
        return "UnknownUrlSchemeError".hashCode();
    }

    /**
     * Label drops the "net::" prefix used in the stored name.
     */
    @Override
    public final String toString() {
        return "ERR_UNKNOWN_URL_SCHEME";
    }
}
