package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Unlike the retryable network groups, this one is fatal and not retryable; its name is fixed.
 */
public abstract class ProxyConnectionFailedError extends RendererError {

    public final String message;

    public ProxyConnectionFailedError() {
        super("net::ERR_PROXY_CONNECTION_FAILED", false, true);
        this.message = "net::ERR_PROXY_CONNECTION_FAILED";
    }

    @Override
    public final String getErrorName() {
        return this.message;
    }
}
