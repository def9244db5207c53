/*
 * Models an invalid certificate authority directly on RendererError, passing false for isRetryable
 * and true for isFatal; the no-arg constructor fixes the name, so every instance carries
 * "net::ERR_CERT_AUTHORITY_INVALID".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class CertAuthorityInvalidError extends RendererError {

    public static final CertAuthorityInvalidError INSTANCE = new CertAuthorityInvalidError();

    public final String message;

    public CertAuthorityInvalidError() {
        // The same literal goes to the base errorName and to message, so getErrorName and
        // errorName agree.
        super("net::ERR_CERT_AUTHORITY_INVALID", false, true);
        this.message = "net::ERR_CERT_AUTHORITY_INVALID";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CertAuthorityInvalidError);
    }

    /**
     * The hash is taken from the class-name string rather than a numeric constant; either way
     * every instance hashes alike, as equals requires.
     */
    @Override
    public final int hashCode() {
        return "CertAuthorityInvalidError".hashCode();
    }

    @Override
    public final String toString() {
        return "ERR_CERT_AUTHORITY_INVALID";
    }
}
