package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Not retryable and fatal; the name is fixed here, so subclasses pass no argument.
 */
public abstract class UnknownUrlSchemeError extends RendererError {

    public final String message;

    public UnknownUrlSchemeError() {
        super("net::ERR_UNKNOWN_URL_SCHEME", false, true);
        this.message = "net::ERR_UNKNOWN_URL_SCHEME";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
