package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Not retryable and fatal; the name is fixed here, so the constructor takes no argument.
 */
public abstract class CertAuthorityInvalidError extends RendererError {

    public final String message;

    public CertAuthorityInvalidError() {
        super("net::ERR_CERT_AUTHORITY_INVALID", false, true);
        this.message = "net::ERR_CERT_AUTHORITY_INVALID";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
